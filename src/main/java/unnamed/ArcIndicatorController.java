/*
 * Draws a loading indicator made of two pairs of arcs that pulse in size and spin in opposite
 * directions. createAnimation starts two repeating animators whose listeners store the current
 * scale and angle in fields and request a redraw. draw reads those fields on each frame.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class ArcIndicatorController extends BaseIndicatorController {
    public float scale=1;
    public float rotateAngle;

    @Override
    public List<Animator3> createAnimation () {
        List<Animator3> animators = new ArrayList<>();
        // Scale dips from 1 to 0.6 and back in each 1000 ms cycle, while the angle runs from 0 to
        // 360 in the same time, so both loops stay in step.
        FloatAnimator scaleAnim = FloatAnimator.ofFloat(1f, 0.6f, 1f);
        scaleAnim.setDuration(1*1000);
        scaleAnim.setRepeatCount(-1);
        scaleAnim.addUpdateListener(new FloatAnimator.FloatAnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate (FloatAnimator animation) {
                scale = (float) animation.getAnimatedValue();
                postInvalidate ();
            }
        });
        scaleAnim.start();

        FloatAnimator rotateAnim = FloatAnimator.ofFloat(0f, 180f, 360f);
        rotateAnim.setDuration(1*1000);
        rotateAnim.setRepeatCount(-1);
        rotateAnim.addUpdateListener(new FloatAnimator.FloatAnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate (FloatAnimator animation) {
                rotateAngle = (float) animation.getAnimatedValue();
                postInvalidate ();
            }
        });
        rotateAnim.start();

        animators.add(scaleAnim);
        animators.add(rotateAnim);
        return animators;
    }

    @Override
    public void draw (Canvas canvas, Paint paint) {
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        // These are integer halves of the view size. A 120-pixel width gives w = 60, so the outer
        // arcs sit in a box from -48 to 48, and the inner ones (60 / 1.8 - 12) in about -21.3 to
        // 21.3.
        float w = getWidth() / 2;
        float h = getHeight() / 2;
        canvas.save();
        canvas.translate(w, h);
        canvas.scale(scale, scale);
        canvas.rotate(rotateAngle);
        float[] startAngles = {135f, -45f};
        for (int i = 0; i < 2; i++) {
            canvas.drawArc(new RectF(-w + 12, -h + 12, w - 12, h - 12), startAngles[i], 90f, false, paint);
        }
        canvas.restore();
        canvas.translate(w, h);
        canvas.scale(scale, scale);
        canvas.rotate(-rotateAngle);
        float[] startAngles2 = {225f, 45f};
        for (int i = 0; i < 2; i++) {
            canvas.drawArc(new RectF(-w / 1.8f + 12, -h / 1.8f + 12, w / 1.8f - 12, h / 1.8f - 12), startAngles2[i], 90f, false, paint);
        }
    }
}
