/*
 * Wraps a reflected wildcard type, such as ? extends Number, and returns it unchanged from
 * getJavaType. It reports no annotations and is never deprecated.
 */
package unnamed;

import java.lang.reflect.WildcardType;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * A wildcard type of the running program.
 */
public final class WildcardTypeWrapper extends ReflectTypeWrapper {
    @NotNull
    private final WildcardType reflectType;

    public WildcardTypeWrapper(@NotNull WildcardType reflectType) {
        this.reflectType = reflectType;
    }

    @Override
    @NotNull
    public WildcardType getJavaType() {
        return reflectType;
    }

    @Override
    @NotNull
    public Collection<JavaAnnotation> getAnnotations() {
        return CollectionsKt.emptyList();
    }

    @Override
    public boolean isDeprecated() {
        return false;
    }
}
