/*
 * Loading indicator that draws three stroked circles and moves each one around a triangle of
 * points inside the view. createAnimation starts two repeating 2-second linear animators per
 * circle, one for x and one for y. Their listeners write into xPositions and yPositions and
 * request a redraw, and draw reads those arrays to place each circle. Until the animators first
 * update, all three circles sit at the origin.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class TripleCircleIndicatorController extends BaseIndicatorController {
    /**
     * Current centre of each circle: index i belongs to circle i, written by its animators and
     * read by draw.
     */
    public float[] xPositions = new float[3];
    public float[] yPositions = new float[3];

    @Override
    public void draw(Canvas canvas, Paint mPaint) {
        // STROKE draws outlines only. Width and style are set on the supplied paint on every draw.
        mPaint.setStrokeWidth(3.0f);
        mPaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < 3; i++) {
            // save/restore around translate keeps each circle's offset from shifting the next
            // circle.
            canvas.save();
            canvas.translate(this.xPositions[i], this.yPositions[i]);
            // Radius is a tenth of the width, for example 10 on a 100-wide view.
            canvas.drawCircle(0.0f, 0.0f, getWidth() / 10, mPaint);
            canvas.restore();
        }
    }

    @Override
    public List<Animator3> createAnimation() {
        float scaleX;
        float scaleY;
        List<Animator3> animators = new ArrayList<>();
        // Inset from the edges. The vertical inset is also derived from the width: on a 100x200
        // view both are 20, so y moves between 20 and 180.
        final float transDixBound = getWidth() / 5;
        final float transDiyBound = getWidth() / 5;
        for (int i = 0; i < 3; i++) {
            // Circle 0 starts at the top middle (W/2, inset), then moves to the bottom right, the
            // bottom left, and back. Circles 1 and 2 start one and two corners further along the
            // same triangle, so the three circles stay evenly spaced.
            FloatAnimator translationX = FloatAnimator.create(getWidth() / 2, getWidth() - transDixBound, transDixBound, getWidth() / 2);
            if (i == 1) {
                scaleX = getWidth() - transDixBound;
                scaleY = transDixBound;
                translationX = FloatAnimator.create(scaleX, scaleY, getWidth() / 2, getWidth() - transDixBound);
            } else if (i == 2) {
                scaleX = transDixBound;
                scaleY = getWidth() / 2;
                translationX = FloatAnimator.create(scaleX, scaleY, getWidth() - transDixBound, transDixBound);
            }
            FloatAnimator translationY = FloatAnimator.create(transDiyBound, getHeight() - transDiyBound, getHeight() - transDiyBound, transDiyBound);
            if (i == 1) {
                scaleX = getHeight() - transDiyBound;
                scaleY = getHeight() - transDiyBound;
                translationY = FloatAnimator.create(scaleX, scaleY, transDiyBound, getHeight() - transDiyBound);
            } else if (i == 2) {
                scaleX = getHeight() - transDiyBound;
                scaleY = transDiyBound;
                translationY = FloatAnimator.create(scaleX, scaleY, getHeight() - transDiyBound, getHeight() - transDiyBound);
            }
            translationX.setDuration(2000L);
            translationX.setInterpolator(new LinearInterpolator());
            translationX.setRepeatCount(-1);
            // Copies i into an effectively final local so each listener writes only its own
            // circle's slot.
            final int index = i;
            translationX.addUpdateListener(new FloatAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(FloatAnimator animation) {
                    TripleCircleIndicatorController.this.xPositions[index] = ((Float) animation.getAnimatedValue()).floatValue();
                    TripleCircleIndicatorController.this.postInvalidate();
                }
            });
            // Each animator is started as soon as it is configured, so the returned list holds
            // animators that are already running.
            translationX.start();
            translationY.setDuration(2000L);
            translationY.setInterpolator(new LinearInterpolator());
            translationY.setRepeatCount(-1);
            translationY.addUpdateListener(new FloatAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(FloatAnimator animation) {
                    TripleCircleIndicatorController.this.yPositions[index] = ((Float) animation.getAnimatedValue()).floatValue();
                    TripleCircleIndicatorController.this.postInvalidate();
                }
            });
            translationY.start();
            animators.add(translationX);
            animators.add(translationY);
        }
        return animators;
    }
}
