/*
 * One shared instance of the nested default, with a private constructor, stands for leaving
 * nothing out.
 */
package unnamed;

/**
 * Leaves out the deserialized declarations that the platform doesn't have.
 */
public interface DeclarationFilter {

    /** Leaves out none. */
    final class Default implements DeclarationFilter {
        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }
}
