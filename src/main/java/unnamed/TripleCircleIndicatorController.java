package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class TripleCircleIndicatorController extends BaseIndicatorController {
    public float[] xPositions = new float[3];
    public float[] yPositions = new float[3];

    @Override
    public void draw(Canvas canvas, Paint mPaint) {
        mPaint.setStrokeWidth(3.0f);
        mPaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.translate(this.xPositions[i], this.yPositions[i]);
            canvas.drawCircle(0.0f, 0.0f, OooOoo() / 10, mPaint);
            canvas.restore();
        }
    }

    @Override
    public List<Animator3> oO0OO00O() {
        float scaleX;
        float scaleY;
        List<Animator3> animators = new ArrayList<>();
        final float transDixBound = OooOoo() / 5;
        final float transDiyBound = OooOoo() / 5;
        for (int i = 0; i < 3; i++) {
            FloatAnimator translationX = FloatAnimator.create(OooOoo() / 2, OooOoo() - transDixBound, transDixBound, OooOoo() / 2);
            if (i == 1) {
                scaleX = OooOoo() - transDixBound;
                scaleY = transDixBound;
                translationX = FloatAnimator.create(scaleX, scaleY, OooOoo() / 2, OooOoo() - transDixBound);
            } else if (i == 2) {
                scaleX = transDixBound;
                scaleY = OooOoo() / 2;
                translationX = FloatAnimator.create(scaleX, scaleY, OooOoo() - transDixBound, transDixBound);
            }
            FloatAnimator translationY = FloatAnimator.create(transDiyBound, oOO0o0o() - transDiyBound, oOO0o0o() - transDiyBound, transDiyBound);
            if (i == 1) {
                scaleX = oOO0o0o() - transDiyBound;
                scaleY = oOO0o0o() - transDiyBound;
                translationY = FloatAnimator.create(scaleX, scaleY, transDiyBound, oOO0o0o() - transDiyBound);
            } else if (i == 2) {
                scaleX = oOO0o0o() - transDiyBound;
                scaleY = transDiyBound;
                translationY = FloatAnimator.create(scaleX, scaleY, oOO0o0o() - transDiyBound, oOO0o0o() - transDiyBound);
            }
            translationX.setDuration(2000L);
            translationX.setInterpolator(new LinearInterpolator());
            translationX.setRepeatCount(-1);
            final int index = i;
            translationX.addUpdateListener(new FloatAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(FloatAnimator animation) {
                    TripleCircleIndicatorController.this.xPositions[index] = ((Float) animation.getAnimatedValue()).floatValue();
                    TripleCircleIndicatorController.this.o0O0o00o();
                }
            });
            translationX.start();
            translationY.setDuration(2000L);
            translationY.setInterpolator(new LinearInterpolator());
            translationY.setRepeatCount(-1);
            translationY.addUpdateListener(new FloatAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(FloatAnimator animation) {
                    TripleCircleIndicatorController.this.yPositions[index] = ((Float) animation.getAnimatedValue()).floatValue();
                    TripleCircleIndicatorController.this.o0O0o00o();
                }
            });
            translationY.start();
            animators.add(translationX);
            animators.add(translationY);
        }
        return animators;
    }
}
