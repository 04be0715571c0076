/*
 * Reads the 4-byte info field of one section header in the file's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The info field (at 44) of the index-th section header of a 64-bit ELF file.
 */
public class ElfSegment extends BaseHeaderField {

    public ElfSegment(RandomAccessReader reader, HeaderLayout header, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // With section headers at 64, entries 64 bytes long and index 2, the read is at
        // 64+128+44=236.
        value = reader.readAt(buffer, header.sectionHeaderOffset + index * (long) header.sectionHeaderEntrySize + 44);
    }
}
