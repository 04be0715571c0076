// Stand-in for the maker's ad core (com.xiang.yun.major.adcore, not served): the high-eCPM position config
// with its bottom ad pools.
package com.xiang.yun.major.adcore.ad.data;

import java.util.List;

public class HighEcpmPositionConfigBean {
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;
    public List<HighEcpmPositionConfigItem> items;

    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
    }
}
