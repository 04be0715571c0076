/*
 * Interpolates integer animation values across the ordered int keyframes held by KeyframeSetBase.
 * With exactly two keyframes it caches the start, end and delta on first use. With more, it finds
 * the pair around the progress, rescales progress into that interval and blends linearly or
 * through the evaluator. Progress outside 0..1 extrapolates from the first or last pair rather
 * than clamping.
 */
package unnamed;

import android.view.animation.Interpolator;

import java.util.ArrayList;

public class IntKeyframeSet extends KeyframeSetBase {

    /**
     * Cleared on the first two-keyframe call; the cached values below are filled only then and are
     * not refreshed afterwards.
     */
    public boolean needsInit = true;

    /**
     * Equal to endValue minus startValue, used by the fast two-keyframe path.
     */
    public int valueDelta;
    public int startValue;
    public int endValue;

    public IntKeyframeSet(Keyframe.IntKeyframe... keyframes) {
        super(keyframes);
    }

    public int interpolate(float progress) {
        if (count == 2) {
            if (needsInit) {
                needsInit = false;
                startValue = ((Keyframe.IntKeyframe)keyframes.get(0)).getStartValue();
                endValue = ((Keyframe.IntKeyframe)keyframes.get(1)).getStartValue();
                valueDelta = endValue - startValue;
            }
            if (interpolator != null) {
                // The two-keyframe path uses the set-level interpolator, while the other paths use
                // the next keyframe's own interpolator.
                progress = interpolator.getInterpolation(progress);
            }
            if (evaluator == null) {
                // Example: start 10, end 30 and progress 0.25 give 10 + (int)(0.25 * 20) = 15; the
                // cast truncates toward zero.
                return startValue + (int) (progress * valueDelta);
            } else {
                return ((Number) evaluator.evaluate(progress, startValue, endValue)).intValue();
            }
        }
        if (progress <= 0f) {
            Keyframe.IntKeyframe prevKeyframe = (Keyframe.IntKeyframe) keyframes.get(0);
            Keyframe.IntKeyframe nextKeyframe = (Keyframe.IntKeyframe) keyframes.get(1);
            int prevValue = prevKeyframe.getStartValue();
            int nextValue = nextKeyframe.getStartValue();
            float prevProgress = prevKeyframe.getStartProgress();
            float nextProgress = nextKeyframe.getStartProgress();
            Interpolator interpolator = nextKeyframe.getInterpolator();
            // Progress at or below 0 uses the first pair, so negative values extrapolate
            // backwards. With keyframes at 0 and 0.5 holding 0 and 100 and no interpolator,
            // progress -0.1 gives -0.2 and a value of -20.
            float intervalProgress = ((interpolator != null ? interpolator.getInterpolation(progress) : progress) - prevProgress)
                    / (nextProgress - prevProgress);
            if (evaluator == null) {
                return prevValue + (int) (intervalProgress * (nextValue - prevValue));
            } else {
                return ((Number) evaluator.evaluate(intervalProgress, prevValue, nextValue)).intValue();
            }
        } else if (progress >= 1f) {
            Keyframe.IntKeyframe prevKeyframe = (Keyframe.IntKeyframe) keyframes.get(count - 2);
            Keyframe.IntKeyframe nextKeyframe = (Keyframe.IntKeyframe) keyframes.get(count - 1);
            int prevValue = prevKeyframe.getStartValue();
            int nextValue = nextKeyframe.getStartValue();
            float prevProgress = prevKeyframe.getStartProgress();
            float nextProgress = nextKeyframe.getStartProgress();
            Interpolator interpolator = nextKeyframe.getInterpolator();
            // The same extrapolation, using the last two keyframes for progress at or above 1.
            float intervalProgress = ((interpolator != null ? interpolator.getInterpolation(progress) : progress) - prevProgress)
                    / (nextProgress - prevProgress);
            if (evaluator == null) {
                return prevValue + (int) (intervalProgress * (nextValue - prevValue));
            } else {
                return ((Number) evaluator.evaluate(intervalProgress, prevValue, nextValue)).intValue();
            }
        }

        Keyframe.IntKeyframe prevKeyframe = (Keyframe.IntKeyframe) keyframes.get(0);

        // Scans for the first keyframe that starts after the progress; the keyframe before it is
        // the lower bound of the interval.
        for (int i = 1; i < count; i++) {
            Keyframe.IntKeyframe nextKeyframe = (Keyframe.IntKeyframe) keyframes.get(i);
            if (progress < nextKeyframe.getStartProgress()) {
                Interpolator interpolator = nextKeyframe.getInterpolator();
                // Example: keyframes at 0, 0.5 and 1 holding 0, 100 and 300, with progress 0.75,
                // select the pair (0.5, 1). The interval progress is (0.75 - 0.5) / 0.5 = 0.5,
                // giving 100 + (int)(0.5 * 200) = 200.
                float intervalProgress =
                    ((interpolator != null ? interpolator.getInterpolation(progress) : progress) - prevKeyframe.getStartProgress())
                            / (nextKeyframe.getStartProgress() - prevKeyframe.getStartProgress());
                int prevValue = prevKeyframe.getStartValue();
                int nextValue = nextKeyframe.getStartValue();
                if (evaluator == null) {
                    return prevValue + (int) (intervalProgress * (nextValue - prevValue));
                } else {
                    return ((Number) evaluator.evaluate(intervalProgress, prevValue, nextValue)).intValue();
                }
            }
            prevKeyframe = nextKeyframe;
        }

        // Reached only if no keyframe starts after the progress; the last keyframe's value is
        // returned unblended.
        return ((Number) keyframes.get(count - 1).getValue()).intValue();
    }

    @Override
    public KeyframeSetBase copy() {
        return clone();
    }

    @Override
    public IntKeyframeSet clone() {
        ArrayList<Keyframe> keyframes = this.keyframes;
        int numKeyframes = keyframes.size();
        Keyframe.IntKeyframe[] newKeyframes = new Keyframe.IntKeyframe[numKeyframes];
        for (int i = 0; i < numKeyframes; ++i) {
            // Each keyframe is cloned into a new set, so the copy starts with needsInit true and
            // recomputes its own cached two-keyframe values.
            newKeyframes[i] = (Keyframe.IntKeyframe) keyframes.get(i).clone();
        }
        IntKeyframeSet newSet = new IntKeyframeSet(newKeyframes);
        return newSet;
    }

    @Override
    public Object getValue(float progress) {
        // Boxes the int result for the generic KeyframeSetBase interface.
        return interpolate(progress);
    }
}
