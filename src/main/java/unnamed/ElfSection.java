/*
 * Reads one dynamic-section entry as two 8-byte fields, tag then value, in the file's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The index-th 16-byte entry of a 64-bit ELF file's dynamic section at offset.
 */
public class ElfSection extends Section {

    public ElfSection(RandomAccessReader reader, HeaderLayout header, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The 16L keeps the product in long, so a large index cannot overflow int. For index 3 the
        // entry is at offset+48 and the value at offset+56.
        long entry = offset + index * 16L;
        tag = reader.readLong(buffer, entry);
        value = reader.readLong(buffer, entry + 8);
    }
}
