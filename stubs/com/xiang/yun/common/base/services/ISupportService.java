// Stand-in for the maker's ad SDK (com.xiang.yun, not served): the support service that opens the
// SDK's own pages.
package com.xiang.yun.common.base.services;

public interface ISupportService {

    void launchWithdrawActivity(android.content.Context context);
}
