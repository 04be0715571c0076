/*
 * A mutable record gathered while a position's list is built. All fields are public and start
 * unset, so bidResult and strategyItem stay null unless the list builder fills them.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * One ad of a position's list: its config item, its rank by eCPM and the loader built for it; in a list built
 * from a bid, the bid of its platform and the strategy item its price falls in.
 */
public class AdItem {
    public PositionConfigBean.PositionConfigItem config;
    public int rank;
    public AdLoader loader;
    public BidFactory.BidResult bidResult;
    public AdAutoStrategyModel.StrategyItem strategyItem;
}
