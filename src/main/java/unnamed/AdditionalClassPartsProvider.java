/*
 * The private constructor leaves Default's shared INSTANCE as the only instance of that class.
 */
package unnamed;

/**
 * Adds members to deserialized classes beyond those their data holds.
 */
public interface AdditionalClassPartsProvider {

    /** Adds none. */
    final class Default implements AdditionalClassPartsProvider {
        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }
}
