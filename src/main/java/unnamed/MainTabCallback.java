/*
 * Lets the main tab bar report to a listener: visibility changes, a selected position, requests to
 * fetch tab data again, the loaded tabs with a success flag, and refresh progress.
 */
package unnamed;

import com.renrilin.stepaward.module.main.bean.MainTabBean;

import java.util.List;

public interface MainTabCallback {

    /**
     * Tab栏显示
     */
    void onShow();

    /**
     * Tab栏隐藏
     */
    void onHide();

    /**
     * 选中Tab项
     */
    void onTabSelected(int position);

    /**
     * 请求Tab栏数据，如首次请求、重试请求
     */
    void onRetry();

    /**
     * 加载Tab栏数据
     */
    void onTabsLoaded(List<MainTabBean> mainTabs, boolean sucess);

    /**
     * 加载状态
     */
    void onRefreshing(boolean refreshing);
}
