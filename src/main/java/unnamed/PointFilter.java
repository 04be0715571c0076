/*
 * View filter that tests views against a target point, or hands both checks to a delegate when one
 * is set. Without a delegate, accepts asks ViewUtils about target, and rejects also passes strict,
 * which defaults to true.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class PointFilter implements ViewFilter {
    public PointF target;
    public boolean strict = true;
    /**
     * When non-null this replaces the point test completely, and target and strict are then not
     * consulted.
     */
    public ViewFilter delegate;

    @Override
    public boolean accepts(View view) {
        if (delegate != null) {
            return delegate.accepts(view);
        }
        return ViewUtils.accepts(view, target);
    }

    @Override
    public boolean rejects(View view) {
        if (delegate != null) {
            return delegate.rejects(view);
        }
        return ViewUtils.rejects(view, target, strict);
    }
}
