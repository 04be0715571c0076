/*
 * Pairs a set of annotations, handed to PropertyBase, with the non-null PropertyDescriptor they
 * belong to, and tags the pair as a ResponseMarker.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AnnotatedProperty extends PropertyBase implements ResponseMarker {
  @NotNull
  public final PropertyDescriptor correspondingProperty;

  public AnnotatedProperty(@NotNull Annotations annotations, @NotNull PropertyDescriptor correspondingProperty) {
    super(annotations);
    this.correspondingProperty = correspondingProperty;
  }
}
