/*
 * Loading indicator that draws two rectangles chasing each other around the corners of a box inset
 * by a fifth of the view size, while both spin and pulse together. createAnimation starts six
 * animators whose listeners write the shared position, scale and rotation fields and request a
 * redraw, and draw reads those fields each frame. All six share a 1600 ms linear cycle, so the
 * motions stay in step.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class TwoRectRotateIndicator extends BaseIndicatorController {
    public float rotation;
    public float scale = 1.0f;
    public float[] translateX = new float[2];
    public float[] translateY = new float[2];

    @Override
    public List<Animator3> createAnimation() {
        List<Animator3> animators = new ArrayList<>();
        // One fifth of each dimension: a 100 × 80 view gives margins 20 and 16, so rectangle
        // centres travel between 20 and 80 across and between 16 and 64 down.
        float margin = getWidth() / 5;
        float marginY = getHeight() / 5;
        for (int i = 0; i < 2; i++) {
            // The anonymous listeners need an effectively final copy of the loop index.
            int finalI = i;
            this.translateX[i] = margin;
            // Paired with the y keyframes below, rectangle 0 goes top-left, top-right,
            // bottom-right, bottom-left and back.
            FloatAnimator f1 = FloatAnimator.ofFloat(margin, getWidth() - margin, getWidth() - margin, margin, margin);
            if (i == 1) {
                // Rectangle 1 starts at bottom-right and follows the same loop, staying diagonally
                // opposite rectangle 0.
                f1 = FloatAnimator.ofFloat(getWidth() - margin, margin, margin, getWidth() - margin, getWidth() - margin);
            }
            f1.setInterpolator(new LinearInterpolator());
            f1.setDuration(1600);
            f1.setRepeatCount(-1);
            f1.addUpdateListener(new FloatAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(FloatAnimator f) {
                    TwoRectRotateIndicator.this.translateX[finalI] = ((Float) f.getAnimatedValue()).floatValue();
                    TwoRectRotateIndicator.this.postInvalidate();
                }
            });
            f1.start();
            this.translateY[i] = marginY;
            FloatAnimator f2 = FloatAnimator.ofFloat(marginY, marginY, getHeight() - marginY, getHeight() - marginY, marginY);
            if (i == 1) {
                f2 = FloatAnimator.ofFloat(getHeight() - marginY, getHeight() - marginY, marginY, marginY, getHeight() - marginY);
            }
            f2.setDuration(1600);
            f2.setInterpolator(new LinearInterpolator());
            f2.setRepeatCount(-1);
            f2.addUpdateListener(new FloatAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(FloatAnimator f) {
                    TwoRectRotateIndicator.this.translateY[finalI] = ((Float) f.getAnimatedValue()).floatValue();
                    TwoRectRotateIndicator.this.postInvalidate();
                }
            });
            f2.start();
            animators.add(f1);
            animators.add(f2);
        }
        FloatAnimator scaleFloatAnim = FloatAnimator.ofFloat(1.0f, 0.5f, 1.0f, 0.5f, 1.0f);
        scaleFloatAnim.setDuration(1600);
        scaleFloatAnim.setInterpolator(new LinearInterpolator());
        scaleFloatAnim.setRepeatCount(-1);
        scaleFloatAnim.addUpdateListener(new FloatAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(FloatAnimator f) {
                TwoRectRotateIndicator.this.scale = ((Float) f.getAnimatedValue()).floatValue();
                TwoRectRotateIndicator.this.postInvalidate();
            }
        });
        scaleFloatAnim.start();
        // Two full turns per cycle, ending at 720, which looks the same as 0, so the repeat shows
        // no jump; the scale values also start and end at 1.
        FloatAnimator rotateFloatAnim = FloatAnimator.ofFloat(0.0f, 180.0f, 360.0f, 540.0f, 720.0f);
        rotateFloatAnim.setDuration(1600);
        rotateFloatAnim.setInterpolator(new LinearInterpolator());
        rotateFloatAnim.setRepeatCount(-1);
        rotateFloatAnim.addUpdateListener(new FloatAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(FloatAnimator f) {
                TwoRectRotateIndicator.this.rotation = ((Float) f.getAnimatedValue()).floatValue();
                TwoRectRotateIndicator.this.postInvalidate();
            }
        });
        rotateFloatAnim.start();
        animators.add(scaleFloatAnim);
        animators.add(rotateFloatAnim);
        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float margin = getWidth() / 5;
        float marginY = getHeight() / 5;
        for (int i = 0; i < 2; i++) {
            canvas.save();
            // Translating first makes the later rotate and scale pivot on the rectangle's centre.
            canvas.translate(this.translateX[i], this.translateY[i]);
            canvas.rotate(rotation);
            float f = scale;
            canvas.scale(f, f);
            // Centred on the origin with a full size of margin × marginY, for example 20 × 16,
            // which shrinks to 10 × 8 at scale 0.5.
            RectF rect = new RectF((-margin) / 2.0f, (-marginY) / 2.0f, margin / 2.0f, marginY / 2.0f);
            canvas.drawRect(rect, paint);
            // Restoring undoes this rectangle's transforms so the second rectangle starts from the
            // untransformed canvas.
            canvas.restore();
        }
    }
}
