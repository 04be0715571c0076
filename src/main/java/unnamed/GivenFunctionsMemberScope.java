package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;

import org.jetbrains.annotations.NotNull;

/**
 * The members of a class whose functions the class itself gives, worked out once when first asked for.
 */
public abstract class GivenFunctionsMemberScope {
    @NotNull
    private final ClassDescriptor2 containingClass;
    @NotNull
    private final NotNullLazyValue<List<FunctionDescriptor>> allDescriptors;

    public GivenFunctionsMemberScope(@NotNull ModuleDescriptor2 storageManager, @NotNull ClassDescriptor2 containingClass) {
        this.containingClass = containingClass;
        this.allDescriptors = storageManager.createLazyValue(this::computeDeclaredFunctions);
    }

    /** The functions the class declares. */
    @NotNull
    protected abstract List<FunctionDescriptor> computeDeclaredFunctions();

    @NotNull
    protected final ClassDescriptor2 getContainingClass() {
        return containingClass;
    }

    /** The class's functions of the given name. */
    @NotNull
    public List<FunctionDescriptor> getContributedFunctions(@NotNull Name name) {
        List<FunctionDescriptor> functions = new ArrayList<>();
        for (FunctionDescriptor function : allDescriptors.invoke()) {
            if (name.equals(function.getName())) {
                functions.add(function);
            }
        }
        return functions;
    }
}
