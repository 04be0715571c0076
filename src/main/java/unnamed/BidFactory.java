/*
 * Builds BidResult records for ad bidding and finds, in the config from AdSourceConfigLoader, the
 * strategy item that matches a bid. create turns a positive price into a result labelled with its
 * source key. findStrategy filters strategy groups by that label and by the result's floorPrice,
 * then picks an item by the price passed in. createFallback records the best and average prices
 * for a position with no winning bid.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Makes the bid results of a position's bidding: one per ad source, priced at what the source bid.
 */
public class BidFactory {

    /** The bid of one source at a position; a source that bid no price has none. */
    public static BidResult create(int maxCount, String groupKey, int slotIndex, double price, String key) {
        // A price of 0 or less yields null, so callers must handle a missing result.
        if (price <= 0) {
            return null;
        }
        // The bid price becomes the result's floorPrice, which findStrategy later matches against
        // each group's bid price range.
        BidResult result = new BidResult(groupKey, price);
        result.label = key;
        return result;
    }

    /**
     * The strategy item a price falls in: of the known strategies' tables, the first for the bid's platform
     * whose bid price range holds the bid's price, and of its items the one whose eCPM range holds the price.
     */
    public static AdAutoStrategyModel.StrategyItem findStrategy(double price, BidResult bidResult) {
        AdAutoStrategyModel model = AdSourceConfigLoader.getConfig();
        // Flash entries are searched before address entries, and the first match across both lists
        // wins.
        for (List<AdAutoStrategyModel.StrategyEntry> entries : Arrays.asList(model.getFlashList(), model.getAddressList())) {
            for (AdAutoStrategyModel.StrategyEntry entry : entries) {
                if (entry.getAdAutoStrategyTables() == null) {
                    continue;
                }
                for (AdAutoStrategyModel.StrategyGroup group : entry.getAdAutoStrategyTables()) {
                    // Ranges are half-open: a floorPrice of 10 matches a group from 10 to 20 but
                    // not one from 5 to 10. Groups with no platform list or no details are
                    // skipped.
                    if (group.adPlatforms == null || !group.adPlatforms.contains(bidResult.label)
                            || bidResult.floorPrice < group.bidPriceLow || bidResult.floorPrice >= group.bidPriceHigh
                            || group.autoStrategyDetails == null) {
                        continue;
                    }
                    for (AdAutoStrategyModel.StrategyItem item : group.autoStrategyDetails) {
                        // This range is half-open too: with ecpmGapLow 5 and ecpmGapHigh 8, prices
                        // 5 and 7.9 match, while 8 moves on to the next item.
                        if (price >= item.ecpmGapLow && price < item.ecpmGapHigh) {
                            return item;
                        }
                    }
                }
            }
        }
        // Null when no group and item match, including when every entry's tables are null.
        return null;
    }

    public static class BidResult {
        public final String groupKey;
        /** The eCPM below which the position's loaders are not tried. */
        public final double floorPrice;
        /**
         * The source key that create sets; findStrategy looks it up in each group's adPlatforms.
         */
        public String label;
        public double maxPrice;
        public double avgPrice;
        public String bestKey;
        public String fallbackKey;

        public BidResult(String groupKey, double floorPrice) {
            this.groupKey = groupKey;
            this.floorPrice = floorPrice;
        }

        /** The result of a position no source bid for: the best and average prices the bidding saw. */
        public static BidResult createFallback(String groupKey, double maxPrice, double avgPrice, String bestKey) {
            // A floorPrice of 0 marks a fallback, and its label stays null.
            BidResult result = new BidResult(groupKey, 0);
            result.maxPrice = maxPrice;
            result.avgPrice = avgPrice;
            result.bestKey = bestKey;
            return result;
        }

        public String describe() {
            // Joins the fields with spaces for logging; null strings print as "null".
            return label + " " + floorPrice + " " + maxPrice + " " + avgPrice + " " + bestKey + " " + fallbackKey;
        }
    }
}
