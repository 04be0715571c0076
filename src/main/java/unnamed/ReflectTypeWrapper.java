/*
 * Wraps a reflection Type so that wrappers compare, hash and print by the wrapped Type, with
 * annotation lookup delegated to the interface default. The nested Factory chooses the concrete
 * wrapper for each Type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ReflectTypeWrapper implements AnnotatedDeclaration {
  @NotNull
  public abstract Type getJavaType();

  @NotNull
  public static final Factory FACTORY = new Factory();

  /**
   * Two wrappers are equal whenever their Types are equal, whatever their subclasses; hashCode
   * stays consistent because it uses the same Type.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    return (other instanceof ReflectTypeWrapper)
        && Intrinsics.areEqual(getJavaType(), ((ReflectTypeWrapper) other).getJavaType());
  }

  @Override
  public int hashCode() {
    return getJavaType().hashCode();
  }

  @Nullable
  @Override
  public JavaAnnotation findAnnotation(@NotNull FqName fqName) {
    return AnnotatedDeclaration.DefaultImpls.findAnnotation(this, fqName);
  }

  @NotNull
  @Override
  public String toString() {
    return getClass().getName() + ": " + getJavaType();
  }

  public static final class Factory {
    /**
     * Primitive classes are tested before arrays, then generic or class arrays, then wildcards,
     * and anything else becomes ClassifierTypeWrapper. Example: int.class gives
     * ReflectPrimitiveType, int[].class gives ArrayTypeWrapper, String.class gives
     * ClassifierTypeWrapper.
     */
    @NotNull
    public final ReflectTypeWrapper create(@NotNull Type type) {
      Intrinsics.checkNotNullParameter(type, "type");
      return ((type instanceof Class<?>) && ((Class<?>) type).isPrimitive()) ? new ReflectPrimitiveType((Class<?>) type) :
        ((type instanceof GenericArrayType)
        || ((type instanceof Class<?>) && ((Class<?>) type).isArray()))
        ? new ArrayTypeWrapper(type) :
        type instanceof WildcardType ? new WildcardTypeWrapper((WildcardType) type) :
        new ClassifierTypeWrapper(type);
    }
  }
}
