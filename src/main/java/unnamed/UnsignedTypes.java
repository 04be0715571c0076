/*
 * Holds lookup tables for Kotlin's unsigned types and their array types, all built once in the
 * static initializer from the UnsignedType and UnsignedArrayType enums. isUnsignedType rejects
 * types that fail TypeUtils.noExpectedType or have no class descriptor, then delegates to
 * isUnsignedDescriptor. isUnsignedDescriptor accepts a descriptor only when it sits directly in
 * the built-ins package and has one of the unsigned type names. The two ClassId maps translate
 * between an unsigned type and its array class in either direction, and the short-name set tells
 * whether a plain name is one of those array classes.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnsignedTypes {
    @NotNull
    public static final UnsignedTypes instance = new UnsignedTypes();
    @NotNull
    public static final Set<Name> unsignedTypeNames;
    @NotNull
    public static final Set<Name> unsignedArrayTypeNames;
    @NotNull
    public static final HashMap<ClassId, ClassId> arrayClassIdToClassId;
    @NotNull
    public static final HashMap<ClassId, ClassId> classIdToArrayClassId;
    @NotNull
    public static final HashMap<UnsignedArrayType, Name> arrayOfFunctionNames;
    @NotNull
    public static final Set<Name> unsignedArrayShortNames;

    static {
        UnsignedType[] types = UnsignedType.values();
        Collection typeNames = new ArrayList<>(types.length);
        for (UnsignedType type : types) {
            typeNames.add(type.getTypeName());
        }
        unsignedTypeNames = CollectionsKt.toSet(typeNames);
        UnsignedArrayType[] arrayTypes = UnsignedArrayType.values();
        Collection arrayTypeNames = new ArrayList<>(arrayTypes.length);
        for (UnsignedArrayType arrayType : arrayTypes) {
            arrayTypeNames.add(arrayType.getTypeName());
        }
        unsignedArrayTypeNames = CollectionsKt.toSet(arrayTypeNames);
        arrayClassIdToClassId = new HashMap<>();
        classIdToArrayClassId = new HashMap<>();
        arrayOfFunctionNames = MapsKt.hashMapOf(
                TuplesKt.to(UnsignedArrayType.UBYTEARRAY, Name.identifier("ubyteArrayOf")),
                TuplesKt.to(UnsignedArrayType.USHORTARRAY, Name.identifier("ushortArrayOf")),
                TuplesKt.to(UnsignedArrayType.UINTARRAY, Name.identifier("uintArrayOf")),
                TuplesKt.to(UnsignedArrayType.ULONGARRAY, Name.identifier("ulongArrayOf")));
        UnsignedType[] arrayOwnerTypes = UnsignedType.values();
        // A LinkedHashSet keeps the enum declaration order, and duplicate short names collapse
        // into one entry.
        LinkedHashSet<Name> set = new LinkedHashSet<>();
        for (UnsignedType type : arrayOwnerTypes) {
            set.add(type.getArrayClassId().getShortClassName());
        }
        unsignedArrayShortNames = set;
        UnsignedType[] mappedTypes = UnsignedType.values();
        // Each UnsignedType adds one entry to each map, so a lookup in one map can be reversed
        // through the other.
        for (UnsignedType unsignedType : mappedTypes) {
            arrayClassIdToClassId.put(unsignedType.getArrayClassId(), unsignedType.getClassId());
            classIdToArrayClassId.put(unsignedType.getClassId(), unsignedType.getArrayClassId());
        }
    }

    @JvmStatic
    public static final boolean isUnsignedType(@NotNull KotlinType2 type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Types for which TypeUtils.noExpectedType is true are reported as not unsigned before
        // their constructor is read.
        if (TypeUtils.noExpectedType(type)) {
            return false;
        } else {
            ClassDescriptor3 descriptor = type.getConstructor().getDeclarationDescriptor();
            if (descriptor == null) {
                return false;
            } else {
                return instance.isUnsignedDescriptor(descriptor);
            }
        }
    }

    @Nullable
    public final ClassId getUnsignedClassId(@NotNull ClassId arrayClassId) {
        Intrinsics.checkNotNullParameter(arrayClassId, "arrayClassId");
        // Returns null for any ClassId that is not the array class of an unsigned type.
        return arrayClassIdToClassId.get(arrayClassId);
    }

    public final boolean isUnsignedDescriptor(@NotNull VisitableDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        VisitableDescriptor container = descriptor.getContainingDeclaration();
        // Both conditions must hold: a class named like an unsigned type but declared outside the
        // built-ins package is rejected, and so is a built-ins class with any other name.
        if (container instanceof PackageFragmentDescriptor && Intrinsics.areEqual(((PackageFragmentDescriptor) container).getFqName(), StandardNames.BUILT_INS_PACKAGE_FQ_NAME) && unsignedTypeNames.contains(descriptor.getName())) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean isUnsignedArrayShortName(@NotNull Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return unsignedArrayShortNames.contains(name);
    }
}
