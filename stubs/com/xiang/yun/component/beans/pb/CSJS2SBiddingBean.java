// Stand-in for the maker's protobuf bean of the CSJ server-to-server bid (com.xiang.yun.component.beans.pb, not
// served): the bid request and its reply, with the members the app calls. The maker's field numbers are not in
// the tree: this wire form is the stand-in's own, each message's fields numbered from 1 in the order they are
// declared here (protobuf's encoding, see PbMessage).
package com.xiang.yun.component.beans.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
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
        public void writeTo(CodedOutputStream out) throws IOException {
            out.writeString(1, token);
            writeStrings(out, 2, adsLots);
        }

        @Override
        public boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: token = in.readString(); return true;
                case 2: adsLots.add(in.readString()); return true;
                default: return false;
            }
        }

        public static final class Builder {
            private final Req message = new Req();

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
        public void writeTo(CodedOutputStream out) throws IOException {
            out.writeInt32(1, statusCode);
            out.writeString(2, reason);
            out.writeString(3, desc);
            out.writeDouble(4, price);
            out.writeString(5, adm);
            writeStrings(out, 6, winNoticeUrl);
            writeStrings(out, 7, lossNoticeUrl);
        }

        @Override
        public boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: statusCode = in.readInt32(); return true;
                case 2: reason = in.readString(); return true;
                case 3: desc = in.readString(); return true;
                case 4: price = in.readDouble(); return true;
                case 5: adm = in.readString(); return true;
                case 6: winNoticeUrl.add(in.readString()); return true;
                case 7: lossNoticeUrl.add(in.readString()); return true;
                default: return false;
            }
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
