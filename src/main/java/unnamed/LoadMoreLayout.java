/*
 * Contract for a layout offering load-more, nested scrolling and a header drag limit; each setter
 * returns LoadMoreLayout, which allows chained configuration calls.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public interface LoadMoreLayout {

    /**
     * 佈局树
     */
    @NonNull
    ViewGroup getLayout();

    /**
     * 开启加载更多
     */
    LoadMoreLayout setEnableAutoLoadMore(boolean enable);

    /**
     * 开启嵌套滚动
     */
    LoadMoreLayout setEnableNestedScroll(boolean enabled);

    /**
     * 设置头视图最大拖动率
     */
    LoadMoreLayout setHeaderMaxDragRate(@FloatRange(from = 1, to = 10) float rate);
}
