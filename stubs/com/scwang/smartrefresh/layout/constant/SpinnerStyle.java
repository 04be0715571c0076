// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served here: how a header or
// footer moves as the content is pulled.
package com.scwang.smartrefresh.layout.constant;

/**
 * It defines no styles, unlike SmartRefreshLayout's.
 */
public class SpinnerStyle {
}
