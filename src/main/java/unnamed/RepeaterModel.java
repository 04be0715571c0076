/*
 * Holds a repeater's settings in final fields read through plain getters. Each call to toContent
 * makes a new RepeaterContent node for the given drawable and layer.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

/**
 * A repeater of a shape layer: how many copies of the contents before it to draw, from which offset,
 * and the transform between copies.
 */
public class RepeaterModel implements ContentModel {
    public final String name;
    public final AnimatableValue copies;
    public final AnimatableValue offset;
    public final AnimatableTransform transform;
    /**
     * Only stored; toContent builds the content whatever its value.
     */
    public final boolean hidden;

    public RepeaterModel(String name, AnimatableValue copies, AnimatableValue offset, AnimatableTransform transform,
            boolean hidden) {
        this.name = name;
        this.copies = copies;
        this.offset = offset;
        this.transform = transform;
        this.hidden = hidden;
    }

    @Override
    public Node toContent(LottieDrawable drawable, BaseLayer layer) {
        // Passes this model itself, so every content made from it shares the same animatable
        // values.
        return new RepeaterContent(drawable, layer, this);
    }

    public String getName() {
        return name;
    }

    public AnimatableValue getCopies() {
        return copies;
    }

    public AnimatableValue getOffset() {
        return offset;
    }

    public AnimatableTransform getTransform() {
        return transform;
    }

    public boolean isHidden() {
        return hidden;
    }
}
