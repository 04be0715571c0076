/*
 * Base for scopes whose functions a subclass computes in computeDeclaredFunctions. It holds only
 * the containing class, which subclasses read through getContainingClass.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The members of a class whose functions the class itself gives.
 */
public abstract class GivenFunctionsMemberScope {
    @NotNull
    private final ClassDescriptor2 containingClass;

    public GivenFunctionsMemberScope(@NotNull ModuleDescriptor2 storageManager, @NotNull ClassDescriptor2 containingClass) {
        this.containingClass = containingClass;
    }

    /** The functions the class declares. */
    @NotNull
    protected abstract List<FunctionDescriptor> computeDeclaredFunctions();

    @NotNull
    protected final ClassDescriptor2 getContainingClass() {
        return containingClass;
    }
}
