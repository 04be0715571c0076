/*
 * The isFirstResource flag lets a factory build one transition for the first result and a
 * different one for later results.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

/** Builds the transition of a result from where it came from. */
public interface TransitionFactory<R> {
    Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
