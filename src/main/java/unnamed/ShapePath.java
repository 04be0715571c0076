/*
 * Holds one named shape-path entry: its animated shape value, index and hidden flag, all fixed at
 * construction. toContent turns it into a ShapeContent for the given drawable and layer, passing
 * itself so the content can read these fields.
 */
package unnamed;

import android.os.Build;

import com.airbnb.lottie.LottieDrawable;

public class ShapePath implements ContentModel {
  public final String name;
  public final int index;
  public final AnimatableShapeValue modifier;
  public final boolean hidden;

  public ShapePath(String name, int index, AnimatableShapeValue modifier, boolean hidden) {
    this.name = name;
    this.index = index;
    this.modifier = modifier;
    this.hidden = hidden;
  }

  /**
   * Returns a new ShapeContent on each call; nothing is cached.
   */
  @Override public Node toContent(LottieDrawable drawable, BaseLayer layer) {
    ShapeContent content = new ShapeContent(drawable, layer, this);
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
    return content;
  }

  public AnimatableShapeValue getModifier() {
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
    return modifier;
  }

  public String getName() {
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
    return name;
  }

  public boolean isHidden() {
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return hidden;
  }

  @Override
  public String toString() {
    // Leaves out modifier and hidden, so two paths with the same name and index print alike.
    return "ShapePath{" +
        "name=" + name +
        ", index=" + index +
        '}';
  }
}
