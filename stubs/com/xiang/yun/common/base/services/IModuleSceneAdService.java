// Stand-in for the maker's ad SDK (com.xiang.yun, not served): its module service.
package com.xiang.yun.common.base.services;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

public interface IModuleSceneAdService {
    String getSDKVersionName();

    Application getApplication();

    int getSDKVersionCode();

    Context getApplicationContext();

    void trackEvent(String eventName, JSONObject properties);

    boolean isDisableAndroidId();

    boolean hasCsjUroiSdkInit();

    int getNetMode();
}
