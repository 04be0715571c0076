// Stand-in for the maker's ad SDK (com.xiang.yun, not served): the reward page's ad module, handed to
// the page view that shows it.
package com.xiang.yun.common.base.beans;

public class AdModuleExcitationBean {
}
