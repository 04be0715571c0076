/*
 * Renders a JvmType as its descriptor string by recursing through array element types down to a
 * primitive or a class, with one shared stateless instance.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import org.jetbrains.annotations.NotNull;

/**
 * Writes a JVM type as its descriptor: "[" before an array's element, a primitive's letter ("V" for void),
 * "L" + internal name + ";" for a class.
 */
public final class JvmTypeRenderer {
    @NotNull
    public static final JvmTypeRenderer RENDERER = new JvmTypeRenderer();

    private JvmTypeRenderer() {
    }

    @NotNull
    public String render(@NotNull JvmType type) {
        if (type instanceof JvmType.ArrayType) {
            // Each array level adds one bracket, so an array of arrays of int gives [[I.
            return "[" + render(((JvmType.ArrayType) type).getElementType());
        }
        if (type instanceof JvmType.PrimitiveType2) {
            JvmPrimitiveType primitiveType = ((JvmType.PrimitiveType2) type).getPrimitiveType();
            // A primitive type without a JvmPrimitiveType is rendered as void.
            return primitiveType != null ? primitiveType.getDesc() : "V";
        }
        // Any other type must be an ObjectType, because it is cast: java/lang/String gives
        // Ljava/lang/String;.
        return "L" + ((JvmType.ObjectType) type).getInternalName() + ";";
    }
}
