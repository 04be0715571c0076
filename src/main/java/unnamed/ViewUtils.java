/*
 * Decides whether a pull gesture may start by walking from a view down through the visible child
 * under the touch point. Each level must be unable to scroll in the pull's direction, and the
 * point is shifted into each child's coordinates on the way down.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {

    // The content may be pulled down to refresh where it, and the child under the point, can't
    // scroll further up.
    public static boolean accepts(View view, PointF point) {
        // An invisible view that can scroll does not block; the check goes on to its children.
        if (view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        View child = childUnder(view, point);
        return child == null || accepts(child, offset(point, child));
    }

    // The content may be pulled up to load more where it, and the child under the point, can't
    // scroll further down; content that doesn't fill the view (scrolls neither way) only when strict.
    public static boolean rejects(View view, PointF point, boolean strict) {
        if (view.canScrollVertically(1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (!strict && !view.canScrollVertically(-1)) {
            return false;
        }
        View child = childUnder(view, point);
        return child == null || rejects(child, offset(point, child), strict);
    }

    public static View childUnder(View view, PointF point) {
        if (!(view instanceof ViewGroup) || point == null) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        // Children are scanned from last to first, so the topmost drawn child under the point
        // wins. Right and bottom edges are exclusive.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE
                    && point.x >= child.getLeft() && point.x < child.getRight()
                    && point.y >= child.getTop() && point.y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    public static PointF offset(PointF point, View child) {
        // The point (50, 80) over a child at left 10 and top 30 becomes (40, 50).
        return new PointF(point.x - child.getLeft(), point.y - child.getTop());
    }
}
