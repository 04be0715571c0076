/*
 * Wraps a reflection Type for the type model without checking that it is an array.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * An array type of the running program (an array class or a generic array type).
 */
public final class ArrayTypeWrapper extends ReflectTypeWrapper {
    @NotNull
    private final Type reflectType;

    public ArrayTypeWrapper(@NotNull Type reflectType) {
        // The Type is stored as given, and getJavaType returns that same object.
        this.reflectType = reflectType;
    }

    @Override
    @NotNull
    public Type getJavaType() {
        return reflectType;
    }

    @Override
    @NotNull
    public Collection<JavaAnnotation> getAnnotations() {
        // Always empty, and isDeprecated is always false, whatever the wrapped type carries.
        return CollectionsKt.emptyList();
    }

    @Override
    public boolean isDeprecated() {
        return false;
    }
}
