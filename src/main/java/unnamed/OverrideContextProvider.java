/*
 * Exposes an OverridingUtil and a TypeChecker. DEFAULT points at the Instances singleton, whose
 * static checker is a single OverridingChecker built from TypeChecker.Defaults.INSTANCE during
 * class initialisation.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

import org.jetbrains.annotations.NotNull;

public interface OverrideContextProvider extends KotlinTypeChecker {

    final static class Instances {
        public static final Instances SHARED;
        @NotNull
        public static final OverridingChecker checker;

        @NotNull
        public final OverridingChecker getChecker() {
            // This instance method reads static state, so every Instances object returns the same
            // checker.
            return checker;
        }

        static {
            SHARED = new Instances();
            checker = new OverridingChecker(TypeChecker.Defaults.INSTANCE);
        }
    }

    @NotNull
    public OverridingUtil getOverridingUtil();

    @NotNull
    public TypeChecker getTypeChecker();

    @NotNull
    public static final Instances DEFAULT = Instances.SHARED;
}
