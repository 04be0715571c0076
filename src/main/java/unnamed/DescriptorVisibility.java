package unnamed;

/**
 * The visibility of a declaration (public, protected, private, ...).
 */
public interface DescriptorVisibility {
}
