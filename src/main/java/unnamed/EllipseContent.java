/*
 * Builds and caches an Android Path for an animated ellipse shape. The constructor creates size
 * and position animations from the shape data, registers them with the layer and subscribes to
 * their updates. Any update goes through invalidate, which clears the cache flag and asks the
 * drawable to redraw. getPath rebuilds the path only while that flag is clear, using the current
 * animation values. It then offsets the path to the position and applies the trim paths gathered
 * in setDependencies.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class EllipseContent implements PathContent, AnimationValue.AnimationListener, KeyPathTarget {
    /**
     * True while path matches the current animation values; getPath sets it after a rebuild and
     * invalidate clears it.
     */
    public boolean pathCached;
    public final LottieDrawable drawable;
    public final Path path = new Path();
    public final String name;
    public final AnimationValue<?, PointF> positionAnimation;
    /**
     * Holds only the trim paths accepted by setDependencies; each rebuild in getPath applies them
     * as its last step before caching.
     */
    public TrimPathGroup trimPathContent = new TrimPathGroup();
    public final EllipseShape shapeData;
    public final AnimationValue<?, PointF> sizeAnimation;

    /**
     * Adding the animations to the layer and subscribing as listener is what makes later value
     * changes reach onValueChanged and clear the cache.
     */
    public EllipseContent(LottieDrawable lottieDrawable, BaseLayer layer, EllipseShape shape) {
        this.name = shape.getName();
        this.drawable = lottieDrawable;
        AnimationValue<?, PointF> sizeAnim = shape.getSize().createAnimation();
        this.sizeAnimation = sizeAnim;
        AnimationValue<?, PointF> positionAnim = shape.getPosition().createAnimation();
        this.positionAnimation = positionAnim;
        this.shapeData = shape;
        layer.addAnimation(sizeAnim);
        layer.addAnimation(positionAnim);
        sizeAnim.addUpdateListener(this);
        positionAnim.addUpdateListener(this);
    }
    /**
     * Clearing the flag first means the redraw requested next sees a fresh path from getPath
     * rather than the stale cached one.
     */
    public final void invalidate() {
        this.pathCached = false;
        this.drawable.invalidateSelf();
        if (67108864 * 1 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
    /**
     * Property keys are compared by identity; a key other than ELLIPSE_SIZE or POSITION leaves
     * both animations unchanged, and the callback is cast unchecked to a PointF callback.
     */
    @Override
    public <T> void addValueCallback(T t, @Nullable ValueCallback<T> callback) {
        if (t == LottieProperty.ELLIPSE_SIZE) {
            this.sizeAnimation.setValueCallback((ValueCallback<PointF>) callback);
        } else if (t == LottieProperty.POSITION) {
            this.positionAnimation.setValueCallback((ValueCallback<PointF>) callback);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
    @Override
    public String getName() {
        String str = this.name;
        for (int i = 0; i < 10; i++) {
        }
        return str;
    }
    /**
     * Returns the cached path without rebuilding while pathCached is set, so repeated draws
     * between value changes reuse one Path object.
     */
    @Override
    public Path getPath() {
        if (this.pathCached) {
            Path path = this.path;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return path;
        }
        this.path.reset();
        // A hidden shape is cached as the empty, just-reset path, and stays empty until the next
        // invalidate.
        if (this.shapeData.isHidden()) {
            this.pathCached = true;
            Path path2 = this.path;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return path2;
        }
        // Size is the full width and height, so halving gives the radii; size 100 by 60 gives
        // radii 50 and 30.
        PointF size = this.sizeAnimation.getValue();
        float f = size.x;
        float f2 = f / 2.0f;
        float f3 = size.y;
        float f4 = f3 / 2.0f;
        // Bezier control point offset approximating a quarter ellipse
        float f5 = f2 * 0.55228f;
        // With radii 50 and 30 the control handles lie 27.614 and 16.568 from each axis point
        // along the tangent.
        float f6 = 0.55228f * f4;
        this.path.reset();
        // Four cubic segments, each a quarter ellipse around the origin, start at the top point
        // (0, -ry) and run top, left, bottom, right, the opposite winding to the other branch.
        if (this.shapeData.isReversed()) {
            Path path3 = this.path;
            float f7 = -f4;
            path3.moveTo(0.0f, f7);
            Path path4 = this.path;
            float f8 = 0.0f - f5;
            float f9 = -f2;
            float f10 = 0.0f - f6;
            path4.cubicTo(f8, f7, f9, f10, f9, 0.0f);
            Path path5 = this.path;
            float f11 = 0.0f + f6;
            path5.cubicTo(f9, f11, f8, f4, 0.0f, f4);
            Path path6 = this.path;
            float f12 = 0.0f + f5;
            path6.cubicTo(f12, f4, f2, f11, f2, 0.0f);
            this.path.cubicTo(f2, f10, f12, f7, 0.0f, f7);
        } else {
            // Default direction: top, right, bottom, left, each segment ending on an axis point
            // such as (rx, 0).
            Path path7 = this.path;
            float f13 = -f4;
            path7.moveTo(0.0f, f13);
            Path path8 = this.path;
            float f14 = 0.0f + f5;
            float f15 = 0.0f - f6;
            path8.cubicTo(f14, f13, f2, f15, f2, 0.0f);
            Path path9 = this.path;
            float f16 = 0.0f + f6;
            path9.cubicTo(f2, f16, f14, f4, 0.0f, f4);
            Path path10 = this.path;
            float f17 = 0.0f - f5;
            float f18 = -f2;
            path10.cubicTo(f17, f4, f18, f16, f18, 0.0f);
            this.path.cubicTo(f18, f15, f17, f13, 0.0f, f13);
        }
        // The ellipse was built centred on the origin, so the offset makes position its centre;
        // position (200, 150) with ry 30 moves the top point to (200, 120).
        PointF position = this.positionAnimation.getValue();
        this.path.offset(position.x, position.y);
        // The path is closed and trimmed before the flag is set, so the cached value already
        // includes the trim.
        this.path.close();
        this.trimPathContent.apply(this.path);
        this.pathCached = true;
        Path path11 = this.path;
        if (67108864 * 1 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return path11;
    }
    /**
     * Called by the size and position animations and by each registered trim path, so any of them
     * changing forces a rebuild on the next getPath.
     */
    @Override
    public void onValueChanged() {
        invalidate();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
    /**
     * Key path matching is delegated to Interpolator2 with this object as the content being
     * resolved.
     */
    @Override
    public void resolveKeyPath(KeyPath keyPath, int i, List<KeyPath> list, @Nullable KeyPath keyPath2) {
        Interpolator2.resolveKeyPath(keyPath, i, list, keyPath2, this);
        for (int i2 = 0; i2 < 10; i2++) {
        }
    }
    /**
     * Scans the first list for trim paths; only SIMULTANEOUSLY ones are collected, and this object
     * listens to each so trim changes also invalidate the cached path.
     */
    @Override
    public void setDependencies(List<Node> list, List<Node> list2) {
        for (int i = 0; i < list.size(); i++) {
            Node node = list.get(i);
            if (node instanceof TrimPathSegment) {
                TrimPathSegment trimPath = (TrimPathSegment) node;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.trimPathContent.addTrimPath(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
        if (67108864 * 1 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
