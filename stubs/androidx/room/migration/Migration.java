package androidx.room.migration;

/** Stand-in for Room's Migration: a step from one schema version to another. */
public abstract class Migration {
}
