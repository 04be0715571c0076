/*
 * Returns the animators meant for the given item view, possibly several at once.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * The animation that a list item plays as it shows.
 */
public interface AnimatorProvider {

    Animator[] createAnimators(View view);
}
