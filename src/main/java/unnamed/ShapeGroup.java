/*
 * Groups child nodes under one name and forwards drawing, bounds and path building to them.
 * setDependencies walks the children in list order while growing a list of earlier siblings. draw,
 * getBounds and getPath walk them in reverse. Only DrawingContent children are drawn and measured,
 * and only PathContent children add to the path.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of contents drawn and measured together.
 */
public class ShapeGroup implements DrawingContent, PathContent {
    public final LottieDrawable drawable;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final List<Node> contents;
    @Nullable public final AnimatableTransform transform;
    public final Path path = new Path();
    public final RectF rect = new RectF();

    public ShapeGroup(LottieDrawable drawable, BaseLayer layer, String name, boolean hidden, List<Node> contents,
            @Nullable AnimatableTransform transform) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = name;
        this.hidden = hidden;
        this.contents = contents;
        this.transform = transform;
    }

    @Override
    public String getName() {
        return name;
    }

    /** Each content sees the group's contents before it, then what comes after the group. */
    @Override
    public void setDependencies(List<Node> contentsBefore, List<Node> contentsAfter) {
        // A copy, so adding the group's children never alters the caller's list. With contents A
        // and B, A sees contentsBefore, and B sees contentsBefore plus A.
        List<Node> before = new ArrayList<>(contentsBefore);
        for (Node content : contents) {
            content.setDependencies(before, contentsAfter);
            before.add(content);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        // Drawn last to first, so the first child in the list is painted on top.
        for (int i = contents.size() - 1; i >= 0; i--) {
            Node content = contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).draw(canvas, parentMatrix, parentAlpha);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Starts from an empty rect and unions each child's bounds, using the rect field as
        // scratch. Unlike draw and getPath, this method doesn't check hidden.
        outBounds.set(0, 0, 0, 0);
        for (int i = contents.size() - 1; i >= 0; i--) {
            Node content = contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(rect, parentMatrix, applyParents);
                outBounds.union(rect);
            }
        }
    }

    @Override
    public Path getPath() {
        // The shared path is reset, then filled with copies of each child's path via addPath, so
        // it reflects the children as they are at this call.
        path.reset();
        if (hidden) {
            return path;
        }
        // Children are added last to first, matching the draw order.
        for (int i = contents.size() - 1; i >= 0; i--) {
            Node content = contents.get(i);
            if (content instanceof PathContent) {
                path.addPath(((PathContent) content).getPath());
            }
        }
        return path;
    }
}
