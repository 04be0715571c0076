/*
 * Holds fully qualified names of built-in Kotlin declarations as static constants, each built once
 * from its dotted string. The outer class and the nested FqNames both have private constructors,
 * so neither is ever instantiated.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Names of the built-in declarations.
 */
public final class StandardNames {
    /** The package of the built-in classes. */
    @NotNull
    public static final FqName BUILT_INS_PACKAGE_FQ_NAME = new FqName("kotlin");

    /** Names of the built-in classes that the compiler itself reads. */
    public static final class FqNames {
        @NotNull
        public static final FqName any = new FqName("kotlin.Any");
        @NotNull
        public static final FqName extensionFunctionType = new FqName("kotlin.ExtensionFunctionType");
        @NotNull
        public static final FqName parameterName = new FqName("kotlin.ParameterName");

        private FqNames() {
        }
    }

    private StandardNames() {
    }
}
