/*
 * Checks that BufferReader.readShort reads big-endian shorts at positions relative to offset, and
 * returns zero once a position reaches limit.
 */
package app.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.nio.ByteBuffer;

import app.holder.BufferHolder;
import org.junit.Test;

public class BufferReaderTest {

    @Test
    public void readsShortAfterOffsetAndZeroPastLimit() {
        BufferReader reader = new BufferReader();
        assertNotNull(BufferHolder.instance);
        reader.buffer = ByteBuffer.wrap(new byte[] {9, 9, 0x01, 0x02, (byte) 0xff, (byte) 0xfe, 0x05, 0x06});
        reader.offset = 2;
        reader.limit = 4;
        // Position 0 plus offset 2 reads bytes 0x01, 0x02, giving 0x0102.
        assertEquals(0x0102, reader.readShort(0));
        // Bytes 0xff, 0xfe form 0xfffe, which is -2 as a signed short.
        assertEquals(-2, reader.readShort(2));
        // Position 4 equals limit, so the result is 0 even though bytes 0x05, 0x06 exist in the
        // buffer.
        assertEquals(0, reader.readShort(4));
    }
}
