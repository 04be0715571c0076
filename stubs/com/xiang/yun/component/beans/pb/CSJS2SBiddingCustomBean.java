// Stand-in for the maker's protobuf bean of the custom server-to-server bid (com.xiang.yun.component.beans.pb,
// not served): the bid request to the custom bidding server and its reply, with the members the app calls. The
// maker's field numbers are not in the tree: this wire form is the stand-in's own, each message's fields
// numbered from 1 in the order they are declared here (protobuf's encoding, see PbMessage); a message field
// unset reads as its empty message, as in protobuf.
package com.xiang.yun.component.beans.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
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
        public void writeTo(CodedOutputStream out) throws IOException {
            out.writeString(1, requestId);
            out.writeString(2, adxName);
            out.writeString(3, ip);
            writeMessages(out, 4, adslots);
            out.writeString(5, sdkToken);
        }

        @Override
        public boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: requestId = in.readString(); return true;
                case 2: adxName = in.readString(); return true;
                case 3: ip = in.readString(); return true;
                case 4: adslots.add(read(new AdSlot(), in.readByteArray())); return true;
                case 5: sdkToken = in.readString(); return true;
                default: return false;
            }
        }

        public static final class Builder {
            private final BidRequest message = new BidRequest();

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
            public void writeTo(CodedOutputStream out) throws IOException {
                out.writeString(1, id);
            }

            @Override
            public boolean readField(CodedInputStream in, int tag) throws IOException {
                if (WireFormat.getTagFieldNumber(tag) == 1) {
                    id = in.readString();
                    return true;
                }
                return false;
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
        public void writeTo(CodedOutputStream out) throws IOException {
            out.writeInt32(1, statusCode);
            out.writeString(2, reason);
            out.writeString(3, desc);
            writeMessages(out, 4, ads);
        }

        @Override
        public boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: statusCode = in.readInt32(); return true;
                case 2: reason = in.readString(); return true;
                case 3: desc = in.readString(); return true;
                case 4: ads.add(read(new Ad(), in.readByteArray())); return true;
                default: return false;
            }
        }

        /** A bid's ad: its price, in cents, and its creative. */
        public static final class Ad extends PbMessage {
            private long price;
            private MaterialMeta creative;

            public long getPrice() {
                return price;
            }

            public MaterialMeta getCreative() {
                return creative != null ? creative : new MaterialMeta();
            }

            @Override
            public void writeTo(CodedOutputStream out) throws IOException {
                out.writeInt64(1, price);
                if (creative != null) {
                    writeMessage(out, 2, creative);
                }
            }

            @Override
            public boolean readField(CodedInputStream in, int tag) throws IOException {
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 1: price = in.readInt64(); return true;
                    case 2: creative = read(new MaterialMeta(), in.readByteArray()); return true;
                    default: return false;
                }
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

                public List<String> getWinNoticeUrlList() {
                    return winNoticeUrl;
                }

                public List<String> getLossNoticeUrlList() {
                    return lossNoticeUrl;
                }

                @Override
                public void writeTo(CodedOutputStream out) throws IOException {
                    out.writeString(1, adm);
                    writeStrings(out, 2, winNoticeUrl);
                    writeStrings(out, 3, lossNoticeUrl);
                }

                @Override
                public boolean readField(CodedInputStream in, int tag) throws IOException {
                    switch (WireFormat.getTagFieldNumber(tag)) {
                        case 1: adm = in.readString(); return true;
                        case 2: winNoticeUrl.add(in.readString()); return true;
                        case 3: lossNoticeUrl.add(in.readString()); return true;
                        default: return false;
                    }
                }
            }
        }
    }
}
