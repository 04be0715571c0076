/*
 * Holds the fully qualified names of the enhanced-nullability and enhanced-mutability annotations
 * as shared constants.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Names of the annotations the JVM side of the compiler reads or puts on types.
 */
public final class JvmAnnotationNames {
    /** Put on a Java type whose nullability was enhanced. */
    @NotNull
    public static final FqName ENHANCED_NULLABILITY = new FqName("kotlin.jvm.internal.EnhancedNullability");
    /** Put on a Java type whose mutability was enhanced. */
    @NotNull
    public static final FqName ENHANCED_MUTABILITY = new FqName("kotlin.jvm.internal.EnhancedMutability");

    /**
     * Private, so the class is never instantiated.
     */
    private JvmAnnotationNames() {
    }
}
