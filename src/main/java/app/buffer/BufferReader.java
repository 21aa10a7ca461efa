/*
 * Reads 16-bit values from a ByteBuffer window starting at offset, first creating the shared
 * BufferHolder instance if none exists.
 */
package app.buffer;

import java.nio.ByteBuffer;

import app.holder.BufferHolder;

public class BufferReader {
    public ByteBuffer buffer;
    public int index, offset, limit;

    public BufferReader() {
        if (BufferHolder.instance == null) {
            BufferHolder.instance = new BufferHolder();
        }
    }

    public final int readShort(int position) {
        // A position at or past limit returns 0 without reading the buffer.
        return position < limit ? buffer.getShort(offset + position) : 0;
    }

}
