/*
 * Exposes the trim's type, its current start, end and offset values, and a hook for listeners.
 * TrimPathGroup reads these values each time it cuts a path.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;

/**
 * A trim of the paths before it: the part from start to end percent, turned by offset degrees.
 */
public interface TrimPathSegment extends Node {
    ShapeTrimPath.Type getType();

    void addListener(AnimationValue.AnimationListener listener);

    float getStart();

    float getEnd();

    float getOffset();
}
