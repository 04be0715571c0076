/*
 * The constructor turns each property of a parsed transform into a live animation, leaving null
 * where the transform has none. Those animations are registered with a layer and observed through
 * one listener. getMatrixForRepeater combines their current values into one reused matrix. Of the
 * five properties, only position accepts a value callback here.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.Nullable;

/**
 * The animations of a transform: position, scale and rotation, and the opacity at the first and last
 * of repeated copies.
 */
public class AnimatableTransform2 {
    /**
     * Reused by every getMatrixForRepeater call, so the next call overwrites the matrix returned
     * before. Copy it if it must be kept.
     */
    public final Matrix matrix = new Matrix();
    @Nullable public final AnimationValue<PointF, PointF> position;
    @Nullable public final AnimationValue<PointF, PointF> scale;
    @Nullable public final AnimationValue<Float, Float> rotation;
    @Nullable public final AnimationValue<Float, Float> startOpacity;
    @Nullable public final AnimationValue<Float, Float> endOpacity;

    public AnimatableTransform2(AnimatableTransform transform) {
        // createAnimation gives a fresh animation, so two transforms built from one parsed
        // transform keep separate progress.
        position = transform.getPosition() == null ? null : transform.getPosition().createAnimation();
        scale = transform.getScale() == null ? null : transform.getScale().createAnimation();
        rotation = transform.getRotation() == null ? null : transform.getRotation().createAnimation();
        startOpacity = transform.getStartOpacity() == null ? null : transform.getStartOpacity().createAnimation();
        endOpacity = transform.getEndOpacity() == null ? null : transform.getEndOpacity().createAnimation();
    }

    public void addAnimationsToLayer(BaseLayer layer) {
        // Every one of the five is passed on, null ones included.
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(startOpacity);
        layer.addAnimation(endOpacity);
    }

    public void addListener(AnimationValue.AnimationListener listener) {
        // Null properties are skipped, so a transform with only a position registers the listener
        // once.
        for (AnimationValue<?, ?> animation : new AnimationValue<?, ?>[]{position, scale, rotation, startOpacity, endOpacity}) {
            if (animation != null) {
                animation.addUpdateListener(listener);
            }
        }
    }

    @Nullable
    public AnimationValue<Float, Float> getStartOpacity() {
        return startOpacity;
    }

    @Nullable
    public AnimationValue<Float, Float> getEndOpacity() {
        return endOpacity;
    }

    /** Takes the callback if it is for one of the transform's properties. */
    @SuppressWarnings("unchecked")
    public <T> boolean applyValueCallback(T property, @Nullable ValueCallback<T> callback) {
        // Any other property, or a position the transform lacks, returns false and the callback is
        // not kept.
        if (property == LottieProperty.POSITION && position != null) {
            position.setValueCallback((ValueCallback<PointF>) callback);
            return true;
        }
        return false;
    }

    /** The transform applied the given number of times, as for that copy of a repeater. */
    public Matrix getMatrixForRepeater(float amount) {
        PointF position = this.position == null ? null : this.position.getValue();
        PointF scale = this.scale == null ? null : this.scale.getValue();
        // Reset first so that nothing from an earlier call carries over.
        matrix.reset();
        if (position != null) {
            // Pre-concatenation puts the later steps first. A point is rotated, then scaled, then
            // translated. Translation grows linearly: a position of (10, 4) with amount 3 moves by
            // (30, 12).
            matrix.preTranslate(position.x * amount, position.y * amount);
        }
        if (scale != null) {
            // Scale compounds: a scale of 2 applied 3 times gives 2^3 = 8, and amount 0 gives 1,
            // which means no scaling.
            matrix.preScale((float) Math.pow(scale.x, amount), (float) Math.pow(scale.y, amount));
        }
        if (rotation != null) {
            // Rotation adds up in degrees: 15 applied for amount 3 rotates by 45.
            matrix.preRotate(rotation.getValue() * amount);
        }
        return matrix;
    }
}
