/*
 * Holds only a static field; nothing in this class assigns it.
 */
package app.holder;

/**
 * The one shared holder that BufferReader creates before its first use.
 */
public final class BufferHolder {
    public static BufferHolder instance;
}
