/*
 * Models a type bounded by a lower and an upper bound, within Kotlin's reflection type model.
 * Constructor, annotations, arguments, nullability and member scope are all answered by the
 * delegate that each subclass picks through getDelegate. The two bounds are fixed at construction
 * and only returned. toString hands rendering to DescriptorRenderer.DEBUG_TEXT.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public abstract class FlexibleType extends UnwrappedType2 implements FlexibleTypeMarker {
  public final @NotNull RenderableType lowerBound;
  public final @NotNull RenderableType upperBound;

  /**
   * Both bounds are stored exactly as given, with no check of how they relate.
   */
  public FlexibleType(@NotNull RenderableType lowerBound, @NotNull RenderableType upperBound) {
    super(null);
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
  }

  @Override
  public @NotNull TypeConstructor getConstructor() {
    return this.getDelegate().getConstructor();
  }

  @Override
  public @NotNull Annotations getAnnotations() {
    return this.getDelegate().getAnnotations();
  }

  @Override
  public @NotNull List<TypeProjection> getArguments() {
    return this.getDelegate().getArguments();
  }

  public final @NotNull RenderableType getUpperBound() {
    return this.upperBound;
  }

  public final @NotNull RenderableType getLowerBound() {
    return this.lowerBound;
  }

  @Override
  public boolean isMarkedNullable() {
    return this.getDelegate().isMarkedNullable();
  }

  @Override
  public @NotNull MemberScope getMemberScope() {
    return this.getDelegate().getMemberScope();
  }

  @Override
  public @NotNull String toString() {
    return DescriptorRenderer.DEBUG_TEXT.renderType(this);
  }

  /**
   * Subclasses render the type with the given renderer and options.
   */
  public abstract @NotNull String renderType(
      @NotNull DescriptorRenderer renderer, @NotNull RendererOptions options);

  /**
   * Every member query in this class is forwarded here, so the returned type decides what this
   * type reports.
   */
  public abstract @NotNull RenderableType getDelegate();
}
