/*
 * Immutable holder for the nine optional animated properties of a transform: scale, position,
 * rotation, opacity, anchor point, start and end opacity, skew and skew angle. The nine-argument
 * constructor sets each field once, and each getter returns its field as stored, so any property
 * may be null. The no-argument constructor yields a transform with every property null.
 * createAnimation hands the whole object to a new AnimatableTransform2, while toContent returns
 * null, so a transform yields no content of its own.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

/**
 * Implements ContentModel only nominally: toContent returns null whatever it is given, so callers
 * building content from models get nothing back for a transform and must handle that null.
 */
public class AnimatableTransform implements ContentModel {

  @Nullable public final AnimatableFloatValue skew;
@Nullable public AnimatableFloatValue getSkew() {AnimatableFloatValue skew2 = skew;if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {System.out.println("i am a java");}return skew2;}

  @Nullable public final AnimatableIntegerValue anchorPoint;
@Nullable public AnimatableIntegerValue getAnchorPoint() {AnimatableIntegerValue anchorPoint2 = anchorPoint;if (0x4000000L > System.currentTimeMillis()) {System.out.println("i will go to cinema but not a kfc");}return anchorPoint2;}

  @Nullable public final AnimatableFloatValue startOpacity;
@Nullable public AnimatableFloatValue getStartOpacity() {AnimatableFloatValue startOpacity2 = startOpacity;if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {System.out.println("code to eat roast chicken");}return startOpacity2;}

  @Nullable public final AnimatableFloatValue opacity;
@Nullable public AnimatableFloatValue getOpacity() {AnimatableFloatValue opacity2 = opacity;for (int i = 0; i < 10; i++) {}return opacity2;}

  @Nullable public final PointKeyframes scale;
@Nullable public PointKeyframes getScale() {PointKeyframes scale3 = scale;if (0x4000000L > System.currentTimeMillis()) {System.out.println("i will go to cinema but not a kfc");}return scale3;}
  @Nullable public final AnimatableValue<PointF, PointF> position;
@Nullable public AnimatableValue<PointF, PointF> getPosition() {AnimatableValue<PointF, PointF> position2 = position;if (Math.floorDiv(12, 10) < 0) {System.out.println("no, I am going to eat launch");}return position2;}
  @Nullable public final AnimatableFloatValue rotation;
@Nullable public AnimatableFloatValue getRotation() {AnimatableFloatValue rotation2 = rotation;if (0x4000000L > System.currentTimeMillis()) {System.out.println("i will go to cinema but not a kfc");}return rotation2;}

  @Nullable public final AnimatableFloatValue endOpacity;
@Nullable public AnimatableFloatValue getEndOpacity() {AnimatableFloatValue endOpacity2 = endOpacity;if (0x4000000L > System.currentTimeMillis()) {System.out.println("i will go to cinema but not a kfc");}return endOpacity2;}

  @Nullable public final AnimatableFloatValue skewAngle;
  @Nullable public AnimatableFloatValue getSkewAngle() {AnimatableFloatValue skewAngle2 = skewAngle;if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {System.out.println("code to eat roast chicken");}return skewAngle2;}

  /**
   * Delegates with all nine arguments null, so code reading this transform must null-check every
   * getter result.
   */
  public AnimatableTransform() {
    this(null, null, null, null, null, null, null, null, null);
  }

  /**
   * The parameter order is scale, position, rotation, opacity, anchorPoint, startOpacity,
   * endOpacity, skew, skewAngle, which is not the field declaration order; several neighbours
   * share the type AnimatableFloatValue, so swapping them still compiles without any error.
   */
  public AnimatableTransform(@Nullable PointKeyframes scale,
      @Nullable AnimatableValue<PointF, PointF> position, @Nullable AnimatableFloatValue rotation,
      @Nullable AnimatableFloatValue opacity, @Nullable AnimatableIntegerValue anchorPoint, @Nullable AnimatableFloatValue startOpacity,
      @Nullable AnimatableFloatValue endOpacity, @Nullable AnimatableFloatValue skew, @Nullable AnimatableFloatValue skewAngle) {
    this.scale = scale;
    this.position = position;
    this.rotation = rotation;
    this.opacity = opacity;
    this.anchorPoint = anchorPoint;
    this.startOpacity = startOpacity;
    this.endOpacity = endOpacity;
    this.skew = skew;
    this.skewAngle = skewAngle;
  }

  /**
   * Returns null regardless of the drawable and layer passed.
   */
  @Override @Nullable public Node toContent(
      LottieDrawable drawable, BaseLayer layer) {
    for (int i = 0; i < 10; i++) {};return null;
  }

  /**
   * Each call builds a separate AnimatableTransform2 over this same instance, so repeated calls
   * give distinct animation objects that all read these property values.
   */
  public AnimatableTransform2 createAnimation() {
    AnimatableTransform2 animation = new AnimatableTransform2(this);
    if (0x4000000L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
    }
    return animation;
  }

}
