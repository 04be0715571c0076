package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations;

import org.jetbrains.annotations.NotNull;

public final class JavaAnnotationsKt {
    @NotNull
    public static final Annotations createLazyAnnotations(@NotNull LazyJavaResolverContext c, @NotNull AnnotationOwner annotationsOwner) {
        Intrinsics.OooOoo(c, "<this>");
        Intrinsics.OooOoo(annotationsOwner, "annotationsOwner");
        return new LazyJavaAnnotations(c, annotationsOwner, false, 4, null);
    }
}
