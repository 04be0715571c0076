/*
 * Default has a private constructor, so INSTANCE is its only object and is shared.
 */
package unnamed;

/**
 * Fits deserialized types to the platform.
 */
public interface PlatformDependentTypeTransformer {

    /** Leaves every type as it is. */
    final class Default implements PlatformDependentTypeTransformer {
        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }
}
