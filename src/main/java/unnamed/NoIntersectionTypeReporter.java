/*
 * A stateless shared TypeMapperBackend with no predefined types. Both predefined lookups return
 * null after null-checking their argument. Recorded types are checked for null and then ignored.
 * isDenotable, getPredefinedInternalName and preprocessType fall through to the interface's
 * DefaultImpls. Any request to build an intersection type fails, so type mapping with this backend
 * works only for descriptors that contain no intersection types.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoIntersectionTypeReporter implements TypeMapperBackend {
    @NotNull
    public static final NoIntersectionTypeReporter INSTANCE = new NoIntersectionTypeReporter();

    @Override
    @Nullable
    public JvmType getPredefinedTypeInfo(@NotNull TypeQualifier classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return null;
    }

    @Override
    @Nullable
    public String getPredefinedClassInternalName(@NotNull TypeQualifier classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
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
        Intrinsics.checkNotNullParameter(kotlinType, "kotlinType");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    @NotNull
    public KotlinType2 createType(@NotNull Collection types) {
        Intrinsics.checkNotNullParameter(types, "types");
        // The limit of -1 lists every type in the message; types A and B give "...found: A, B".
        throw new AssertionError(Intrinsics.stringPlus("There should be no intersection type in existing descriptors, but found: ", CollectionsKt.joinToString(types, ", ", "", "", -1, "...", null)));
    }
}
