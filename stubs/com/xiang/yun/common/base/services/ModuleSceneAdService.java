// Stand-in for the maker's ad SDK (com.xiang.yun, not served): the module service it registers
// (META-INF/services), telling the stand-in's own version.
package com.xiang.yun.common.base.services;

public class ModuleSceneAdService implements IModuleSceneAdService {
    @Override
    public String getSDKVersionName() {
        return "stand-in";
    }
}
