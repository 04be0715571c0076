/*
 * Reads four fields of one program header in the file's byte order, at 0, 0x8, 0x10 and 0x28 from
 * the entry's start.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The index-th program header of a 64-bit ELF file: its type, offset, virtual address and size in memory.
 */
public class ElfSymbolTable extends TimeRange {

    public ElfSymbolTable(RandomAccessReader reader, HeaderLayout header, long index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // index is a long, so the product is computed in long. With headers at 64, entries 56
        // bytes long and index 1, the entry starts at 120.
        long entry = header.programHeaderOffset + index * header.programHeaderEntrySize;
        // The type field at the entry start goes through readAt, while the three 8-byte fields use
        // readLong.
        firstValue = reader.readAt(buffer, entry);
        secondValue = reader.readLong(buffer, entry + 0x8);
        thirdValue = reader.readLong(buffer, entry + 0x10);
        // 0x28 skips the physical-address and file-size fields to reach the size in memory.
        fourthValue = reader.readLong(buffer, entry + 0x28);
    }
}
