/*
 * A transition reaches the view only through ViewTransition, which reads and replaces the drawable
 * the view currently shows.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/** Shows a new resource on a view, animated or not. */
public interface Transition<R> {

    interface ViewTransition {
        @Nullable
        Drawable getDrawable();

        void setDrawable(Drawable drawable);
    }

    /** Returns false when it did not set the resource, so the target sets it itself. */
    boolean transition(R current, ViewTransition adapter);
}
