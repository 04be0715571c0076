/*
 * Holds a list of PointF keyframes and builds an animation from it. createAnimation picks one of
 * two animation types by whether the first keyframe is static, so the list must not be empty.
 * isStatic holds only for a single keyframe that is itself static.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;

import java.util.List;

public class PointKeyframes implements AnimatableValue<PointF, PointF> {
    public final List<Keyframe<PointF>> keyframes;
    
    public PointKeyframes(List<Keyframe<PointF>> list) {
        // Stores the caller's list reference, so later changes to that list show through
        // getKeyframes, createAnimation and isStatic.
        this.keyframes = list;
    }
    
    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        List<Keyframe<PointF>> list = this.keyframes;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return list;
    }
    
    @Override
    public AnimationValue<PointF, PointF> createAnimation() {
        // The choice rests on the first keyframe alone; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        if (this.keyframes.get(0).isStatic()) {
            PointFInterpolator animation = new PointFInterpolator(this.keyframes);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
            return animation;
        } else {
            PointAnimation animation = new PointAnimation(this.keyframes);
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("code to eat roast chicken");
            return animation;
        }
    }
    
    
    @Override
    public boolean isStatic() {
        // Example: two keyframes, both static, give false, because the size must be exactly one.
        boolean bool = this.keyframes.size() == 1 && this.keyframes.get(0).isStatic();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");

        return bool;
    }

}
