/*
 * The private constructor means DEFAULT is the only filter that can exist, so callers compare
 * against it by identity.
 */
package unnamed;

/**
 * Which kinds of descriptors a scope lookup asks for.
 */
public final class DescriptorKindFilter {
    /** Asks for every kind. */
    public static final DescriptorKindFilter DEFAULT = new DescriptorKindFilter();

    private DescriptorKindFilter() {
    }
}
