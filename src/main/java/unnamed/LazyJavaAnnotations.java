/*
 * Wraps an annotation owner so that its Java annotations become descriptors through a memoized
 * function, and the same Java annotation maps to the same LazyJavaAnnotationDescriptor whether it
 * is reached by findAnnotation or by iteration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The annotations of a Java declaration, each one made from its Java annotation when first asked for, and once.
 */
public final class LazyJavaAnnotations implements Annotations {
    @NotNull
    private final AnnotationOwner annotationOwner;
    @NotNull
    private final MemoizedFunctionToNotNull<CallableDescriptor, AnnotationDescriptor> annotationDescriptors;

    /** Kotlin's default-argument form; areAnnotationsFreshlySupported changes none of the annotations made. */
    public LazyJavaAnnotations(@NotNull LazyJavaResolverContext c, @NotNull AnnotationOwner annotationOwner, boolean areAnnotationsFreshlySupported,
            int mask, DefaultConstructorMarker marker) {
        this.annotationOwner = annotationOwner;
        // Memoization is keyed on the Java annotation, so each one is wrapped once per
        // LazyJavaAnnotations.
        this.annotationDescriptors = c.getStorageManager().createMemoizedFunction(annotation -> new LazyJavaAnnotationDescriptor(c, annotation));
    }

    @Override
    @Nullable
    public AnnotationDescriptor findAnnotation(@NotNull FqName fqName) {
        // Null when the owner has no annotation of that name, and then no descriptor is made.
        CallableDescriptor annotation = annotationOwner.findAnnotation(fqName);
        return annotation == null ? null : annotationDescriptors.invoke(annotation);
    }

    @Override
    @NotNull
    public Iterator<AnnotationItem> iterator() {
        // Each call builds a fresh list in the owner's order, so the iterator is a snapshot and
        // removing through it does not touch the owner.
        List<AnnotationItem> annotations = new ArrayList<>();
        for (CallableDescriptor annotation : annotationOwner.getAnnotations()) {
            annotations.add(annotationDescriptors.invoke(annotation));
        }
        return annotations.iterator();
    }
}
