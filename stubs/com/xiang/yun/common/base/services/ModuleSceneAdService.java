// Stand-in for the maker's ad SDK (com.xiang.yun, not served): the module service it registers
// (META-INF/services), telling the stand-in's own version and the
// running application.
package com.xiang.yun.common.base.services;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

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
}
