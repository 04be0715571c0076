/*
 * Each read rewinds a reused caller buffer and fills exactly the field's width through positional
 * channel reads, then decodes from byte 0. Positional reads never move the channel's own position.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads unsigned fields of an ELF file at given offsets, in the byte order of the buffer handed in.
 */
public class RandomAccessReader {
    public final FileChannel channel;

    public RandomAccessReader(FileChannel channel) {
        this.channel = channel;
    }

    public int readShort(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 2);
        // The mask turns a short stored as -1 into 65535.
        return buffer.getShort() & 0xFFFF;
    }

    // A 4-byte word.
    public long readAt(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        // Not masked, so values from 2^63 up come back negative.
        return buffer.getLong();
    }

    public void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        buffer.limit(length);
        long read = 0;
        while (read < length) {
            // One read may return fewer bytes than asked, so the loop continues at offset + read
            // until the field is full.
            int count = channel.read(buffer, offset + read);
            if (count == -1) {
                throw new java.io.EOFException();
            }
            read += count;
        }
        buffer.position(0);
    }
}
