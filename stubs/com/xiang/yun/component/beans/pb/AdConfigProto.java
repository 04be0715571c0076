// Stand-in for the maker's protobuf ad-config bean (com.xiang.yun.component.beans.pb, not served): a
// position's ad config as the ad server sends it, with the members the app calls. The maker's field numbers
// are not in the tree: this wire form is the stand-in's own, each message's fields numbered from 1 in the order
// they are declared here (protobuf's encoding, see PbMessage); the map is protobuf's map encoding, an entry
// message (key 1, value 2) a pair.
package com.xiang.yun.component.beans.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdConfigProto {

    public static final class AdConfigResp extends PbMessage {
        private List<AdRuleConfig> configs = new ArrayList<>();
        private int adPositionType;
        private String adPositionTypeName = "";
        private String adPosName = "";
        private String crowdId = "";
        private List<AdRuleConfig> bidConfigs = new ArrayList<>();
        private boolean cacheAfterShow;
        private boolean priceRatioStatus;
        private String cpAdPosId = "";
        private boolean supportCacheStatus;
        private boolean highStatus;
        private long intervalTime;
        private List<String> limitAdId = new ArrayList<>();
        private List<String> limitPlatform = new ArrayList<>();
        private String limitStg = "";
        private long moduleId;
        private String moduleName = "";
        private boolean muted;
        private String stgId = "";
        private String stgName = "";
        private boolean usePreStg;
        private String vrAdPosId = "";
        private String vrAdPosName = "";
        private int algStrategy;
        private Map<String, Double> predictEcpmMap = new LinkedHashMap<>();
        private String predictId = "";
        private String ip = "";
        private int strategyAudienceType;
        private String autoStrategyId = "";
        private int realTimeBidType;

        public static Builder newBuilder() {
            return new Builder();
        }

        public List<AdRuleConfig> getConfigsList() {
            return configs;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public String getAdPositionTypeName() {
            return adPositionTypeName;
        }

        public String getAdPosName() {
            return adPosName;
        }

        public String getCrowdId() {
            return crowdId;
        }

        public List<AdRuleConfig> getBidConfigsList() {
            return bidConfigs;
        }

        public boolean getCacheAfterShow() {
            return cacheAfterShow;
        }

        public boolean getPriceRatioStatus() {
            return priceRatioStatus;
        }

        public String getCpAdPosId() {
            return cpAdPosId;
        }

        public boolean getSupportCacheStatus() {
            return supportCacheStatus;
        }

        public boolean getHighStatus() {
            return highStatus;
        }

        public long getIntervalTime() {
            return intervalTime;
        }

        public List<String> getLimitAdIdList_2() {
            return limitAdId;
        }

        public List<String> getLimitPlatformList_2() {
            return limitPlatform;
        }

        public String getLimitStg() {
            return limitStg;
        }

        public long getModuleId() {
            return moduleId;
        }

        public String getModuleName() {
            return moduleName;
        }

        public boolean getMuted() {
            return muted;
        }

        public String getStgId() {
            return stgId;
        }

        public String getStgName() {
            return stgName;
        }

        public boolean getUsePreStg() {
            return usePreStg;
        }

        public String getVrAdPosId() {
            return vrAdPosId;
        }

        public String getVrAdPosName() {
            return vrAdPosName;
        }

        public int getAlgStrategy() {
            return algStrategy;
        }

        public Map<String, Double> getPredictEcpmMapMap() {
            return predictEcpmMap;
        }

        public int getPredictEcpmMapCount() {
            return predictEcpmMap.size();
        }

        public String getPredictId() {
            return predictId;
        }

        public String getIp() {
            return ip;
        }

        public int getStrategyAudienceType() {
            return strategyAudienceType;
        }

        public String getAutoStrategyId() {
            return autoStrategyId;
        }

        public int getRealTimeBidType() {
            return realTimeBidType;
        }

        @Override
        public void writeTo(CodedOutputStream out) throws IOException {
            writeMessages(out, 1, configs);
            out.writeInt32(2, adPositionType);
            out.writeString(3, adPositionTypeName);
            out.writeString(4, adPosName);
            out.writeString(5, crowdId);
            writeMessages(out, 6, bidConfigs);
            out.writeBool(7, cacheAfterShow);
            out.writeBool(8, priceRatioStatus);
            out.writeString(9, cpAdPosId);
            out.writeBool(10, supportCacheStatus);
            out.writeBool(11, highStatus);
            out.writeInt64(12, intervalTime);
            writeStrings(out, 13, limitAdId);
            writeStrings(out, 14, limitPlatform);
            out.writeString(15, limitStg);
            out.writeInt64(16, moduleId);
            out.writeString(17, moduleName);
            out.writeBool(18, muted);
            out.writeString(19, stgId);
            out.writeString(20, stgName);
            out.writeBool(21, usePreStg);
            out.writeString(22, vrAdPosId);
            out.writeString(23, vrAdPosName);
            out.writeInt32(24, algStrategy);
            for (Map.Entry<String, Double> entry : predictEcpmMap.entrySet()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                CodedOutputStream entryOut = CodedOutputStream.newInstance(bytes);
                entryOut.writeString(1, entry.getKey());
                entryOut.writeDouble(2, entry.getValue());
                entryOut.flush();
                out.writeByteArray(25, bytes.toByteArray());
            }
            out.writeString(26, predictId);
            out.writeString(27, ip);
            out.writeInt32(28, strategyAudienceType);
            out.writeString(29, autoStrategyId);
            out.writeInt32(30, realTimeBidType);
        }

        @Override
        public boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: configs.add(read(new AdRuleConfig(), in.readByteArray())); return true;
                case 2: adPositionType = in.readInt32(); return true;
                case 3: adPositionTypeName = in.readString(); return true;
                case 4: adPosName = in.readString(); return true;
                case 5: crowdId = in.readString(); return true;
                case 6: bidConfigs.add(read(new AdRuleConfig(), in.readByteArray())); return true;
                case 7: cacheAfterShow = in.readBool(); return true;
                case 8: priceRatioStatus = in.readBool(); return true;
                case 9: cpAdPosId = in.readString(); return true;
                case 10: supportCacheStatus = in.readBool(); return true;
                case 11: highStatus = in.readBool(); return true;
                case 12: intervalTime = in.readInt64(); return true;
                case 13: limitAdId.add(in.readString()); return true;
                case 14: limitPlatform.add(in.readString()); return true;
                case 15: limitStg = in.readString(); return true;
                case 16: moduleId = in.readInt64(); return true;
                case 17: moduleName = in.readString(); return true;
                case 18: muted = in.readBool(); return true;
                case 19: stgId = in.readString(); return true;
                case 20: stgName = in.readString(); return true;
                case 21: usePreStg = in.readBool(); return true;
                case 22: vrAdPosId = in.readString(); return true;
                case 23: vrAdPosName = in.readString(); return true;
                case 24: algStrategy = in.readInt32(); return true;
                case 25: readPredictEcpm(CodedInputStream.newInstance(in.readByteArray())); return true;
                case 26: predictId = in.readString(); return true;
                case 27: ip = in.readString(); return true;
                case 28: strategyAudienceType = in.readInt32(); return true;
                case 29: autoStrategyId = in.readString(); return true;
                case 30: realTimeBidType = in.readInt32(); return true;
                default: return false;
            }
        }

        private void readPredictEcpm(CodedInputStream entry) throws IOException {
            String key = "";
            double value = 0;
            for (int tag = entry.readTag(); tag != 0; tag = entry.readTag()) {
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 1: key = entry.readString(); break;
                    case 2: value = entry.readDouble(); break;
                    default: entry.skipField(tag);
                }
            }
            predictEcpmMap.put(key, value);
        }

        public static final class Builder {
            private final AdConfigResp message = new AdConfigResp();

            public Builder addConfigs(AdRuleConfig value) {
                message.configs.add(value);
                return this;
            }

            public Builder setAdPositionType(int value) {
                message.adPositionType = value;
                return this;
            }

            public Builder setCrowdId(String value) {
                message.crowdId = value;
                return this;
            }

            public Builder addBidConfigs(AdRuleConfig value) {
                message.bidConfigs.add(value);
                return this;
            }

            public Builder setIntervalTime(long value) {
                message.intervalTime = value;
                return this;
            }

            public Builder setModuleId(long value) {
                message.moduleId = value;
                return this;
            }

            public Builder putPredictEcpmMap(String key, double value) {
                message.predictEcpmMap.put(key, value);
                return this;
            }

            public AdConfigResp build() {
                return copy(message);
            }
        }

        public static final class AdRuleConfig extends PbMessage {
            private String adId = "";
            private String adName = "";
            private String adPlatform = "";
            private int adStyle;
            private int adType;
            private String adTypeName = "";
            private boolean openShare;
            private int outSort;
            private int property;
            private double revealEcpm;
            private int shakeStatus;
            private double ecpm;
            private boolean useIcon;
            private int inSort;

            public static Builder newBuilder() {
                return new Builder();
            }

            public String getAdId() {
                return adId;
            }

            public String getAdName() {
                return adName;
            }

            public String getAdPlatform() {
                return adPlatform;
            }

            public int getAdStyle() {
                return adStyle;
            }

            public int getAdType() {
                return adType;
            }

            public String getAdTypeName() {
                return adTypeName;
            }

            public boolean getOpenShare() {
                return openShare;
            }

            public int getOutSort() {
                return outSort;
            }

            public int getProperty() {
                return property;
            }

            public double getRevealEcpm() {
                return revealEcpm;
            }

            public int getShakeStatus() {
                return shakeStatus;
            }

            public double getEcpm() {
                return ecpm;
            }

            public boolean getUseIcon() {
                return useIcon;
            }

            public int getInSort() {
                return inSort;
            }

            @Override
            public void writeTo(CodedOutputStream out) throws IOException {
                out.writeString(1, adId);
                out.writeString(2, adName);
                out.writeString(3, adPlatform);
                out.writeInt32(4, adStyle);
                out.writeInt32(5, adType);
                out.writeString(6, adTypeName);
                out.writeBool(7, openShare);
                out.writeInt32(8, outSort);
                out.writeInt32(9, property);
                out.writeDouble(10, revealEcpm);
                out.writeInt32(11, shakeStatus);
                out.writeDouble(12, ecpm);
                out.writeBool(13, useIcon);
                out.writeInt32(14, inSort);
            }

            @Override
            public boolean readField(CodedInputStream in, int tag) throws IOException {
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 1: adId = in.readString(); return true;
                    case 2: adName = in.readString(); return true;
                    case 3: adPlatform = in.readString(); return true;
                    case 4: adStyle = in.readInt32(); return true;
                    case 5: adType = in.readInt32(); return true;
                    case 6: adTypeName = in.readString(); return true;
                    case 7: openShare = in.readBool(); return true;
                    case 8: outSort = in.readInt32(); return true;
                    case 9: property = in.readInt32(); return true;
                    case 10: revealEcpm = in.readDouble(); return true;
                    case 11: shakeStatus = in.readInt32(); return true;
                    case 12: ecpm = in.readDouble(); return true;
                    case 13: useIcon = in.readBool(); return true;
                    case 14: inSort = in.readInt32(); return true;
                    default: return false;
                }
            }

            public static final class Builder {
                private final AdRuleConfig message = new AdRuleConfig();

                public Builder setAdId(String value) {
                    message.adId = value;
                    return this;
                }

                public Builder setEcpm(double value) {
                    message.ecpm = value;
                    return this;
                }

                public Builder setOutSort(int value) {
                    message.outSort = value;
                    return this;
                }

                public Builder setInSort(int value) {
                    message.inSort = value;
                    return this;
                }

                public AdRuleConfig build() {
                    return copy(message);
                }
            }
        }
    }
}
