/*
 * Lists the four function class families with their package and name prefix. The companion finds
 * the family of a class name, which must be the prefix followed only by digits.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The kinds of function classes, each with its package and the prefix of its classes' names ("Function2").
 */
public enum FunctionClassKind {
    Function(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, "Function"),
    SuspendFunction(new FqName("kotlin.coroutines"), "SuspendFunction"),
    KFunction(new FqName("kotlin.reflect"), "KFunction"),
    KSuspendFunction(new FqName("kotlin.reflect"), "KSuspendFunction");

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    private final FqName packageFqName;
    @NotNull
    private final String classNamePrefix;

    FunctionClassKind(@NotNull FqName packageFqName, @NotNull String classNamePrefix) {
        this.packageFqName = packageFqName;
        this.classNamePrefix = classNamePrefix;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The kind of a class named by its kind's prefix and an arity, in its kind's package; null for any other. */
        @Nullable
        public FunctionClassKind byClassNamePrefixAndPackageName(@NotNull String className, @NotNull FqName packageFqName) {
            for (FunctionClassKind kind : values()) {
                // The first kind whose package and prefix both match decides the result; no later
                // kind is tried, even if the arity check then fails.
                if (kind.packageFqName.equals(packageFqName) && className.startsWith(kind.classNamePrefix)) {
                    String arity = className.substring(kind.classNamePrefix.length());
                    // In the kind's package, "Function2" gives Function, while "Function" (no
                    // arity) and "Function2a" give null.
                    return !arity.isEmpty() && arity.chars().allMatch(Character::isDigit) ? kind : null;
                }
            }
            return null;
        }
    }
}
