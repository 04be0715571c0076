/*
 * A mutable holder for one raw long value that subclasses give meaning to.
 */
package unnamed;

/**
 * A section header of an ELF file, by its info field.
 */
public abstract class BaseHeaderField {
    public long value;
}
