/*
 * Holds one tag and value pair as raw long fields.
 */
package unnamed;

/**
 * An entry of an ELF file's dynamic section: its tag and value.
 */
public abstract class Section {
    public long tag;
    public long value;
}
