// Stand-in for the maker's protobuf bean of the custom server-to-server bid (com.xiang.yun.component.beans.pb,
// not served): the bid request to the custom bidding server and its reply, with the members the app calls. The
// maker's field numbers are not in the tree: this wire form is the stand-in's own, each message's fields
// numbered from 1 in the order they are declared here (protobuf's encoding, see PbMessage); a message field
// unset reads as its empty message, as in protobuf.
package com.xiang.yun.component.beans.pb;

import java.util.ArrayList;
import java.util.List;

public final class CSJS2SBiddingCustomBean {

    public static final class BidRequest extends PbMessage {
        private String requestId = "";
        private String adxName = "";
        private String ip = "";
        private List<AdSlot> adslots = new ArrayList<>();
        private String sdkToken = "";

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        protected String[] fieldNames() {
            return new String[] {"requestId", "adxName", "ip", "adslots", "sdkToken"};
        }

        public static final class Builder {
            private final BidRequest message = new BidRequest();

            /**
             * Stores a null as given; protobuf's generated setters and adders throw
             * NullPointerException on null, and this stub's other setters and adders also skip
             * that check.
             */
            public Builder setRequestId(String value) {
                message.requestId = value;
                return this;
            }

            public Builder setAdxName(String value) {
                message.adxName = value;
                return this;
            }

            public Builder setIp(String value) {
                message.ip = value;
                return this;
            }

            public Builder addAdslots(AdSlot value) {
                message.adslots.add(value);
                return this;
            }

            public Builder setSdkToken(String value) {
                message.sdkToken = value;
                return this;
            }

            public BidRequest build() {
                return copy(message);
            }
        }

        public static final class AdSlot extends PbMessage {
            private String id = "";

            public static Builder newBuilder() {
                return new Builder();
            }

            @Override
            protected String[] fieldNames() {
                return new String[] {"id"};
            }

            public static final class Builder {
                private final AdSlot message = new AdSlot();

                public Builder setId(String value) {
                    message.id = value;
                    return this;
                }

                public AdSlot build() {
                    return copy(message);
                }
            }
        }
    }

    public static final class BidResponse extends PbMessage {
        private static final BidResponse DEFAULT_INSTANCE = new BidResponse();

        private int statusCode;
        private String reason = "";
        private String desc = "";
        private List<Ad> ads = new ArrayList<>();

        public static BidResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public String getReason() {
            return reason;
        }

        public String getDesc() {
            return desc;
        }

        public int getAdsCount() {
            return ads.size();
        }

        public Ad getAds(int index) {
            return ads.get(index);
        }

        @Override
        protected String[] fieldNames() {
            return new String[] {"statusCode", "reason", "desc", "ads"};
        }

        /** A bid's ad: its price, in cents, and its creative. */
        public static final class Ad extends PbMessage {
            private long price;
            private MaterialMeta creative;

            public long getPrice() {
                return price;
            }

            public MaterialMeta getCreative() {
                // An unset creative gives a new empty MaterialMeta on each call, where protobuf
                // returns the one shared default instance, so two calls are not the same object.
                return creative != null ? creative : new MaterialMeta();
            }

            @Override
            protected String[] fieldNames() {
                return new String[] {"price", "creative"};
            }

            public static final class MaterialMeta extends PbMessage {
                private String adm = "";
                private List<String> winNoticeUrl = new ArrayList<>();
                private List<String> lossNoticeUrl = new ArrayList<>();

                public String getAdm() {
                    return adm;
                }

                public int getWinNoticeUrlCount() {
                    return winNoticeUrl.size();
                }

                public int getLossNoticeUrlCount() {
                    return lossNoticeUrl.size();
                }

                /**
                 * Returns the list field itself, which a caller can change; a generated getter on
                 * a built message gives a list that throws on any change.
                 */
                public List<String> getWinNoticeUrlList() {
                    return winNoticeUrl;
                }

                public List<String> getLossNoticeUrlList() {
                    return lossNoticeUrl;
                }

                @Override
                protected String[] fieldNames() {
                    return new String[] {"adm", "winNoticeUrl", "lossNoticeUrl"};
                }
            }
        }
    }
}
