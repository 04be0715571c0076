/*
 * Draws a loading indicator of two circles moving along mirrored paths that meet in the middle.
 * createAnimation creates and starts one X and one Y animator per circle; their update listeners
 * write into the shared offset arrays and request a redraw, and draw reads those arrays to place
 * each circle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class DualCircleIndicatorController extends BaseIndicatorController {


    /**
     * Slots 0 and 1 hold each circle's current centre; both stay at 0 until the first animator
     * update, so circles start at the top-left corner.
     */
    public float [] xOffsets = new float[2];

    public float [] yOffsets = new float[2];


    @Override
    public List<Animator3> createAnimation() {
        List<Animator3> animators = new ArrayList<>();
        // For a view 60 wide and 90 tall, x and y are 10 (y also comes from the width), so circle
        // 0 goes (10,10) to (50,10) to (30,45) and back, while circle 1 goes (50,80) to (10,80) to
        // (30,45) and back.
        float x = getWidth() / 6;
        float y = getWidth()/ 6;
        for(int i=0;i<2;i++){
            FloatAnimator translationXAnim = FloatAnimator.ofFloat(x,getWidth() - x, getWidth() / 2,x);
            if(i == 1){
                translationXAnim = FloatAnimator.ofFloat(getWidth() - x,x, getWidth() / 2,getWidth() - x);
            }
            FloatAnimator translationYAnim = FloatAnimator.ofFloat(y,y, getHeight() / 2,y);
            if(i == 1){
                translationYAnim = FloatAnimator.ofFloat(getHeight() - y,getHeight() - y, getHeight() / 2,getHeight() - y);
            }

            // Copied into a final local so each listener writes only its own circle's slot.
            final int index = i;
            translationXAnim.setDuration(1000L);//设置动画时间
            translationXAnim.setInterpolator(new LinearInterpolator());
            translationXAnim.setRepeatCount(-1);
            translationXAnim.addUpdateListener(new FloatAnimator.AnimatorUpdateListener(){
                @Override
                public void onAnimationUpdate(FloatAnimator animation) {
                    xOffsets[index] = (Float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            translationXAnim.start();

            translationYAnim.setDuration(1000L);
            translationYAnim.setInterpolator(new LinearInterpolator());
            translationYAnim.setRepeatCount(-1);
            translationYAnim.addUpdateListener(new FloatAnimator.AnimatorUpdateListener(){
                @Override
                public void onAnimationUpdate(FloatAnimator animation) {
                    yOffsets[index] = (Float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            translationYAnim.start();

            animators.add(translationXAnim);
            animators.add(translationYAnim);

        }
        return animators;
    }


    @Override
    public void draw(Canvas canvas, Paint paint) {

        for (int i=0; i <2; i++){
            // save and restore keep each translation from carrying into the next circle; the
            // radius is a tenth of the width, 6 in the example above.
            canvas.save();
            canvas.translate(xOffsets[i],yOffsets[i]);
            canvas.drawCircle(0,0,getWidth() / 10,paint);
            canvas.restore();
        }

    }
}
