/*
 * Eagerly created singleton: needsRefresh tests whether a config is present, and refreshConfig
 * reads the current high-eCPM config and reports either its items or a failure through the
 * callback.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;

/**
 * Keeps the high-eCPM position config the ad pools are filled by up to date.
 */
public class ConfigManager2 {
    private static final ConfigManager2 INSTANCE = new ConfigManager2();

    public static ConfigManager2 getInstance() {
        return INSTANCE;
    }

    /** A position config is needed while none has come. */
    public boolean needsRefresh(HighEcpmPositionConfigBean config) {
        return config == null;
    }

    /** Hands over the items of the config the ad server has sent, or tells that none has come. */
    public void refreshConfig(ResponseCallback<Object> callback) {
        HighEcpmPositionConfigBean config = AdSourceConfigLoader.getHighEcpmPositionConfig();
        if (config == null) {
            // The failure carries null, so callbacks must accept a null argument.
            callback.onFailure(null);
        } else {
            // Only the config's items are passed on, not the whole bean.
            callback.onSuccess(config.items);
        }
    }
}
