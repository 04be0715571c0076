// Stand-in for the maker's protobuf bean of the CSJ server-to-server bid (com.xiang.yun.component.beans.pb, not
// served): the bid request and its reply, with the members the app calls. The maker's field numbers are not in
// the tree: this wire form is the stand-in's own, each message's fields numbered from 1 in the order they are
// declared here (protobuf's encoding, see PbMessage).
package com.xiang.yun.component.beans.pb;

import java.util.ArrayList;
import java.util.List;

public final class CSJS2SBiddingBean {

    public static final class Req extends PbMessage {
        private String token = "";
        private List<String> adsLots = new ArrayList<>();

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        protected String[] fieldNames() {
            return new String[] {"token", "adsLots"};
        }

        public static final class Builder {
            private final Req message = new Req();

            /**
             * Stores a null as given, where a protobuf-generated setter throws
             * NullPointerException; addAdsLots below keeps a null the same way.
             */
            public Builder setToken(String value) {
                message.token = value;
                return this;
            }

            public Builder addAdsLots(String value) {
                message.adsLots.add(value);
                return this;
            }

            public Req build() {
                return copy(message);
            }
        }
    }

    /**
     * This Resp has no getters, unlike a generated message, which has one for each field.
     */
    public static final class Resp extends PbMessage {
        private static final Resp DEFAULT_INSTANCE = new Resp();

        private int statusCode;
        private String reason = "";
        private String desc = "";
        private double price;
        private String adm = "";
        private List<String> winNoticeUrl = new ArrayList<>();
        private List<String> lossNoticeUrl = new ArrayList<>();

        public static Resp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        protected String[] fieldNames() {
            return new String[] {"statusCode", "reason", "desc", "price", "adm", "winNoticeUrl", "lossNoticeUrl"};
        }

        public static final class Builder {
            private final Resp message = new Resp();

            public Builder setStatusCode(int value) {
                message.statusCode = value;
                return this;
            }

            public Builder setReason(String value) {
                message.reason = value;
                return this;
            }

            public Builder setDesc(String value) {
                message.desc = value;
                return this;
            }

            public Builder setPrice(double value) {
                message.price = value;
                return this;
            }

            public Builder setAdm(String value) {
                message.adm = value;
                return this;
            }

            public Builder addWinNoticeUrl(String value) {
                message.winNoticeUrl.add(value);
                return this;
            }

            public Builder addLossNoticeUrl(String value) {
                message.lossNoticeUrl.add(value);
                return this;
            }

            public Resp build() {
                return copy(message);
            }
        }
    }
}
