/*
 * Builds lazily resolved annotations for an owner after null-checking both arguments, with mask 4
 * leaving the third constructor argument at its default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class JavaAnnotationsKt {
    @NotNull
    public static final Annotations createLazyAnnotations(@NotNull LazyJavaResolverContext c, @NotNull AnnotationOwner annotationsOwner) {
        Intrinsics.checkNotNullParameter(c, "<this>");
        Intrinsics.checkNotNullParameter(annotationsOwner, "annotationsOwner");
        return new LazyJavaAnnotations(c, annotationsOwner, false, 4, null);
    }
}
