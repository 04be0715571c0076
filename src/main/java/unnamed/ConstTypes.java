/*
 * Decides whether a Kotlin type may be a const property's type. It checks the classifier's fully
 * qualified name against eight primitive names, then the unsigned types, then a built-ins
 * exemption.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Which types a const property may have.
 */
public final class ConstTypes {
    private static final List<String> PRIMITIVE_CLASS_NAMES = Arrays.asList(
            "kotlin.Boolean", "kotlin.Char", "kotlin.Byte", "kotlin.Short", "kotlin.Int", "kotlin.Long", "kotlin.Float", "kotlin.Double");

    private ConstTypes() {
    }

    /** Whether a const may have the type: a primitive or unsigned type that null is no value of, or String. */
    public static boolean isConstCompatible(@NotNull KotlinType2 type) {
        ClassDescriptor3 classifier = type.getConstructor().getDeclarationDescriptor();
        // Only a class classifier counts, so a type parameter cannot pass as a primitive.
        boolean primitive = classifier instanceof ClassDescriptor2 && PRIMITIVE_CLASS_NAMES.contains(DescriptorUtils.getFqName(classifier).asString());
        // Nullability excludes primitives and unsigned types, so Int? fails; the built-ins
        // exemption is applied whatever the nullability.
        return ((primitive || UnsignedTypes.isUnsignedType(type)) && !TypeUtils.isNullableType(type)) || BuiltIns.isConstExemptType(type);
    }
}
