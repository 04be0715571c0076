// Stand-in for the maker's protobuf ad auto-strategy file beans (com.xiang.yun.component.beans.pb, not served): the
// request for the strategy file and its response, with the members the app calls. Own wire form (see PbMessage),
// field numbers in the order the fields are declared here:
//   AdAutoStrategyFileResponse: 1 flash (AdAutoStrategyConfig), 2 addr (AutoStrategyAddress), both repeated;
//   AdAutoStrategyConfig (and the strategy file's AdAutoStrategy): 1 autoStrategyId, 2 adPositionType, 3 adAutoStrategyTables (AdAutoStrategyGroup, repeated);
//   AdAutoStrategyGroup: 1 abscissa, 2 bidPriceHigh, 3 bidPriceLow, 4 autoStrategyDetails (AdAutoStrategyItem,
//   repeated), 5 adPlatforms (repeated);
//   AdAutoStrategyItem: 1 ecpmGapHigh, 2 ecpmGapLow, 3 ordinate, 4 probability;
//   AutoStrategyAddress: 1 autoStrategyId, 2 adPositionType, 3 url;
//   AdAutoStrategyFileRequest: no fields.
package com.xiang.yun.component.beans.pb;

import java.util.ArrayList;
import java.util.List;

public final class AdAutoStrategyFileProto {

    public static final class AdAutoStrategyFileRequest extends PbMessage {

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        protected String[] fieldNames() {
            return new String[0];
        }

        public static final class Builder {
            /**
             * This builder has no setters, only build, unlike a generated protobuf builder.
             */
            public AdAutoStrategyFileRequest build() {
                return new AdAutoStrategyFileRequest();
            }
        }
    }

    public static final class AdAutoStrategyFileResponse extends PbMessage {
        public final List<AdAutoStrategyConfig> flash;
        public final List<AutoStrategyAddress> addr;

        public AdAutoStrategyFileResponse(List<AdAutoStrategyConfig> flash, List<AutoStrategyAddress> addr) {
            this.flash = flash;
            this.addr = addr;
        }

        public AdAutoStrategyFileResponse() {
            this(new ArrayList<>(), new ArrayList<>());
        }

        /**
         * Unlike protobuf's generated getDefaultInstance, which returns one shared immutable
         * instance, each call here makes a new response with its own empty lists, so anything
         * added to it stays in that copy alone.
         */
        public static AdAutoStrategyFileResponse getDefaultInstance() {
            return new AdAutoStrategyFileResponse();
        }

        /**
         * Returns the stored list itself, which a caller can change, where a generated protobuf
         * getter of a repeated field gives a list that cannot be changed; getAddrList below and
         * the list getters of the nested messages do the same.
         */
        public List<AdAutoStrategyConfig> getFlashList() {
            return flash;
        }

        public List<AutoStrategyAddress> getAddrList() {
            return addr;
        }

        @Override
        protected String[] fieldNames() {
            return new String[] {"flash", "addr"};
        }
    }

    public static class AdAutoStrategyConfig extends PbMessage {
        public String autoStrategyId;
        public int adPositionType;
        public final List<AdAutoStrategyGroup> adAutoStrategyTables;

        /**
         * Leaves autoStrategyId null, where a generated protobuf string getter never returns null
         * and gives "" for an unset field; the no-argument AutoStrategyAddress leaves both its
         * strings null as well.
         */
        public AdAutoStrategyConfig() {
            this(null, 0, new ArrayList<>());
        }

        public AdAutoStrategyConfig(String autoStrategyId, int adPositionType, List<AdAutoStrategyGroup> tables) {
            this.autoStrategyId = autoStrategyId;
            this.adPositionType = adPositionType;
            this.adAutoStrategyTables = tables;
        }

        public String getAutoStrategyId() {
            return autoStrategyId;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public List<AdAutoStrategyGroup> getAdAutoStrategyTablesList() {
            return adAutoStrategyTables;
        }

        @Override
        protected String[] fieldNames() {
            return new String[] {"autoStrategyId", "adPositionType", "adAutoStrategyTables"};
        }
    }

    public static final class AdAutoStrategyGroup extends PbMessage {
        /**
         * The fields are public and can be changed after construction, unlike those of a built
         * protobuf message, which are fixed.
         */
        public int abscissa;
        public double bidPriceHigh;
        public double bidPriceLow;
        public final List<AdAutoStrategyItem> autoStrategyDetails;
        public final List<String> adPlatforms;

        public AdAutoStrategyGroup(int abscissa, double bidPriceHigh, double bidPriceLow,
                                   List<AdAutoStrategyItem> autoStrategyDetails, List<String> adPlatforms) {
            this.abscissa = abscissa;
            this.bidPriceHigh = bidPriceHigh;
            this.bidPriceLow = bidPriceLow;
            this.autoStrategyDetails = autoStrategyDetails;
            this.adPlatforms = adPlatforms;
        }

        public AdAutoStrategyGroup() {
            this(0, 0, 0, new ArrayList<>(), new ArrayList<>());
        }

        public int getAbscissa() {
            return abscissa;
        }

        public double getBidPriceHigh() {
            return bidPriceHigh;
        }

        public double getBidPriceLow() {
            return bidPriceLow;
        }

        public List<AdAutoStrategyItem> getAutoStrategyDetailsList() {
            return autoStrategyDetails;
        }

        public List<String> getAdPlatformsList() {
            return adPlatforms;
        }

        @Override
        protected String[] fieldNames() {
            return new String[] {"abscissa", "bidPriceHigh", "bidPriceLow", "autoStrategyDetails", "adPlatforms"};
        }
    }

    public static final class AdAutoStrategyItem extends PbMessage {
        public double ecpmGapHigh;
        public double ecpmGapLow;
        public int ordinate;
        public double probability;

        public AdAutoStrategyItem() {
        }

        public AdAutoStrategyItem(double ecpmGapHigh, double ecpmGapLow, int ordinate, double probability) {
            this.ecpmGapHigh = ecpmGapHigh;
            this.ecpmGapLow = ecpmGapLow;
            this.ordinate = ordinate;
            this.probability = probability;
        }

        public double getEcpmGapHigh() {
            return ecpmGapHigh;
        }

        public double getEcpmGapLow() {
            return ecpmGapLow;
        }

        public int getOrdinate() {
            return ordinate;
        }

        public double getProbability() {
            return probability;
        }

        @Override
        protected String[] fieldNames() {
            return new String[] {"ecpmGapHigh", "ecpmGapLow", "ordinate", "probability"};
        }
    }

    public static final class AutoStrategyAddress extends PbMessage {
        public String autoStrategyId;
        public int adPositionType;
        public String url;

        public AutoStrategyAddress() {
        }

        public AutoStrategyAddress(String autoStrategyId, int adPositionType, String url) {
            this.autoStrategyId = autoStrategyId;
            this.adPositionType = adPositionType;
            this.url = url;
        }

        public String getAutoStrategyId() {
            return autoStrategyId;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public String getUrl() {
            return url;
        }

        @Override
        protected String[] fieldNames() {
            return new String[] {"autoStrategyId", "adPositionType", "url"};
        }
    }
}
