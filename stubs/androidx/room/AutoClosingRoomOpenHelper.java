package androidx.room;

/**
 * Stand-in for Room's AutoClosingRoomOpenHelper. Only its type is used: the helper chains built
 * here never contain one.
 */
public final class AutoClosingRoomOpenHelper {
}
