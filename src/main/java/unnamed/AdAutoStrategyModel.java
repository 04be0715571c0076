/*
 * A setter-filled data model for the ad auto-strategy. A model holds two lists of StrategyEntry;
 * each entry holds StrategyGroup tables for one position type; each table holds StrategyItem rows
 * with an eCPM range. An entry from the address list carries a url and has no tables until its
 * file is read. Nothing here checks price ranges, bounds or probability sums; the model only
 * stores what it is given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad auto-strategy as the app keeps it: the strategies sent with their tables ("flash" list) and those sent
 * as the address of a file to download (address list), each kept once its tables are read.
 */
public class AdAutoStrategyModel {
    /**
     * Either list is null until it is set. The getters return the stored list itself, so changes a
     * caller makes to it show here too.
     */
    public ArrayList<StrategyEntry> flashList;
    public ArrayList<StrategyEntry> addressList;

    public ArrayList<StrategyEntry> getFlashList() {
        return flashList;
    }

    public void setFlashList(ArrayList<StrategyEntry> flashList) {
        this.flashList = flashList;
    }

    public ArrayList<StrategyEntry> getAddressList() {
        return addressList;
    }

    public void setAddressList(ArrayList<StrategyEntry> addressList) {
        this.addressList = addressList;
    }

    /** One strategy of an ad position type: its tables, or the url its file is downloaded from. */
    public static class StrategyEntry {
        public String autoStrategyId;
        /**
         * Has a setter but no getter, so readers use the public field.
         */
        public int adPositionType;
        public ArrayList<StrategyGroup> adAutoStrategyTables;
        public String url;

        public String getAutoStrategyId() {
            return autoStrategyId;
        }

        public void setAutoStrategyId(String autoStrategyId) {
            this.autoStrategyId = autoStrategyId;
        }

        public void setAdPositionType(int adPositionType) {
            this.adPositionType = adPositionType;
        }

        public ArrayList<StrategyGroup> getAdAutoStrategyTables() {
            return adAutoStrategyTables;
        }

        public void setAdAutoStrategyTables(ArrayList<StrategyGroup> adAutoStrategyTables) {
            this.adAutoStrategyTables = adAutoStrategyTables;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /** One table of a strategy: the ad platforms it is for and its items, within a bid price range. */
    public static class StrategyGroup {
        public int abscissa;
        /**
         * The bid price bounds of the table, as sent; nothing here requires the low bound to be
         * below the high one.
         */
        public int bidPriceHigh;
        public int bidPriceLow;
        public ArrayList<StrategyItem> autoStrategyDetails;
        /**
         * The platform names the table applies to; null when never set.
         */
        public List<String> adPlatforms;

        public void setAbscissa(int abscissa) {
            this.abscissa = abscissa;
        }

        public void setBidPriceHigh(int bidPriceHigh) {
            this.bidPriceHigh = bidPriceHigh;
        }

        public void setBidPriceLow(int bidPriceLow) {
            this.bidPriceLow = bidPriceLow;
        }

        public void setAutoStrategyDetails(ArrayList<StrategyItem> autoStrategyDetails) {
            this.autoStrategyDetails = autoStrategyDetails;
        }

        public void setAdPlatforms(List<String> adPlatforms) {
            this.adPlatforms = adPlatforms;
        }
    }

    /** One item of a table: an eCPM range with its ordinate and probability. */
    public static class StrategyItem {
        public int ecpmGapHigh;
        public int ecpmGapLow;
        public int ordinate;
        /**
         * A double stored as sent; nothing here bounds it to 0..1 or makes a table's items sum to
         * one.
         */
        public double probability;

        /**
         * getLowerPrice and getUpperPrice only rename the gap fields, so an item with ecpmGapLow
         * 10 and ecpmGapHigh 50 spans 10 to 50; whether the ends are inclusive is left to the
         * caller.
         */
        public int getLowerPrice() {
            return ecpmGapLow;
        }

        public int getUpperPrice() {
            return ecpmGapHigh;
        }

        public void setEcpmGapHigh(int ecpmGapHigh) {
            this.ecpmGapHigh = ecpmGapHigh;
        }

        public void setEcpmGapLow(int ecpmGapLow) {
            this.ecpmGapLow = ecpmGapLow;
        }

        public void setOrdinate(int ordinate) {
            this.ordinate = ordinate;
        }

        public void setProbability(double probability) {
            this.probability = probability;
        }
    }
}
