/*
 * Supplies override checks with the stock OverridingUtil.DEFAULT together with the TypeChecker
 * given at construction; only the type checker differs between instances.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

import org.jetbrains.annotations.NotNull;

/**
 * Checks overrides with the types refined by the given type checker.
 */
public final class OverridingChecker implements OverrideContextProvider {
    @NotNull
    private final TypeChecker typeChecker;

    public OverridingChecker(@NotNull TypeChecker typeChecker) {
        this.typeChecker = typeChecker;
    }

    @Override
    @NotNull
    public OverridingUtil getOverridingUtil() {
        return OverridingUtil.DEFAULT;
    }

    @Override
    @NotNull
    public TypeChecker getTypeChecker() {
        return typeChecker;
    }
}
