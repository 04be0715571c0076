/*
 * Annotations are an iterable of items, with lookup by class name built on top. Companion holds
 * the shared empty instance and wraps lists. Lookups scan the items in order and return the first
 * descriptor whose name matches, so items that are not descriptors are never found.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * The annotations of a declaration or a type.
 */
public interface Annotations extends Iterable<AnnotationItem> {
    /** The annotation whose class has the given name, or null. */
    @Nullable
    default AnnotationDescriptor findAnnotation(@NotNull FqName fqName) {
        for (AnnotationItem annotation : this) {
            // equals is called on the given name, so a descriptor whose name is null never matches
            // and never throws.
            if (annotation instanceof AnnotationDescriptor && fqName.equals(((AnnotationDescriptor) annotation).getFqName())) {
                return (AnnotationDescriptor) annotation;
            }
        }
        return null;
    }

    default boolean hasAnnotation(@NotNull FqName fqName) {
        return findAnnotation(fqName) != null;
    }

    @NotNull
    Companion Companion = new Companion();

    final class Companion {
        @NotNull
        private final Annotations empty = new Annotations() {
            @Override
            @NotNull
            public Iterator<AnnotationItem> iterator() {
                return Collections.emptyIterator();
            }

            @Override
            public String toString() {
                return "EMPTY";
            }
        };

        private Companion() {
        }

        /** The given annotations, or no annotations for an empty list. */
        @NotNull
        public Annotations create(@NotNull final List<? extends AnnotationItem> annotations) {
            // Every empty list gives the same shared object that getEmpty returns.
            if (annotations.isEmpty()) {
                return empty;
            }
            return new Annotations() {
                @Override
                @NotNull
                public Iterator<AnnotationItem> iterator() {
                    // Iteration goes through an unmodifiable view, so removal through the iterator
                    // fails. The list is not copied, so later changes to it show through.
                    return Collections.<AnnotationItem>unmodifiableList(annotations).iterator();
                }

                @Override
                public String toString() {
                    return annotations.toString();
                }
            };
        }

        /** No annotations. */
        @NotNull
        public Annotations getEmpty() {
            return empty;
        }
    }
}
