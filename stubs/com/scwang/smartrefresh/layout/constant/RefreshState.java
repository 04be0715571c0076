// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served here: the state a refresh
// layout is in.
package com.scwang.smartrefresh.layout.constant;

/**
 * It has no constants, unlike SmartRefreshLayout's enum.
 */
public enum RefreshState {
}
