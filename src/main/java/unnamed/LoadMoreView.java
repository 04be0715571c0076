/*
 * Gives BaseLoadMoreView the resource ids it asks for: one layout, plus the ids of its loading,
 * load-end and load-fail views, all from the library's R class.
 */
package unnamed;

import com.chad.library.R;

public final class LoadMoreView extends BaseLoadMoreView {
    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }
}
