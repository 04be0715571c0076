/*
 * Draws a pulsing filled circle with two rotating arcs around it, driven by three endless
 * one-second float animators. Each animator writes its current value into one field and requests a
 * redraw. draw then reads circleScale, arcScale and rotateAngle to scale and rotate the canvas.
 * The animators are already started inside createAnimation before the list is returned.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class CircleIndicator extends BaseIndicatorController {

    /**
     * Until the first animator update these fields are 0, so the shapes are scaled to nothing.
     */
    public float arcScale;
    public float rotateAngle;
    public float circleScale;

    @Override
    public List<Animator3> createAnimation() {

        List<Animator3> animatorList = new ArrayList<>();

        final FloatAnimator scaleAnim = FloatAnimator.ofFloat(1f, 0.3f, 1f);
        scaleAnim.setDuration(1000);
        scaleAnim.setRepeatCount(-1);
        scaleAnim.addUpdateListener(new FloatAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(FloatAnimator animation) {
                circleScale = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        scaleAnim.start();

        final FloatAnimator scaleAnim2 = FloatAnimator.ofFloat(1f, 0.6f, 1f);
        scaleAnim2.setDuration(1000);
        scaleAnim2.setRepeatCount(-1);
        scaleAnim2.addUpdateListener(new FloatAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(FloatAnimator animation) {
                arcScale = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        scaleAnim2.start();

        // Runs 0 to 180 to 360 degrees; since 360 matches 0, each repeat continues the spin
        // without a visible jump.
        final FloatAnimator scaleAnim3 = FloatAnimator.ofFloat(0, 180, 360);
        scaleAnim3.setDuration(1000);
        scaleAnim3.setRepeatCount(-1);
        scaleAnim3.addUpdateListener(new FloatAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(FloatAnimator animation) {
                rotateAngle = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        scaleAnim3.start();

        animatorList.add(scaleAnim);
        animatorList.add(scaleAnim2);
        animatorList.add(scaleAnim3);

        return animatorList;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Integer division happens before widening, so a width of 101 gives a centre of 50, not
        // 50.5.
        float translateX = getWidth() / 2;
        float translateY = getHeight() / 2;

        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(circleScale, circleScale);
        paint.setStyle(Paint.Style.FILL);
        // Radius is a fifth of the width before circleScale applies: width 100 gives centre 50 and
        // radius 50 / 2.5 = 20.
        canvas.drawCircle(0, 0, translateX / 2.5F, paint);
        // Restoring here keeps the circle's scale out of the arc transform that follows.
        canvas.restore();

        canvas.translate(translateX, translateY);
        canvas.scale(arcScale, arcScale);
        canvas.rotate(rotateAngle);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        float deg[] = {225, 45};
        int i = 0;
        while (i < 2) {
            float startDeg = deg[i];
            // Arcs start at 225 and 45 degrees and each sweeps 90, giving two opposite quarter
            // arcs in a box inset 12 pixels from the view edges; width 100 gives a box from -38 to
            // 38 around the centre.
            RectF rectF = new RectF(-translateX + 12, -translateY + 12, translateX - 12, translateY - 12);
            canvas.drawArc(rectF, startDeg, 90, false, paint);
            i++;
        }
    }
}
