// Stand-in for the maker's ad SDK (com.xiang.yun, not served): its module service.
package com.xiang.yun.common.base.services;

import android.app.Application;

public interface IModuleSceneAdService {
    String getSDKVersionName();

    Application getApplication();

    int getSDKVersionCode();
}
