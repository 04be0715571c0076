package unnamed;

/**
 * Marks the descriptors that a package view is made of.
 */
public interface BaseMarker {
}
