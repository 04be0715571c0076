package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Names of the built-in declarations.
 */
public final class StandardNames {
    /** The package of the built-in classes. */
    @NotNull
    public static final FqName BUILT_INS_PACKAGE_FQ_NAME = new FqName("kotlin");

    private StandardNames() {
    }
}
