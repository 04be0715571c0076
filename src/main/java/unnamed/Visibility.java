/*
 * Holds a shared protected visibility whose toString is "protected"; the class itself cannot be
 * instantiated.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The visibilities of the declarations the tree makes itself.
 */
public final class Visibility {
    /** Seen in the class and its subclasses. */
    @NotNull
    public static final DescriptorVisibility PROTECTED = new DescriptorVisibility() {
        @Override
        public String toString() {
            return "protected";
        }
    };

    private Visibility() {
    }
}
