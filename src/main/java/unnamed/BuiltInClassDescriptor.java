/*
 * A descriptor for a built-in class that BuiltIns makes on demand from a name alone. Kind and
 * modality come from the caller; members and type parameters are always empty. Its type
 * constructor reports Any as the only supertype, except for Any itself, which has none, so a walk
 * up the supertypes ends at Any. The default type is a non-null simple type with no arguments,
 * built once in the constructor.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A class of the built-ins, made from its name: it has no type parameters and no members of its own, and each one but
 * Any has Any for its supertype.
 */
public final class BuiltInClassDescriptor extends DeclarationDescriptorNonRootImpl implements ClassDescriptor2 {
    @NotNull
    private final BuiltIns builtIns;
    @NotNull
    private final ClassKind kind;
    @NotNull
    private final Modality modality;
    @NotNull
    private final TypeConstructor typeConstructor = new BuiltInTypeConstructor();
    @NotNull
    private final RenderableType defaultType;

    public BuiltInClassDescriptor(@NotNull BuiltIns builtIns, @NotNull PackageFragmentImpl containingDeclaration, @NotNull Name name,
            @NotNull ClassKind kind, @NotNull Modality modality) {
        super(containingDeclaration, Annotations.Companion.getEmpty(), name, SourceElement.NO_SOURCE);
        this.builtIns = builtIns;
        this.kind = kind;
        this.modality = modality;
        // Built with no type arguments, to match the empty parameter list of the type constructor.
        this.defaultType = KotlinTypeFactory.INSTANCE.simpleNotNullType(Annotations.Companion.getEmpty(), this, Collections.emptyList());
    }

    @Override
    @NotNull
    public Modality getModality() {
        return modality;
    }

    @Override
    @NotNull
    public ClassKind getKind() {
        return kind;
    }

    @Override
    @NotNull
    public TypeConstructor getTypeConstructor() {
        return typeConstructor;
    }

    @Override
    @NotNull
    public MemberScope getMemberScope(@NotNull List<TypeProjection> typeArguments) {
        // The type arguments are ignored; every call returns the empty scope.
        return MemberScope.Empty.INSTANCE;
    }

    @Override
    @NotNull
    public RenderableType getDefaultType() {
        return defaultType;
    }

    @Override
    public <R, D> R accept(NodeVisitor<R, D> visitor, D data) {
        return visitor.visitClassDescriptor2(this, data);
    }

    @Override
    public String toString() {
        // Prints the fully qualified name, while the type constructor prints only the short name.
        return DescriptorUtils.getFqName(this).asString();
    }

    private final class BuiltInTypeConstructor implements TypeConstructor {
        @Override
        @NotNull
        public List<TypeParameter> getParameters() {
            return Collections.emptyList();
        }

        @Override
        @NotNull
        public Collection<KotlinType2> getSupertypes() {
            // Compared by name, so the class named kotlin.Any, the one getAnyType returns, is the
            // only class with no supertypes.
            if (DescriptorUtils.getFqName(BuiltInClassDescriptor.this).equals(StandardNames.FqNames.any.toUnsafe())) {
                return Collections.emptyList();
            }
            // Each call builds a new singleton list around the current Any type.
            return Collections.singletonList(builtIns.getAnyType());
        }

        @Override
        public boolean isDenotable() {
            return true;
        }

        @Override
        @Nullable
        public ClassDescriptor3 getCompanionObject() {
            return null;
        }

        @Override
        @NotNull
        public BuiltIns getSource() {
            return builtIns;
        }

        @Override
        @NotNull
        public ClassDescriptor3 getDeclarationDescriptor() {
            return BuiltInClassDescriptor.this;
        }

        @Override
        @NotNull
        public TypeConstructor refine(@NotNull TypeChecker kotlinTypeRefiner) {
            // Refinement has nothing to change here, so the same constructor is returned.
            return this;
        }

        @Override
        public String toString() {
            // getName resolves to the outer descriptor's name.
            return getName().asString();
        }
    }
}
