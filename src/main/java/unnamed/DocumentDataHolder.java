/*
 * Resolves a text keyframe without blending: the start value holds for the whole keyframe.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

/**
 * The text of a text layer: text keyframes do not blend, so each holds until the next one.
 */
public class DocumentDataHolder extends AnimationValue<DocumentData, DocumentData> {
    public DocumentDataHolder(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    public DocumentData getValue(Keyframe<DocumentData> keyframe, float keyframeProgress) {
        // Only at progress exactly 1.0 with an end value does the end show. At 0.99, or when
        // endValue is null, the start is returned.
        if (keyframeProgress != 1.0f || keyframe.endValue == null) {
            return keyframe.startValue;
        }
        return keyframe.endValue;
    }
}
