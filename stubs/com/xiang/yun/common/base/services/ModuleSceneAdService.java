// Stand-in for the maker's ad SDK (com.xiang.yun, not served): the module service it registers
// (META-INF/services), telling the stand-in's own version and the
// running application; its own stats record nothing, it keeps the android id enabled and has no
// UROI SDK of its own to wait for; its net mode is the app's.
package com.xiang.yun.common.base.services;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import org.json.JSONObject;

public class ModuleSceneAdService implements IModuleSceneAdService {
    @Override
    public String getSDKVersionName() {
        return "stand-in";
    }

    @Override
    public Application getApplication() {
        return Utils.getApp();
    }

    @Override
    public int getSDKVersionCode() {
        return 0;
    }

    @Override
    public Context getApplicationContext() {
        return Utils.getApp();
    }

    @Override
    public void trackEvent(String eventName, JSONObject properties) {
    }

    @Override
    public boolean isDisableAndroidId() {
        return false;
    }

    @Override
    public boolean hasCsjUroiSdkInit() {
        return true;
    }

    @Override
    public int getNetMode() {
        return unnamed.AppEnvironment.getInstance().getConfig().getNetMode();
    }
}
