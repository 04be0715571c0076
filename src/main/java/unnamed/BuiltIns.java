package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The built-in declarations of Kotlin a module sees, and the types of its primitive values.
 */
public abstract class BuiltIns {
    @NotNull
    public abstract RenderableType getBooleanType();

    @NotNull
    public abstract RenderableType getByteType();

    @NotNull
    public abstract RenderableType getShortType();

    @NotNull
    public abstract RenderableType getIntType();

    @NotNull
    public abstract RenderableType getLongType();

    @NotNull
    public abstract RenderableType getStringType();

    /** The built-in class of the given name. */
    @NotNull
    public abstract ClassDescriptor2 getBuiltInClassByFqName(@NotNull FqName fqName);

    /** The function class taking the given number of parameters. */
    @NotNull
    public abstract ClassDescriptor2 getFunction(int parameterCount);

    /** The suspend function class taking the given number of parameters. */
    @NotNull
    public abstract ClassDescriptor2 getSuspendFunction(int parameterCount);

    /** Whether the declaration lies in a package fragment of the built-ins. */
    public static boolean isBuiltIn(@NotNull VisitableDescriptor descriptor) {
        for (VisitableDescriptor d = descriptor; d != null; d = d.getContainingDeclaration()) {
            if (d instanceof BuiltInsPackageFragment) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a const of the type stays a const when its type's nullability was enhanced from Java: the not-null String,
     * a Java string constant being never null.
     */
    public static boolean isConstExemptType(@NotNull KotlinType2 type) {
        ClassDescriptor3 classifier = type.getConstructor().getDeclarationDescriptor();
        return !type.isMarkedNullable() && classifier instanceof ClassDescriptor2
                && DescriptorUtils.getFqName(classifier).asString().equals("kotlin.String");
    }
}
