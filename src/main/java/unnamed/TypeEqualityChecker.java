/*
 * Decides structural equality of types through a TypeOps context rather than through the type
 * objects' own methods. Two simple types match when argument count, nullability, presence of an
 * abbreviation and constructor agree and each argument pair matches; argument types recurse back
 * into areEqualTypes. Flexible types match when both their lower and upper bounds do, and any
 * other pairing is unequal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * 类型等价性检查器，判断两个类型是否等价。
 */
public final class TypeEqualityChecker {
    @NotNull
    public static final TypeEqualityChecker INSTANCE = new TypeEqualityChecker();

    /**
     * 检查两个简单类型是否等价。
     * 
     * 等价条件：
     * - 类型参数个数相同
     * - 可空性相同
     * - 是否带缩写一致
     * - 类型构造器等价
     * - 所有类型参数的星投影、型变和类型都等价
     * 
     * @param context 类型操作上下文
     * @param simpleType 第一个简单类型
     * @param otherSimpleType 第二个简单类型
     * @return 如果两个简单类型等价返回 true
     */
    public final boolean areEqualSimpleTypes(TypeOps context, SubtypeResult simpleType, SubtypeResult otherSimpleType) {
        // Cheap whole-type checks come first. Only whether an abbreviation exists is compared, not
        // which one, so two types abbreviated differently can still be equal.
        if (context.argumentCount(simpleType) != context.argumentCount(otherSimpleType) ||
                context.isMarkedNullable(simpleType) != context.isMarkedNullable(otherSimpleType) ||
                (context.getAbbreviation(simpleType) == null) != (context.getAbbreviation(otherSimpleType) == null) ||
                !context.areEqualConstructors(context.typeConstructor(simpleType), context.typeConstructor(otherSimpleType))
        ) return false;

        // Identical objects skip the argument loop; they would have passed the checks above
        // anyway.
        if (context.isSameObject(simpleType, otherSimpleType)) return true;

        int typeParametersNumber = context.argumentCount(simpleType);
        // The do-while is guarded here so a type with no arguments never reads argument 0.
        if (typeParametersNumber > 0) {
            int index = 0;
            do {
                int i = index++;

                ArgumentResult simpleTypeArgument = context.getArgument(simpleType, i);
                ArgumentResult otherSimpleTypeArgument = context.getArgument(otherSimpleType, i);


                if (context.isStarProjection(simpleTypeArgument) != context.isStarProjection(otherSimpleTypeArgument)) return false;

                // Star projections were already matched on both sides, so two stars agree with no
                // variance or type left to compare.
                if (context.isStarProjection(simpleTypeArgument)) continue;

                if (context.getVariance(simpleTypeArgument) != context.getVariance(otherSimpleTypeArgument)) return false;

                // Recursing through areEqualTypes lets nested arguments compare, for example the
                // Map<K, V> inside List<Map<K, V>>, and lets an argument that is flexible on both
                // sides match by its bounds.
                if (!areEqualTypes(
                        context,
                        context.getArgumentType(simpleTypeArgument),
                        context.getArgumentType(otherSimpleTypeArgument)
                    )
                ) return false;

            } while (index < typeParametersNumber);
        }

        return true;
    }

    /**
     * 检查两个类型是否等价。
     * 
     * 处理逻辑：
     * 1. 引用相等检查
     * 2. 如果都是简单类型，调用 areEqualSimpleTypes()
     * 3. 如果都是灵活类型，分别比较 lowerBound 和 upperBound
     * 4. 其他情况返回 false
     * 
     * @param context 类型操作上下文
     * @param typeA 第一个类型
     * @param typeB 第二个类型
     * @return 如果两个类型等价返回 true
     */
    public final boolean areEqualTypes(TypeOps context, MarkerBase typeA, MarkerBase typeB) {
        // Reference equality short-cuts before any conversion through the context.
        if (typeA == typeB) return true;

        SubtypeResult simpleTypeA = context.asSimpleType(typeA);
        SubtypeResult simpleTypeB = context.asSimpleType(typeB);
        if (simpleTypeA != null && simpleTypeB != null) {
            return areEqualSimpleTypes(context, simpleTypeA, simpleTypeB);
        }

        FlexibleTypeMarker flexibleTypeA = context.asFlexibleType(typeA);
        FlexibleTypeMarker flexibleTypeB = context.asFlexibleType(typeB);
        // A simple type is never equal to a flexible one here, whatever their bounds.
        if (flexibleTypeA != null && flexibleTypeB != null) {
            return areEqualSimpleTypes(context, context.lowerBound(flexibleTypeA), context.lowerBound(flexibleTypeB))
                    && areEqualSimpleTypes(context, context.upperBound(flexibleTypeA), context.upperBound(flexibleTypeB));
        }

        return false;
    }

    /**
     * 公共入口：检查两个类型是否等价。
     * 
     * @param context 类型操作上下文
     * @param a 第一个类型
     * @param b 第二个类型
     * @return 如果两个类型等价返回 true
     */
    public final boolean equalTypes(@NotNull TypeOps context, @NotNull MarkerBase a, @NotNull MarkerBase b) {
        return areEqualTypes(context, a, b);
    }
}
