/*
 * Supplies a member scope for a class that declares a single function named clone, built in
 * computeDeclaredFunctions. The name is created once in the static initializer. CLONE_NAME, the
 * static getter and the Companion all share that one instance. The constructor passes both
 * arguments to GivenFunctionsMemberScope before its null checks run.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import org.jetbrains.annotations.NotNull;

public final class CloneFunctionScope extends GivenFunctionsMemberScope {

    @NotNull
    public static final Companion Companion =  new Companion((DefaultConstructorMarker)null);
    @NotNull
    public static final Name CLONE_NAME;

    public static final Name getCloneName() {
        return CLONE_NAME;
    }

    @Override
    @NotNull
    public List<FunctionDescriptor> computeDeclaredFunctions() {
        // The function has no type or value parameters and returns the built-ins Any type. It is
        // open and protected, and the containing class's default type is passed as its second
        // initialize argument.
        SimpleFunctionDescriptorImpl function = SimpleFunctionDescriptorImpl.create(this.getContainingClass(), Annotations.Companion.getEmpty(), CloneFunctionScope.CLONE_NAME, CallableMemberDescriptor.Kind.DECLARATION, SourceElement.NO_SOURCE);
        function.initialize(null, this.getContainingClass().getDefaultType(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), DescriptorUtils.getBuiltIns(this.getContainingClass()).getAnyType(), Modality.OPEN, Visibility.PROTECTED);
        return CollectionsKt.listOf(function);
    }

    public CloneFunctionScope(@NotNull ModuleDescriptor2 storageManager, @NotNull ClassDescriptor2 containingClass) {
        super(storageManager, containingClass);
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(containingClass, "containingClass");
    }

    static {
        Name name = Name.identifier("clone");
        Intrinsics.checkNotNullExpressionValue(name, "identifier(\"clone\")");
        CLONE_NAME = name;
    }

    public static final class Companion {
        @NotNull
        public final Name getCloneName() {
            return CloneFunctionScope.getCloneName();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
