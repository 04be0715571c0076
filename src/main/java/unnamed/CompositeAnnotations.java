/*
 * Presents a list of annotation sources as one iterable by concatenating them in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The annotations of several sources seen as one, in the order of the sources.
 */
public final class CompositeAnnotations implements Annotations {
    @NotNull
    private final List<? extends Annotations> delegates;

    public CompositeAnnotations(@NotNull List<? extends Annotations> delegates) {
        this.delegates = delegates;
    }

    @Override
    @NotNull
    public Iterator<AnnotationItem> iterator() {
        // Each call builds a fresh list, so an iterator doesn't see later changes, removing
        // through it leaves the sources untouched, and duplicates across sources are kept.
        List<AnnotationItem> all = new ArrayList<>();
        for (Annotations annotations : delegates) {
            for (AnnotationItem annotation : annotations) {
                all.add(annotation);
            }
        }
        return all.iterator();
    }
}
