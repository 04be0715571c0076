/*
 * Creates descriptors for Kotlin's built-in classes lazily. initialize sets up a synthetic module,
 * a memoized package fragment for each package name and a memoized class for each fully qualified
 * name. Every type accessor goes through that class map, and a class's kind and modality are
 * chosen from its name alone. initialize must run before any lookup, or the memoized functions are
 * still null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The built-in declarations of Kotlin a module sees, and the types of its primitive values.
 */
public abstract class BuiltIns {
    /**
     * The package of the suspend function classes, which lies outside the kotlin package.
     */
    @NotNull
    private static final FqName COROUTINES_PACKAGE_FQ_NAME = new FqName("kotlin.coroutines");

    @NotNull
    private final StorageManager storageManager;
    /**
     * Set only by initialize and null until then; the package fragments read it when they are
     * made.
     */
    private ModuleDescriptor builtInsModule;
    private MemoizedFunctionToNotNull<FqName, PackageFragmentImpl> packageFragments;
    private MemoizedFunctionToNotNull<FqName, ClassDescriptor2> builtInClasses;

    protected BuiltIns(@NotNull StorageManager storageManager) {
        this.storageManager = storageManager;
    }

    /**
     * Makes the module that holds the built-in declarations: a package fragment of it for each package, and in it a
     * class for each name asked for, each made once. The classes are made from their names, whichever loader the
     * built-ins would be read with.
     */
    protected void initialize(boolean loadBuiltInsFromCurrentClassLoader) {
        // The module is made first because each package fragment's constructor reads it.
        builtInsModule = new BuiltInsModule();
        // Each package name gets one fragment, shared by every class in that package.
        packageFragments = storageManager.createMemoizedFunction(BuiltInsPackageFragmentImpl::new);
        builtInClasses = storageManager.createMemoizedFunction(fqName -> {
            Modality modality = Modality.FINAL;
            ClassKind kind = ClassKind.CLASS;
            // Function type names such as Function2 or SuspendFunction1 become abstract
            // interfaces. This is checked first, so these names never reach the annotation or Any
            // cases.
            if (FunctionTypesKt.getFunctionKindFromClassId(fqName.toUnsafe()) != null) {
                modality = Modality.ABSTRACT;
                kind = ClassKind.INTERFACE;
            } else if (fqName.equals(StandardNames.FqNames.extensionFunctionType) || fqName.equals(StandardNames.FqNames.parameterName)) {
                // These two become annotation classes and stay final.
                kind = ClassKind.ANNOTATION_CLASS;
            } else if (fqName.equals(StandardNames.FqNames.any)) {
                // Any is made open; every other name ends as a final class.
                modality = Modality.OPEN;
            }
            // The parent of kotlin.Int is kotlin, so Int lands in the kotlin package fragment.
            return new BuiltInClassDescriptor(this, packageFragments.invoke(fqName.parent()), fqName.shortName(), kind, modality);
        });
    }

    /** The filter of the platform-dependent declarations of the built-in classes: all are seen. */
    @NotNull
    public DeclarationFilter getDeclarationFilter() {
        return DeclarationFilter.Default.INSTANCE;
    }

    @NotNull
    public RenderableType getAnyType() {
        // Any's default type, which is also every other built-in class's supertype.
        return getBuiltInClassByFqName(StandardNames.FqNames.any).getDefaultType();
    }

    @NotNull
    public RenderableType getBooleanType() {
        return getPrimitiveType("Boolean");
    }

    @NotNull
    public RenderableType getByteType() {
        return getPrimitiveType("Byte");
    }

    @NotNull
    public RenderableType getShortType() {
        return getPrimitiveType("Short");
    }

    @NotNull
    public RenderableType getIntType() {
        return getPrimitiveType("Int");
    }

    @NotNull
    public RenderableType getLongType() {
        return getPrimitiveType("Long");
    }

    @NotNull
    public RenderableType getStringType() {
        // String is looked up the same way as the primitives: by its short name in the kotlin
        // package.
        return getPrimitiveType("String");
    }

    @NotNull
    private RenderableType getPrimitiveType(@NotNull String name) {
        // The name is appended to the kotlin package, so "Int" resolves to kotlin.Int.
        return getBuiltInClassByFqName(StandardNames.BUILT_INS_PACKAGE_FQ_NAME.toUnsafe().child(Name.identifier(name)).toSafe()).getDefaultType();
    }

    /** The built-in class of the given name. */
    @NotNull
    public ClassDescriptor2 getBuiltInClassByFqName(@NotNull FqName fqName) {
        return builtInClasses.invoke(fqName);
    }

    /** The function class taking the given number of parameters. */
    @NotNull
    public ClassDescriptor2 getFunction(int parameterCount) {
        // getFunction(2) resolves kotlin.Function2, which initialize makes an abstract interface.
        return getBuiltInClassByFqName(StandardNames.BUILT_INS_PACKAGE_FQ_NAME.toUnsafe().child(Name.identifier("Function" + parameterCount)).toSafe());
    }

    /** The suspend function class taking the given number of parameters. */
    @NotNull
    public ClassDescriptor2 getSuspendFunction(int parameterCount) {
        // getSuspendFunction(1) resolves kotlin.coroutines.SuspendFunction1, which is also made an
        // abstract interface.
        return getBuiltInClassByFqName(COROUTINES_PACKAGE_FQ_NAME.toUnsafe().child(Name.identifier("SuspendFunction" + parameterCount)).toSafe());
    }

    /** Whether the declaration lies in a package fragment of the built-ins. */
    public static boolean isBuiltIn(@NotNull VisitableDescriptor descriptor) {
        // Walks up the containing declarations to the root; a fragment anywhere on the way counts,
        // so members nested in built-in classes match too.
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
        // A nullable String yields false, and so does a non-null type of any other class; only a
        // non-null kotlin.String whose classifier is a class descriptor passes.
        return !type.isMarkedNullable() && classifier instanceof ClassDescriptor2
                && DescriptorUtils.getFqName(classifier).asString().equals("kotlin.String");
    }

    /** The module of the built-in declarations; its built-ins are these. */
    private final class BuiltInsModule implements ModuleDescriptor {
        @NotNull
        private final Name name = Name.special("<built-ins module>");

        @Override
        @NotNull
        public BuiltIns getBuiltIns() {
            return BuiltIns.this;
        }

        @Override
        @Nullable
        public <T> T getCapability(@NotNull ModuleCapability<T> capability) {
            // Offers no capabilities, so every lookup gets null.
            return null;
        }

        @Override
        public <R, D> R accept(NodeVisitor<R, D> visitor, D data) {
            return visitor.visitModuleDescriptor(this, data);
        }

        @Override
        @Nullable
        public VisitableDescriptor getContainingDeclaration() {
            // A module is a root: the parent walk in isBuiltIn stops here.
            return null;
        }

        @Override
        @NotNull
        public VisitableDescriptor getOriginal() {
            return this;
        }

        @Override
        @NotNull
        public Name getName() {
            return name;
        }

        @Override
        @NotNull
        public Annotations getAnnotations() {
            return Annotations.Companion.getEmpty();
        }

        @Override
        public String toString() {
            return name.toString();
        }
    }

    /** A package of the built-in declarations. */
    private final class BuiltInsPackageFragmentImpl extends PackageFragmentImpl implements BuiltInsPackageFragment {
        BuiltInsPackageFragmentImpl(@NotNull FqName fqName) {
            // Reads builtInsModule, so a fragment can only be made after initialize has set it.
            super(builtInsModule, fqName);
        }
    }
}
