/*
 * Draws a loading indicator of nine circles in a three-by-three grid whose opacities pulse
 * independently. createAnimation starts one repeating animator per circle, each with its own
 * duration and delay. Each animator's update listener writes its current value into alphas and
 * requests a redraw. draw then reads alphas row by row to set the paint's opacity for each circle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class GridCircleIndicatorController extends BaseIndicatorController {

    /**
     * Holds one alpha per circle, indexed row by row so that index 4 is the centre; the starting
     * value 255 keeps every circle fully opaque until its animator runs.
     */
    public int[] alphas = new int[]{255, 255, 255, 255, 255, 255, 255, 255, 255};

    @Override
    public List<Animator3> createAnimation() {
        List<Animator3> animators = new ArrayList<>();
        int[] durations = {960, 930, 1190, 1130, 1340, 940, 1200, 820, 1190};
        int[] delays = {360, 400, 680, 410, 710, -150, -120, 10, 320};
        for (int i = 0; i < 9; i++) {
            final int index = i;
            // Built from the values 255, 168 and 255; the listener copies each animated value into
            // this circle's slot in alphas.
            FloatAnimator scaleAnim = FloatAnimator.create(255, 168, 255);
            scaleAnim.setDuration(durations[i]);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setDelay(delays[i]);
            scaleAnim.addUpdateListener(new FloatAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(FloatAnimator animation) {
                    alphas[index] = (Integer) animation.getAnimatedValue();
                    GridCircleIndicatorController.this.postInvalidate();
                }
            });
            scaleAnim.start();
            animators.add(scaleAnim);
        }
        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float circleSpacing = 4;
        // The radius comes from the width minus four spacing units, divided by six; for a width of
        // 100 it is (100 - 16) / 6 = 14.
        float radius = (getWidth() - circleSpacing * 4) / 6;
        // Places the top-left centre one diameter plus one gap from the middle; for a width of 100
        // that is 50 - 32 = 18, giving centres at 18, 50 and 82.
        float x = getWidth() / 2 - (circleSpacing + radius * 2);
        // The vertical offset is also derived from the width, so the grid is laid out as if the
        // area were square.
        float y = getWidth() / 2 - (circleSpacing + radius * 2);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                canvas.save();
                float translateX = x + radius * 2 * j + circleSpacing * j;
                float translateY = y + radius * 2 * i + circleSpacing * i;
                canvas.translate(translateX, translateY);
                paint.setAlpha(alphas[i * 3 + j]);
                canvas.drawCircle(0, 0, radius, paint);
                canvas.restore();
            }
        }
    }
}
