/*
 * An annotation descriptor for a built-in annotation class named by its fully qualified name,
 * holding its argument map as given. Its type is resolved through BuiltIns the first time getType
 * is called and is then kept. It has no source element.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An annotation of a built-in annotation class, made by the compiler, with the given argument values.
 */
public final class BuiltInAnnotationDescriptor implements AnnotationDescriptor {
    @NotNull
    private final BuiltIns builtIns;
    @NotNull
    private final FqName fqName;
    @NotNull
    private final Map<Name, ConstantValue<?>> allValueArguments;
    @Nullable
    private KotlinType2 type;

    public BuiltInAnnotationDescriptor(@NotNull BuiltIns builtIns, @NotNull FqName fqName, @NotNull Map<Name, ConstantValue<?>> allValueArguments) {
        this.builtIns = builtIns;
        this.fqName = fqName;
        this.allValueArguments = allValueArguments;
    }

    @Override
    @NotNull
    public FqName getFqName() {
        return fqName;
    }

    @Override
    @NotNull
    public KotlinType2 getType() {
        // This check is not synchronized; a repeated resolution goes through the memoized
        // builtInClasses, so it reaches the same class.
        if (type == null) {
            type = builtIns.getBuiltInClassByFqName(fqName).getDefaultType();
        }
        return type;
    }

    @Override
    @NotNull
    public Map<Name, ConstantValue<?>> getAllValueArguments() {
        return allValueArguments;
    }

    @Override
    @NotNull
    public SourceElement getSource() {
        return SourceElement.NO_SOURCE;
    }
}
