/*
 * Supplies one animator that fades a view's alpha from the given start value up to fully opaque.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class FadeAnimation implements AnimatorProvider {
    public final float alpha;

    public FadeAnimation() {
        // A start of 0 fades in from fully transparent.
        this(0);
    }
    
    public FadeAnimation(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public Animator[] createAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", alpha, 1f)};
    }
}
