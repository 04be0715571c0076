/*
 * Answers two per-view checks that decide which pull gestures a refresh layout's content allows.
 */
package unnamed;

import android.view.View;

/**
 * Tells whether a refresh layout's content may be pulled: down to refresh, up to load more.
 */
public interface ViewFilter {

    boolean accepts(View view);

    boolean rejects(View view);
}
