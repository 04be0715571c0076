/*
 * Builds five repeating animators that scale bars from 1 to 0.3 and back over a duration of 900.
 * Each writes its current value into barScales and requests a redraw. Start delays are staggered
 * by bar position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PulseAnimationFactory extends BarIndicator {

    @Override
    public List<Animator3> createAnimation() {

        List<Animator3> list = new ArrayList<>();
        // Symmetric around index 2: the middle bar starts at 0, its neighbours at 250 and the
        // outer two at 500.
        long[] delays = {500, 250, 0, 250, 500};

        // 每根柱子以不同的延迟无限循环缩放
        FloatAnimator animator;
        for (int i = 0; i < 5; i++) {
            // A per-iteration copy, so each listener writes to its own bar.
            final int index = i;
            animator = FloatAnimator.ofFloat(1f, 0.3f, 1f);
            animator.setDuration(900);
            animator.setRepeatCount(-1);
            animator.setStartDelay(delays[i]);
            animator.addUpdateListener(new FloatAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(FloatAnimator animation) {
                    barScales[index] = (Float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            // Started before being returned.
            animator.start();
            list.add(animator);
        }
        return list;
    }
}
