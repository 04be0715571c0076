/*
 * Reads the fixed fields of a 64-bit ELF file header from the reader. It then builds section,
 * segment and symbol table views that share this header and reader.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader extends HeaderLayout {
    public final RandomAccessReader source;

    public ElfHeader(boolean bigEndian, RandomAccessReader source) throws IOException {
        this.bigEndian = bigEndian;
        this.source = source;
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // One 8-byte buffer set to the file's byte order is reused for every read, so each
        // multi-byte field is decoded in that order.
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The offsets follow the 64-bit ELF header layout: the type at 16, the program and section
        // header table offsets at 32 and 40, then entry sizes, counts and the section name string
        // index from 54 to 62.
        type = source.readShort(buffer, 16);
        programHeaderOffset = source.readLong(buffer, 32);
        sectionHeaderOffset = source.readLong(buffer, 40);
        programHeaderEntrySize = source.readShort(buffer, 54);
        programHeaderCount = source.readShort(buffer, 56);
        sectionHeaderEntrySize = source.readShort(buffer, 58);
        sectionHeaderCount = source.readShort(buffer, 60);
        sectionNameIndex = source.readShort(buffer, 62);
    }

    @Override
    public Section getSection(long offset, int index) throws IOException {
        return new ElfSection(source, this, offset, index);
    }

    @Override
    public BaseHeaderField getSegment(int offset) throws IOException {
        return new ElfSegment(source, this, offset);
    }

    @Override
    public TimeRange getSymbolTable(long offset) throws IOException {
        return new ElfSymbolTable(source, this, offset);
    }
}
