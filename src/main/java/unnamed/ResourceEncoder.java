package unnamed;

/** Writes a decoded resource to the disk cache. */
public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {
}
