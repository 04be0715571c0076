/*
 * Helpers that adjust the nullability and mutability of types read from Java and tag each adjusted
 * result with a qualifier annotation. enhanceNullabilityOf and enhanceMutability act only in
 * flexible type positions and consult the qualifiers in ModelInfo. Each wraps its outcome in an
 * EnhancementResult that carries enhancedNullability, enhancedMutability or no qualifier.
 * createCompositeAnnotations merges several Annotations objects into one.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition;

import org.jetbrains.annotations.NotNull;

public final class TypeEnhancementUtils {
    /**
     * Qualifiers built once in the static block from the enhanced nullability and mutability
     * annotation names; withNullabilityQualifier and withMutabilityQualifier attach them to
     * results.
     */
    @NotNull
    public static final AnnotationQualifier enhancedNullability;
    @NotNull
    public static final AnnotationQualifier enhancedMutability;

    public static final boolean hasEnhancedNullability(@NotNull KotlinType2 kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        // True when the type's annotations include the ENHANCED_NULLABILITY name, the same name
        // enhancedNullability is built from.
        return kotlinType.getAnnotations().hasAnnotation(JvmAnnotationNames.ENHANCED_NULLABILITY);
    }

    public static final <T> EnhancementResult<T> withNullabilityQualifier(T t) {
        return new EnhancementResult<>(t, enhancedNullability);
    }

    public static final Annotations combineAnnotations(List list) {
        return createCompositeAnnotations(list);
    }

    public static final <T> EnhancementResult<T> withMutabilityQualifier(T t) {
        return new EnhancementResult<>(t, enhancedMutability);
    }

    public static final EnhancementResult<ClassDescriptor3> enhanceMutability(ClassDescriptor3 classDescriptor3, ModelInfo modelInfo, TypeComponentPosition typeComponentPosition) {
        // Outside a flexible position the descriptor is returned untouched and untagged.
        if (!TypePositionUtilsKt.isFlexible(typeComponentPosition)) {
            return withoutQualifier(classDescriptor3);
        }
        // Only TypeQualifier descriptors can be converted, since the enhancer's checks and
        // conversions take that type.
        if (!(classDescriptor3 instanceof TypeQualifier)) {
            return withoutQualifier(classDescriptor3);
        }
        MutabilityEnhancer mutabilityEnhancer = MutabilityEnhancer.INSTANCE;
        MutabilityQualifier mutabilityQualifier = modelInfo.getMutabilityQualifier();
        if (mutabilityQualifier != null) {
            // A read-only qualifier narrows a mutable class only at the flexible lower bound, and
            // a mutable qualifier widens a read-only class only at the upper bound. For example,
            // MUTABLE at FLEXIBLE_UPPER on a read-only class gives its mutable form tagged with
            // enhancedMutability, while the same qualifier at FLEXIBLE_LOWER leaves the class
            // untagged.
            switch (mutabilityQualifier) {
                case READ_ONLY:
                    if (typeComponentPosition == TypeComponentPosition.FLEXIBLE_LOWER && mutabilityEnhancer.isMutable((TypeQualifier) classDescriptor3)) {
                        return withMutabilityQualifier(mutabilityEnhancer.toReadOnly((TypeQualifier) classDescriptor3));
                    }
                    break;
                case MUTABLE:
                    if (typeComponentPosition == TypeComponentPosition.FLEXIBLE_UPPER && mutabilityEnhancer.isReadOnly((TypeQualifier) classDescriptor3)) {
                        return withMutabilityQualifier(mutabilityEnhancer.toMutable((TypeQualifier) classDescriptor3));
                    }
                    break;
            }
        }
        return withoutQualifier(classDescriptor3);
    }

    public static final EnhancementResult<Boolean> enhanceNullabilityOf(KotlinType2 kotlinType2, ModelInfo modelInfo, TypeComponentPosition typeComponentPosition) {
        if (!TypePositionUtilsKt.isFlexible(typeComponentPosition)) {
            // Non-flexible positions keep the type's own marked nullability, untagged.
            return withoutQualifier(kotlinType2.isMarkedNullable());
        }
        NullabilityQualifier nullabilityQualifier = modelInfo.getNullabilityQualifier();
        if (nullabilityQualifier != null) {
            // A known qualifier overrides the marked nullability and is tagged even when the value
            // matches it. For example, NULLABLE on an already nullable type still gives true with
            // enhancedNullability, and any other value falls to the untagged result.
            switch (nullabilityQualifier) {
                case NOT_NULL:
                    return withNullabilityQualifier(false);
                case NULLABLE:
                    return withNullabilityQualifier(true);
            }
        }
        return withoutQualifier(kotlinType2.isMarkedNullable());
    }

    public static final EnhancementResult enhanceNullability(KotlinType2 kotlinType2, ModelInfo modelInfo, TypeComponentPosition typeComponentPosition) {
        // Delegates unchanged; only the result type is raw.
        return enhanceNullabilityOf(kotlinType2, modelInfo, typeComponentPosition);
    }

    public static final EnhancementResult enhanceMutabilityOf(ClassDescriptor3 classDescriptor3, ModelInfo modelInfo, TypeComponentPosition typeComponentPosition) {
        return enhanceMutability(classDescriptor3, modelInfo, typeComponentPosition);
    }

    public static final Annotations createCompositeAnnotations(List<? extends Annotations> list) {
        int size = list.size();
        // Zero inputs throw IllegalStateException, a single input is returned itself rather than
        // wrapped, and two or more become one CompositeAnnotations over a list copy.
        if (size == 0) {
            throw new IllegalStateException(("At least one Annotations object expected").toString());
        } if (size != 1) {
            return new CompositeAnnotations(CollectionsKt.toList(list));
        } else {
            return CollectionsKt.single(list);
        }
    }

    static {
        FqName fqName = JvmAnnotationNames.ENHANCED_NULLABILITY;
        // Class initialization fails if either name constant is null.
        Intrinsics.checkNotNullExpressionValue(fqName, "ENHANCED_NULLABILITY_ANNOTATION");
        enhancedNullability = new AnnotationQualifier(fqName);

        FqName fqName2 = JvmAnnotationNames.ENHANCED_MUTABILITY;
        Intrinsics.checkNotNullExpressionValue(fqName2, "ENHANCED_MUTABILITY_ANNOTATION");
        enhancedMutability = new AnnotationQualifier(fqName2);
    }

    public static final <T> EnhancementResult<T> withoutQualifier(T t) {
        // A null qualifier marks a result that was not enhanced.
        return new EnhancementResult<>(t, null);
    }
}
