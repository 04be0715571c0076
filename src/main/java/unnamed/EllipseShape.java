/*
 * An immutable model of an ellipse: name, animatable position and size, direction and visibility.
 * toContent turns it into the drawable content for one layer.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

/**
 * An ellipse of a shape layer: its size and centre.
 */
public class EllipseShape implements ContentModel {
    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableValue<PointF, PointF> size;
    /**
     * Whether the outline runs the opposite way, as given in the model.
     */
    public final boolean isReversed;
    /**
     * Holds the hidden flag as given, and isHidden reports it unchanged.
     */
    public final boolean hidden;

    public EllipseShape(String name, AnimatableValue<PointF, PointF> position, AnimatableValue<PointF, PointF> size,
            boolean isReversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.isReversed = isReversed;
        this.hidden = hidden;
    }

    @Override
    public Node toContent(LottieDrawable drawable, BaseLayer layer) {
        // Builds a new EllipseContent on every call, tied to the given drawable and layer and
        // reading this model.
        return new EllipseContent(drawable, layer, this);
    }

    public String getName() {
        return name;
    }

    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    public AnimatableValue<PointF, PointF> getSize() {
        return size;
    }

    public boolean isReversed() {
        return isReversed;
    }

    public boolean isHidden() {
        return hidden;
    }
}
