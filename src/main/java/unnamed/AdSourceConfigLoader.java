package unnamed;

import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad configs the ad server has sent: the global config, each ad type's position config and the high-eCPM
 * position config with its bottom ad pools.
 */
public class AdSourceConfigLoader {
    public static GlobalConfig globalConfig;
    public static HighEcpmPositionConfigBean highEcpmPositionConfig;
    public static final Map<String, PositionConfigBean> positionConfigs = new HashMap<>();

    public static GlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    public static HighEcpmPositionConfigBean getHighEcpmPositionConfig() {
        return highEcpmPositionConfig;
    }

    public static PositionConfigBean getPositionConfig(String adType) {
        return positionConfigs.get(adType);
    }
}
