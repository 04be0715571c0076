/*
 * Holds the values read from an ELF header: byte order, file type, and the offset, entry size and
 * count of the program and section header tables. Subclasses read a section, a segment or the
 * symbol table at a given offset.
 */
package unnamed;

import java.io.IOException;

/**
 * An ELF file's header: its byte order, type, and where its program and section headers lie.
 */
public abstract class HeaderLayout {
    public boolean bigEndian;
    public int type;
    public long programHeaderOffset;
    public long sectionHeaderOffset;
    public int programHeaderEntrySize;
    public int programHeaderCount;
    public int sectionHeaderEntrySize;
    public int sectionHeaderCount;
    public int sectionNameIndex;

    public abstract Section getSection(long offset, int index) throws IOException;

    public abstract BaseHeaderField getSegment(int offset) throws IOException;

    public abstract TimeRange getSymbolTable(long offset) throws IOException;
}
