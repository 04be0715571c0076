/*
 * Draws a loading indicator of five filled circles in two rows and spins them continuously around
 * the horizontal axis. createAnimation builds and starts one endlessly repeating rotationX
 * animation on the target. draw places the circles relative to the current width and height.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class CircleRotateIndicator extends BaseIndicatorController {
    @Override
    public List<Animator3> createAnimation() {
        List<Animator3> animators = new ArrayList<>();
        FloatValuesHolder scaleFloatHolderX = FloatValuesHolder.ofFloat("rotationX", 0.0F, 360.0F);

        PropertyAnimator rotateAnim1 = PropertyAnimator.ofHolders(getTarget(), scaleFloatHolderX);
        rotateAnim1.setInterpolator(new LinearInterpolator());
        // A repeat count of -1 repeats forever; with linear interpolation and a 1500 ms duration,
        // the target makes one full 360-degree flip every 1.5 seconds at constant speed.
        rotateAnim1.setRepeatCount(-1);
        rotateAnim1.setDuration(1500);
        rotateAnim1.start();

        animators.add(rotateAnim1);

        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The radius is a tenth of the width. For a width of 100 the radius is 10, the top circles
        // sit at x 25 and 75 on y 20, and the bottom ones sit at x 10, 50 and 90 on y = height -
        // 20.
        float radius = getWidth() / 10;
        canvas.drawCircle(getWidth() / 4, radius * 2, radius, paint);
        canvas.drawCircle(getWidth() * 3 / 4, radius * 2, radius, paint);
        canvas.drawCircle(radius, getHeight() - radius * 2, radius, paint);
        canvas.drawCircle(getWidth() / 2, getHeight() - radius * 2, radius, paint);
        canvas.drawCircle(getWidth() - radius, getHeight() - radius * 2, radius, paint);
    }
}
