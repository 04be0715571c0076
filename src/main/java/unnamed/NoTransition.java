/*
 * Hands out one shared instance and one shared factory for every resource type. Neither holds
 * state tied to R, so the unchecked casts change only the static type.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

/** A transition that leaves the target to set the resource without animation. */
public final class NoTransition<R> implements Transition<R> {
    public static final NoTransition<?> NO_ANIMATION = new NoTransition<>();
    public static final TransitionFactory<?> NO_ANIMATION_FACTORY = new TransitionFactory<Object>() {
        @Override
        public Transition<Object> build(DataSource dataSource, boolean isFirstResource) {
            // The factory ignores both the data source and whether this is the first resource.
            return (Transition<Object>) NO_ANIMATION;
        }
    };

    public static <R> TransitionFactory<R> getFactory() {
        return (TransitionFactory<R>) NO_ANIMATION_FACTORY;
    }

    @Override
    public boolean transition(Object current, ViewTransition adapter) {
        return false;
    }
}
