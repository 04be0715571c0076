/*
 * Builds the ordered list of ad items for one position from its config entries. Each entry is
 * paired with a bid result looked up in the parent controller's resultMap and with a price
 * strategy chosen for that entry's eCPM. An entry is dropped when no bid result or strategy is
 * found, or when its price falls under a positive floor price. bindLoader later hands each kept
 * item's bid result and strategy to its AdLoader, and logResult reports how many items were kept.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class SequentialAdLoader extends AdListLoader {
    /**
     * Kept alongside the reference passed to super, so that findPlatform and logResult can read
     * its resultMap, reporter and positionKey.
     */
    public AbstractAdPositionController parentLoader;


    public SequentialAdLoader(AbstractAdPositionController parentLoader, PositionConfigBean config, AdSlotData slotData, boolean asyncInit) {
        super(parentLoader, config, slotData, asyncInit);
        this.parentLoader = parentLoader;
    }

    @Override
    public void bindLoader(AdItem item, AdLoader loader) {
       long start=System.currentTimeMillis();
        super.bindLoader(item, loader);
        // Runs after the base binding and passes the pricing chosen in buildItems to the loader.
        loader.setBidResult(item.bidResult, item.strategyItem);
        long end=System.currentTimeMillis();
       if(end-start>1710933770037L){
           System.out.println((end-start)+"");
       }
    }

    @Override
    public List<AdItem> buildItems() {
        long start=System.currentTimeMillis();

        List<AdItem> result = new ArrayList<>();

        ArrayList<PositionConfigBean.PositionConfigItem> adConfig;

        adConfig = config.getAdConfig();

        // A null or empty config yields an empty list.
        if (adConfig != null && adConfig.size() > 0) {

            for (PositionConfigBean.PositionConfigItem positionConfigItem : adConfig) {

                double filterPrice = positionConfigItem.getEcpmPrice();

                // May be null, for example when neither the platform nor the fallback key is
                // present; a null result skips the strategy lookup, and the entry is then dropped
                // below.
                BidFactory.BidResult bidResult = findPlatform(positionConfigItem.getAdPlatform());

                AdAutoStrategyModel.StrategyItem strategyItem = null;

                if (bidResult != null) {

                    strategyItem = BidFactory.findStrategy(filterPrice, bidResult);

                }

                if (strategyItem != null) {
                    double ecpmFloorPrice = bidResult.floorPrice;

                    // A floor of 0 or less disables this check; with a floor of 5.0, an entry
                    // priced 3.0 is skipped while one priced 5.0 is kept.
                    if (ecpmFloorPrice > 0 && filterPrice < ecpmFloorPrice) {

                        String format = pageKey + StringCipher.decode("") + positionConfigItem.getAdId()
                                + StringCipher.decode("") + bidResult.label
                                + StringCipher.decode("") + filterPrice
                                + StringCipher.decode("") + ecpmFloorPrice
                                + StringCipher.decode("");

                        continue;
                    }
                    AdItem item = new AdItem();
                    item.bidResult = bidResult;
                    item.config = positionConfigItem;
                    item.strategyItem = strategyItem;
                    // Items are appended in config order, so the result follows the order of
                    // getAdConfig.
                    result.add(item);

                    if (LogConfig.isEnabled()) {
                        String format = pageKey + StringCipher.decode("") + positionConfigItem.getAdId()
                                + StringCipher.decode("") + positionConfigItem.getAdPlatform()
                                + StringCipher.decode("") + filterPrice
                                + StringCipher.decode("") + bidResult.label
                                + StringCipher.decode("")
                                + strategyItem.getLowerPrice() + StringCipher.decode("") + strategyItem.getUpperPrice()
                                + StringCipher.decode("");

                    }
                    continue;
                }

                // Reached only when no strategy was found; whether or not a bid result exists, the
                // entry adds nothing to the result.
                if (bidResult == null) {
                    if (LogConfig.isEnabled()) {
                        String s = pageKey + StringCipher.decode("") + positionConfigItem.getAdId()
                                + StringCipher.decode("") + positionConfigItem.getAdPlatform()
                                + StringCipher.decode("") + filterPrice
                                + StringCipher.decode("") + positionConfigItem.getAdPlatform()
                                + StringCipher.decode("");

                    }
                    continue;
                }

                if (LogConfig.isEnabled()) {
                    String s = pageKey + StringCipher.decode("") + positionConfigItem.getAdId()
                            + StringCipher.decode("") + positionConfigItem.getAdPlatform()
                            + StringCipher.decode("") + filterPrice
                            + StringCipher.decode("") + bidResult.label
                            + StringCipher.decode("");

                }
            }
        }

        long end=System.currentTimeMillis();
        if(end-start>1710933770037L){
            System.out.println((end-start)+"");
        }
        return result;
    }

    public BidFactory.BidResult findPlatform(String platform){
        long start=System.currentTimeMillis();

        // Platforms that are not in the map are redirected to one fixed fallback key, so every
        // such platform shares that key's result.
        if (!parentLoader.resultMap.containsKey(platform)) {
            platform = StringCipher.decode("");
        }
        BidFactory.BidResult result = parentLoader.resultMap.get(platform);
        long end=System.currentTimeMillis();
        if(end-start>1710933770037L){
            System.out.println((end-start)+"");
        }

        return result;

    }

    @Override
    public void logResult(List<AdItem> result) {
        long start=System.currentTimeMillis();
        super.logResult(result);
        // Reports the number of kept items under the parent's positionKey after the base class has
        // handled the list.
        parentLoader.getReporter().reportItemCount(parentLoader.positionKey, result.size());
        long end=System.currentTimeMillis();

        if(end-start>1710933770037L){
            System.out.println((end-start)+"");

        }
    }
}
