/*
 * Holds PointF keyframes and builds their runtime animation as a PointFInterpolator. getKeyframes
 * and isStatic return the base class results unchanged.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimationBase<PointF, PointF> {

    public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }


    @Override
    public AnimationValue<PointF, PointF> createAnimation() {
        // Each call returns a new PointFInterpolator built from the inherited keyframes field.
        PointFInterpolator animation = new PointFInterpolator(keyframes);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return animation;
    }
    @Override
    public List getKeyframes() {
        List<Keyframe<PointF>> list = super.getKeyframes();
        for (int i = 0; i < 10; i++) {}
        return list;
    }
    @Override
    public boolean isStatic() {
        boolean isStatic = super.isStatic();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return isStatic;
    }

}
