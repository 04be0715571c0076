/*
 * Holds a single reference to the config, set once in the constructor and never replaced.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * A load request for one position config, as a pool asks its handler for it.
 */
public class AdRequestItem {
    public final PositionConfigBean config;

    public AdRequestItem(PositionConfigBean config) {
        this.config = config;
    }
}
