/*
 * Draws three concentric circles around the view's centre. Each circle is scaled and faded by its
 * own entry in scales and alphas. Subclasses supply the animators through createAnimators, and
 * every draw reads the arrays as they stand.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.List;

/**
 * Three circles centred on the target, each drawn at its own scale and alpha.
 */
public abstract class TriplePulseIndicator extends BaseIndicatorController {

    public float[] scales = new float[]{1, 1, 1};
    public int[] alphas = new int[]{255, 255, 255};

    public abstract List<? extends Animator3> createAnimators();

    @Override
    public List<? extends Animator3> createAnimation() {
        return createAnimators();
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        onDraw(canvas, paint);
    }

    public void onDraw(Canvas canvas, Paint paint) {
        // The radius is half the width minus 4, which leaves a 4-pixel margin from the side edges
        // at scale 1.
        float circleSpacing = 4;
        for (int i = 0; i < 3; i++) {
            paint.setAlpha(alphas[i]);
            // save and restore stop one circle's scale from carrying over to the next circle.
            canvas.save();
            canvas.scale(scales[i], scales[i], getWidth() / 2f, getHeight() / 2f);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f - circleSpacing, paint);
            canvas.restore();
        }
    }
}
