package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * One ad of a position's list: its config item, its rank by eCPM and the loader built for it.
 */
public class AdItem {
    public PositionConfigBean.PositionConfigItem config;
    public int rank;
    public AdLoader loader;
}
