/*
 * Keeps an AnimatorUpdateListener plus X and Y scale factors that start at 1.0; nothing in this
 * class changes them after construction.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.RequiresApi;

public class ScaleAnimator {
    public ValueAnimator.AnimatorUpdateListener updateListener;
    public float scaleY = 1.0f;

    public float getScaleY() {
        return this.scaleY;
    }

    public float scaleX = 1.0f;

    public float getScaleX() {
        return this.scaleX;
    }

    @RequiresApi(api = 11)
    public ScaleAnimator(ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        this.updateListener = animatorUpdateListener;
    }
}
