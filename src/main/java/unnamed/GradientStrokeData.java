/*
 * Holds the fixed description of a gradient-filled stroke for a Lottie layer: gradient type and
 * colors, start and end points, width, opacity, line cap and join, miter limit, and an optional
 * dash pattern with offset. The constructor sets every field and the getters return them
 * unchanged. toContent turns the model into a GradientContent node for one drawable and layer, and
 * that node reads its properties back from this model.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;

import java.util.List;

public class GradientStrokeData implements ContentModel {
    public final ShapeStroke.LineCapType capType;
    /**
     * Null when the stroke has no dash offset, so every caller of getDashOffset must handle null.
     */
    @Nullable
    public final AnimatableFloatValue dashOffset;
    /**
     * Holds the dash lengths as animatable values. This is the same list that was passed to the
     * constructor.
     */
    public final List<AnimatableFloatValue> dashPattern;
    public final AnimatableGradientColor gradientColor;
    public final GradientType gradientType;
    public final boolean hidden;
    public final ShapeStroke.LineJoinType joinType;
    /**
     * Stored as a plain float, not an animatable value, so it stays the same for the whole
     * animation.
     */
    public final float miterLimit;
    public final String name;
    public final AnimatableIntegerValue opacity;
    /**
     * Both points are keyframe animations, so unlike miterLimit they may change over time.
     */
    public final PointKeyframeAnimation endPoint;
    public final PointKeyframeAnimation startPoint;
    public final AnimatableFloatValue width;

    /**
     * Returns the stored offset, which is null when none was given.
     */
    @Nullable
    public AnimatableFloatValue getDashOffset() {
        AnimatableFloatValue value = dashOffset;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public PointKeyframeAnimation getEndPoint() {
        PointKeyframeAnimation value = endPoint;
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public AnimatableGradientColor getGradientColor() {
        AnimatableGradientColor value = gradientColor;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public AnimatableIntegerValue getOpacity() {
        AnimatableIntegerValue value = opacity;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public PointKeyframeAnimation getStartPoint() {
        PointKeyframeAnimation value = startPoint;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public AnimatableFloatValue getWidth() {
        AnimatableFloatValue value = width;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getName() {
        String value = name;
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    /**
     * Returns the constructor's list itself, not a copy, so a change made through it is seen by
     * every reader of this model.
     */
    public List<AnimatableFloatValue> getDashPattern() {
        List<AnimatableFloatValue> value = dashPattern;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public ShapeStroke.LineCapType getCapType() {
        ShapeStroke.LineCapType value = capType;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public ShapeStroke.LineJoinType getJoinType() {
        ShapeStroke.LineJoinType value = joinType;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public GradientType getGradientType() {
        GradientType value = gradientType;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public float getMiterLimit() {
        float value = miterLimit;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public boolean isHidden() {
        boolean value = hidden;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    /**
     * Assigns each argument to its field without checks or copies. dashOffset may be null, and
     * dashPattern keeps the caller's list reference, so later edits to that list show up in this
     * model.
     */
    public GradientStrokeData(String name, GradientType gradientType, AnimatableGradientColor gradientColor, AnimatableIntegerValue opacity, PointKeyframeAnimation startPoint, PointKeyframeAnimation endPoint, AnimatableFloatValue width, ShapeStroke.LineCapType capType, ShapeStroke.LineJoinType joinType, float miterLimit, List<AnimatableFloatValue> dashPattern, @Nullable AnimatableFloatValue dashOffset, boolean hidden) {
        this.name = name;
        this.gradientType = gradientType;
        this.gradientColor = gradientColor;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.width = width;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
        this.dashPattern = dashPattern;
        this.dashOffset = dashOffset;
        this.hidden = hidden;
    }

    /**
     * Builds a new GradientContent on every call and passes this model to it, so the content takes
     * its stroke properties from here. The drawable and layer bind that content to one Lottie
     * drawable and the layer it draws in.
     */
    @Override
    public Node toContent(LottieDrawable drawable, BaseLayer layer) {
        GradientContent content = new GradientContent(drawable, layer, this);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return content;
    }
}
