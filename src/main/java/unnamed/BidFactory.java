package unnamed;

/**
 * Makes the bid results of a position's bidding: one per ad source, priced at what the source bid.
 */
public class BidFactory {

    /** The bid of one source at a position; a source that bid no price has none. */
    public static BidResult create(int maxCount, String groupKey, int slotIndex, double price, String key) {
        if (price <= 0) {
            return null;
        }
        BidResult result = new BidResult(groupKey, price);
        result.label = key;
        return result;
    }

    public static class BidResult {
        public final String groupKey;
        /** The eCPM below which the position's loaders are not tried. */
        public final double floorPrice;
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
            BidResult result = new BidResult(groupKey, 0);
            result.maxPrice = maxPrice;
            result.avgPrice = avgPrice;
            result.bestKey = bestKey;
            return result;
        }

        public String describe() {
            return label + " " + floorPrice + " " + maxPrice + " " + avgPrice + " " + bestKey + " " + fallbackKey;
        }
    }
}
