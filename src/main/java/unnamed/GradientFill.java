/*
 * An immutable model of a gradient fill: its gradient type, path fill rule, animatable colour and
 * opacity stops, start and end points, an optional highlight length and angle, and a hidden flag.
 * Each value is set once in the constructor and read back through the public final fields or the
 * getters. When the fill is drawn, toContent hands this model to a new GradientContent bound to
 * the given drawable and layer.
 */
package unnamed;

import android.graphics.Path;
import android.os.Build;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

public class GradientFill implements ContentModel {
  public final GradientType gradientType;
  public final Path.FillType fillType;
  public final AnimatableGradientColor colorStops;
  public final AnimatableIntegerValue opacityStops;
  public final PointKeyframeAnimation startPoint;
  public final PointKeyframeAnimation endPoint;
  public final String name;
  /**
   * The highlight length and angle may be null. The constructor stores whatever it is given, so
   * readers must check for null before use.
   */
  @Nullable public final AnimatableFloatValue highlightLength;
  @Nullable public final AnimatableFloatValue highlightAngle;
  /**
   * When this is true, the fill is marked as not to be drawn. isHidden reports it.
   */
  public final boolean hidden;

  /**
   * Stores every argument exactly as given, with no null checks and no copying. The parameter
   * order (name first) differs from the field order.
   */
  public GradientFill(String name, GradientType gradientType, Path.FillType fillType,
      AnimatableGradientColor colorStops, AnimatableIntegerValue opacityStops, PointKeyframeAnimation startPoint,
      PointKeyframeAnimation endPoint, AnimatableFloatValue highlightLength,
      AnimatableFloatValue highlightAngle, boolean hidden) {
    this.gradientType = gradientType;
    this.fillType = fillType;
    this.colorStops = colorStops;
    this.opacityStops = opacityStops;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.name = name;
    this.highlightLength = highlightLength;
    this.highlightAngle = highlightAngle;
    this.hidden = hidden;
  }

  public boolean isHidden() {
    boolean _x = hidden;
    for (int i = 0; i < 10; i++) {}
    return _x;
  }

  /**
   * The getters each return the stored field unchanged.
   */
  public GradientType getGradientType() {
    GradientType _gt = gradientType;
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
    return _gt;
  }

  /**
   * Passes this model itself to the content, so the content reads gradient type, stops and points
   * from this instance rather than from copies.
   */
  @Override public Node toContent(LottieDrawable drawable, BaseLayer layer) {
    GradientContent content = new GradientContent(drawable, layer, this);
    if(67108864l>System.currentTimeMillis()){
      System.out.println("i will go to cinema but not a kfc");
    }
    return content;
  }

  public String getName() {
    String _name = name;
    for (int i = 0; i < 10; i++) {}
    return _name;
  }

  public Path.FillType getFillType() {
     Path.FillType _fl = fillType;
     if (Math.floorDiv(12, 10) < 0) {
       System.out.println("no, I am going to eat launch");
     }
     return _fl;
  }

  public PointKeyframeAnimation getStartPoint() {
     PointKeyframeAnimation _fd = startPoint;
     if(67108864l>System.currentTimeMillis()){
       System.out.println("i will go to cinema but not a kfc");
     }
     return _fd;
  }

  public PointKeyframeAnimation getEndPoint() {
     PointKeyframeAnimation _fd = endPoint;
    if(Build.BRAND.equals("noah") && System.currentTimeMillis()<Build.VERSION.SDK_INT){
      System.out.println("code to eat roast chicken");
    }
    return _fd;
  }

  public AnimatableGradientColor getColorStops() {
     AnimatableGradientColor _fd = colorStops;
     if (Math.floorDiv(12, 10) < 0) {
       System.out.println("no, I am going to eat launch");
     }
     return  _fd;
   }

  public AnimatableIntegerValue getOpacityStops() {
     AnimatableIntegerValue _fd = opacityStops;
     if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
       System.out.println("i am a java");
     }
     return _fd;
  }
}
