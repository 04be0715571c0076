/*
 * Wraps a primitive or void Class object obtained by reflection as a primitive Java type that
 * carries no annotations and a deprecation flag. getType maps the class to Kotlin's built-in
 * PrimitiveType through JvmPrimitiveType, looking it up by class name.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReflectPrimitiveType extends ReflectTypeWrapper implements PrimitiveJavaType {
    @NotNull
    public final Class<?> reflectType;
    /**
     * Always the empty list set in the constructor; nothing in this class adds to it.
     */
    @NotNull
    public final Collection<AnnotationElement> annotations;
    /**
     * Starts false and is not set anywhere in this class.
     */
    public boolean deprecated;

    @Override
    public boolean isDeprecated() {
        return this.deprecated;
    }

    @Override
    @NotNull
    public Collection<AnnotationElement> getAnnotations() {
        return this.annotations;
    }

    /** Returns null for {@code void}, otherwise the primitive type matching the reflected class. */
    @Override
    @Nullable
    public PrimitiveType getType() {
        // The lookup goes by the class name; e.g. int.class is found under the name "int".
        return Intrinsics.areEqual(this.getJavaType(), void.class)
                ? null
                : JvmPrimitiveType.get(this.getJavaType().getName()).getPrimitiveType();
    }

    @Override
    @NotNull
    public Class<?> getJavaType() {
        return this.reflectType;
    }

    public ReflectPrimitiveType(@NotNull Class<?> reflectType) {
        super();
        // Throws at once if reflectType is null, before any field is set.
        Intrinsics.checkNotNullParameter(reflectType, "reflectType");
        this.reflectType = reflectType;
        this.annotations = CollectionsKt.emptyList();
    }
}
