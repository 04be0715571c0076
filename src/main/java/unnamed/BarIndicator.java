/*
 * Draws five rounded bars in a row and animates their heights. draw reads the shared barScales
 * array, and createAnimation starts five looping animators that write into it and request a
 * redraw. Each frame therefore shows whatever scales the animators last stored, with bars pulsing
 * from full height to 40% and back, left to right.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class BarIndicator extends BaseIndicatorController {

    public float[] barScales = {1, 1, 1, 1, 1};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // the width is split into 11 units; each bar is one unit wide
        float unitX = getWidth() / 11;
        float y = getHeight() / 2;
        float radiusX = unitX / 2;
        for (int i = 0; i < 5; i++) {
            canvas.save();
            // Centres bar i at (2i + 1.5) units, so bar 0 sits at 1.5 units and bar 4 at 9.5, with
            // one unit of gap between bars.
            canvas.translate(unitX * (2 + 2 * i) - radiusX, y);
            canvas.scale(1, barScales[i]);
            // Before scaling, a bar is 0.8 of the view height tall, so at scale 0.4 it spans 0.32.
            RectF rectF = new RectF(-unitX / 2, -getHeight() / 2.5f, radiusX, getHeight() / 2.5f);
            canvas.drawRoundRect(rectF, 5, 5, paint);
            canvas.restore();
        }
    }

    @Override
    public List<Animator3> createAnimation() {
        List<Animator3> animators = new ArrayList<>();
        long delay[] = {100, 200, 300, 400, 500};
        for (int i = 0; i < 5; i++) {
            final int index = i;
            FloatAnimator scaleAnim = FloatAnimator.ofFloat(1f, 0.4f, 1f);
            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delay[i]);
            scaleAnim.addUpdateListener(new FloatAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(FloatAnimator animator) {
                    barScales[index] = (float) animator.getAnimatedValue();
                    postInvalidate();
                }
            });
            scaleAnim.start();
            animators.add(scaleAnim);
        }
        return animators;
    }
}
