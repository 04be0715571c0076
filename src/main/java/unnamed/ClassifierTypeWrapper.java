/*
 * Adapts a java.lang.reflect.Type for the reflection-based Java model; it reports no annotations
 * and is never deprecated.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * A class or type-variable type of the running program.
 */
public final class ClassifierTypeWrapper extends ReflectTypeWrapper {
    @NotNull
    private final Type reflectType;

    public ClassifierTypeWrapper(@NotNull Type reflectType) {
        this.reflectType = reflectType;
    }

    @Override
    @NotNull
    public Type getJavaType() {
        // Returned exactly as given, with no conversion.
        return reflectType;
    }

    @Override
    @NotNull
    public Collection<JavaAnnotation> getAnnotations() {
        // Always empty, whatever annotations the reflected type carries.
        return CollectionsKt.emptyList();
    }

    @Override
    public boolean isDeprecated() {
        return false;
    }
}
