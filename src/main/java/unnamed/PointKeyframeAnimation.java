package unnamed;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimationBase<PointValue, PointValue> {

    public PointKeyframeAnimation(List<Keyframe<PointValue>> keyframes) {
        super(keyframes);
    }


    @Override
    public AnimationValue<PointValue, PointValue> createAnimation() {
        PointKeyframeEvaluator animation = new PointKeyframeEvaluator(keyframes);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return animation;
    }
    @Override
    public List getKeyframes() {
        List<Keyframe<PointValue>> list = super.getKeyframes();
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
