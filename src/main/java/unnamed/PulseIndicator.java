/*
 * Animates three rings that pulse in turn. Each index gets a scale animation from 0 to 1 and an
 * alpha animation from 0 to 255, both 1000 ms long, with a repeat count of -1 and linear timing.
 * Their listeners write into the inherited scales and alphas arrays and request a redraw. onDraw
 * switches the shared paint to a 3-pixel stroke before the parent draws, so the rings come out as
 * outlines.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class PulseIndicator extends TriplePulseIndicator {
    @Override
    public List<Animator3> createAnimators() {
        List<Animator3> animators = new ArrayList<>();
        long[] delays = new long[]{0, 200, 400};
        int duration = 1000;
        for (int i = 0; i < 3; i++) {
            // A final copy of the loop index, so each anonymous listener writes to its own array
            // slot.
            final int index = i;
            FloatAnimator animator = FloatAnimator.ofFloat(0, 1.0f);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(duration);
            animator.setRepeatCount(-1);
            animator.addUpdateListener(new FloatAnimator.FloatAnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(FloatAnimator animator) {
                    scales[index] = (Float) animator.getAnimatedValue();
                    postInvalidate();
                }
            });
            // Staggered starts: ring 1 begins 200 ms after ring 0 and ring 2 begins 400 ms after
            // it. That is 0.2 of a 1000 ms cycle between neighbours.
            animator.setStartDelay(delays[index]);
            animator.start();

            FloatAnimator alphaAnim = FloatAnimator.ofInt(0, 255);
            alphaAnim.setInterpolator(new LinearInterpolator());
            alphaAnim.setDuration(duration);
            alphaAnim.setRepeatCount(-1);
            alphaAnim.addUpdateListener(new FloatAnimator.FloatAnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(FloatAnimator animator) {
                    alphas[index] = (Integer) animator.getAnimatedValue();
                    postInvalidate();
                }
            });
            alphaAnim.setStartDelay(delays[index]);
            alphaAnim.start();
            // Both animators are already running when they are added here.
            animators.add(animator);
            animators.add(alphaAnim);
        }
        return animators;
    }

    @Override
    public void onDraw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        // The style and width must be set before delegating, because the parent draws with this
        // same paint.
        super.onDraw(canvas, paint);
    }
}
