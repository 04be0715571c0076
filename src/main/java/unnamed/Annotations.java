package unnamed;

import java.util.Collections;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * The annotations of a declaration or a type.
 */
public interface Annotations extends Iterable<AnnotationItem> {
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

        /** No annotations. */
        @NotNull
        public Annotations getEmpty() {
            return empty;
        }
    }
}
