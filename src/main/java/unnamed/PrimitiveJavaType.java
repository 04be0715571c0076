/*
 * Maps a Java primitive type to the Kotlin builtins' PrimitiveType, or to null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import org.jetbrains.annotations.Nullable;

/**
 * A primitive Java type; void has no primitive type.
 */
public interface PrimitiveJavaType {
    @Nullable
    PrimitiveType getType();
}
