package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt___CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoIntersectionTypeReporter implements TypeMapperBackend {
    @NotNull
    public static final NoIntersectionTypeReporter INSTANCE = new NoIntersectionTypeReporter();

    @Override
    @Nullable
    public JvmType getPredefinedTypeInfo(@NotNull TypeQualifier classDescriptor) {
        Intrinsics.OooOoo(classDescriptor, "classDescriptor");
        return null;
    }

    @Override
    @Nullable
    public String getPredefinedClassInternalName(@NotNull TypeQualifier classDescriptor) {
        Intrinsics.OooOoo(classDescriptor, "classDescriptor");
        return null;
    }

    @Override
    public boolean isDenotable() {
        return TypeMapperBackend.DefaultImpls.isDenotable(this);
    }

    @Override
    @Nullable
    public String getPredefinedInternalName(@NotNull TypeQualifier typeQualifier) {
        return TypeMapperBackend.DefaultImpls.getPredefinedInternalName(this, typeQualifier);
    }

    @Override
    @Nullable
    public KotlinType2 preprocessType(@NotNull KotlinType2 kotlinType2) {
        return TypeMapperBackend.DefaultImpls.preprocessType(this, kotlinType2);
    }

    @Override
    public void recordKotlinType(@NotNull KotlinType2 kotlinType, @NotNull TypeQualifier descriptor) {
        Intrinsics.OooOoo(kotlinType, "kotlinType");
        Intrinsics.OooOoo(descriptor, "descriptor");
    }

    @Override
    @NotNull
    public KotlinType2 createType(@NotNull Collection types) {
        Intrinsics.OooOoo(types, "types");
        throw new AssertionError(Intrinsics.stringPlus("There should be no intersection type in existing descriptors, but found: ", CollectionsKt___CollectionsKt.joinToString$default(types, null, null, null, 0, null, null, 63, null)));
    }
}
