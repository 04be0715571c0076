/*
 * Repeats the shape contents that come before it in a Lottie layer. setContents removes those
 * earlier nodes from the list and wraps them in a ShapeGroup. getPath and draw then render that
 * group once per copy, each copy moved by the repeater transform evaluated at index plus offset.
 * The copies and offset animations and the transform's animations are registered on the layer with
 * this object as listener, so any value change invalidates the drawable. setContents must run
 * before getBounds, getPath, draw or setDependencies, because they all dereference content.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class RepeaterContent
        implements DrawingContent, PathContent, Content, AnimationValue.AnimationListener, KeyPathTarget {
    /**
     * matrix and path are scratch objects reused on every call, so the Path returned by getPath is
     * shared and is overwritten by the next call.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final LottieDrawable drawable;
    public final BaseLayer layer;
    public final String name;
    public final AnimationValue<Float, Float> copies;
    public final AnimationValue<Float, Float> offset;
    public final AnimatableTransform2 transform;
    public ShapeGroup content;
    public final boolean hidden;

    public RepeaterContent(LottieDrawable lottieDrawable, BaseLayer layer, RepeaterModel repeater) {
        this.drawable = lottieDrawable;
        this.layer = layer;
        this.name = repeater.getName();
        this.hidden = repeater.isHidden();
        this.copies = repeater.getCopies().createAnimation();
        layer.addAnimation(copies);
        copies.addUpdateListener(this);
        this.offset = repeater.getOffset().createAnimation();
        layer.addAnimation(offset);
        offset.addUpdateListener(this);
        this.transform = repeater.getTransform().createAnimation();
        transform.addAnimationsToLayer(layer);
        transform.addListener(this);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        content.getBounds(outBounds, parentMatrix, applyParents);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public String getName() {
        String add = name;
        for(int i = 0; i < 10; i++) {
        }
        return add;
    }

    @Override
    public Path getPath() {
        Path path = content.getPath();
        this.path.reset();

        float copies = this.copies.getValue();
        float offset = this.offset.getValue();

        // copies is truncated toward zero, so a value of 3.7 gives indices 2, 1, 0, and a count
        // below 1 adds nothing. Each copy uses the transform at i + offset; with offset 0.5 those
        // are 2.5, 1.5 and 0.5.
        for (int i = (int) copies - 1; i >= 0; i--) {
            matrix.set(transform.getMatrixForRepeater(i + offset));
            this.path.addPath(path, matrix);
        }

        Path result = this.path;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copies = this.copies.getValue();
        float offset = this.offset.getValue();
        // Start and end opacities are stored as percentages and divided by 100 to become fractions
        // for the interpolation.
        float startOpacity = transform.getStartOpacity().getValue() / 100f;
        float endOpacity = transform.getEndOpacity().getValue() / 100f;

        for (int i = (int) copies - 1; i >= 0; i--) {
            // The parent matrix is set first and the repeater transform is pre-concatenated, so
            // each copy is transformed in local space before the parent transform applies.
            matrix.set(parentMatrix);
            matrix.preConcat(transform.getMatrixForRepeater(i + offset));
            // The fraction i / copies uses the untruncated float count; with copies 4 the copies
            // get 0.75, 0.5, 0.25 and 0 in drawing order. The resulting alpha is truncated to an
            // int.
            float alpha = parentAlpha * Interpolator2.lerp(startOpacity, endOpacity, i / copies);
            content.draw(canvas, matrix, (int) alpha);
        }

        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void setContents(ListIterator<Node> contentsBefore) {
        // Only the first call builds the group; later calls return early, so the earlier nodes are
        // not collected twice.
        if (content != null) {
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        // Move the iterator to before self.
        while (contentsBefore.hasPrevious() && contentsBefore.previous() != this) {
            // Do nothing
        }
        // The loop above leaves the iterator just before this node, or at the start if this node
        // is absent. The loop below walks backward, copying and removing each earlier node, so
        // those nodes are drawn only through the group. Reversing the list restores their original
        // order.
        List<Node> contentsBeforeList = new ArrayList<>();
        while (contentsBefore.hasPrevious()) {
            contentsBeforeList.add(contentsBefore.previous());
            contentsBefore.remove();
        }
        Collections.reverse(contentsBeforeList);
        // The group is named "Repeater", uses this repeater's hidden flag, and is given null as
        // its final argument.
        this.content = new ShapeGroup(drawable, layer, "Repeater", hidden, contentsBeforeList, null);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
        // Transform properties are claimed first. Otherwise only COPIES and OFFSET are routed to
        // their animations, and any other property is ignored. The unchecked casts rely on those
        // two properties carrying Float values.
        if (transform.applyValueCallback(property, callback)) {
            if (67108864 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        if (property == LottieProperty.COPIES) {
            this.copies.setValueCallback((ValueCallback<Float>) callback);
        } else if (property == LottieProperty.OFFSET) {
            this.offset.setValueCallback((ValueCallback<Float>) callback);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void setDependencies(List<Node> contentsToAdd, List<Node> contentsAfter) {
        // Dependency wiring is forwarded to the wrapped group, so content must already exist.
        content.setDependencies(contentsToAdd, contentsAfter);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Key-path matching is delegated to Interpolator2 with this repeater as the matched
        // target.
        Interpolator2.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
}
