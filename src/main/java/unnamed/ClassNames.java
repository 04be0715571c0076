package unnamed;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/**
 * Names of classes as messages show them.
 */
public final class ClassNames {
    private ClassNames() {
    }

    /** The Kotlin name of a class, e.g. "class kotlin.String". */
    @NotNull
    public static String nameOf(@NotNull Class<?> klass) {
        return Reflection.getOrCreateKotlinClass(klass).toString();
    }
}
