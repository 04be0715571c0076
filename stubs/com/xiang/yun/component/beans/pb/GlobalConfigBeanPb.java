// Stand-in for the maker's protobuf global-config bean (com.xiang.yun.component.beans.pb, not served): the
// request of the ad SDK's global config and its reply, with the members the app calls. The maker's field
// numbers are not in the tree: this wire form is the stand-in's own, each message's fields numbered from 1 in
// the order they are declared here (protobuf's encoding, see PbMessage); a message field unset reads as its
// empty message, as in protobuf.
package com.xiang.yun.component.beans.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GlobalConfigBeanPb {

    public static final class Req extends PbMessage {
        private int operationCount;
        private boolean supportGroupPackages;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Req) new Req().getParserForType().parseFrom(data);
        }

        public int getOperationCount() {
            return operationCount;
        }

        public boolean getSupportGroupPackages() {
            return supportGroupPackages;
        }

        @Override
        public void writeTo(CodedOutputStream out) throws IOException {
            out.writeInt32(1, operationCount);
            out.writeBool(2, supportGroupPackages);
        }

        @Override
        public boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: operationCount = in.readInt32(); return true;
                case 2: supportGroupPackages = in.readBool(); return true;
                default: return false;
            }
        }

        public static final class Builder {
            private final Req message = new Req();

            public Builder setOperationCount(int value) {
                message.operationCount = value;
                return this;
            }

            public Builder setSupportGroupPackages(boolean value) {
                message.supportGroupPackages = value;
                return this;
            }

            public Req build() {
                return copy(message);
            }
        }
    }

    public static final class Resp extends PbMessage {
        private static final Resp DEFAULT_INSTANCE = new Resp();

        private String appSourceConfig = "";
        private int userMustang;
        private String projectId = "";
        private double wiPrice;
        private double faPrice;
        private int uploadRate;
        private List<String> uploadMissPosition = new ArrayList<>();
        private List<String> closePositionList = new ArrayList<>();
        private List<String> filterEventList = new ArrayList<>();
        private long bidCacheTime;
        private List<PositionAdTypeConfig> positionAdTypeConfigs = new ArrayList<>();
        private List<ImpressionLimitVO> impressionLimits = new ArrayList<>();
        private AdReqFreqConfigDto adReqFreqConfigDto;
        private List<PoolConfig> basePoolConfigList = new ArrayList<>();
        private List<PoolConfig> highPoolConfigList = new ArrayList<>();
        private String ip = "";
        private String ksMediaId = "";
        private int waterfallDropNum;
        private WaterfallParallel waterfallParallelNum;
        private int bidCacheLimit;

        public static Resp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getAppSourceConfig() {
            return appSourceConfig;
        }

        public int getUserMustang() {
            return userMustang;
        }

        public String getProjectId() {
            return projectId;
        }

        public double getWiPrice() {
            return wiPrice;
        }

        public double getFaPrice() {
            return faPrice;
        }

        public int getUploadRate() {
            return uploadRate;
        }

        public List<String> getUploadMissPositionList_2() {
            return uploadMissPosition;
        }

        public List<String> getClosePositionListList_2() {
            return closePositionList;
        }

        public List<String> getFilterEventListList_2() {
            return filterEventList;
        }

        public long getBidCacheTime() {
            return bidCacheTime;
        }

        public List<PositionAdTypeConfig> getPositionAdTypeConfigsList() {
            return positionAdTypeConfigs;
        }

        public List<ImpressionLimitVO> getImpressionLimitsList() {
            return impressionLimits;
        }

        public AdReqFreqConfigDto getAdReqFreqConfigDto() {
            return adReqFreqConfigDto != null ? adReqFreqConfigDto : new AdReqFreqConfigDto();
        }

        public List<PoolConfig> getBasePoolConfigListList() {
            return basePoolConfigList;
        }

        public List<PoolConfig> getHighPoolConfigListList() {
            return highPoolConfigList;
        }

        public String getIp() {
            return ip;
        }

        public String getKsMediaId() {
            return ksMediaId;
        }

        public int getWaterfallDropNum() {
            return waterfallDropNum;
        }

        public WaterfallParallel getWaterfallParallelNum() {
            return waterfallParallelNum != null ? waterfallParallelNum : new WaterfallParallel();
        }

        public int getBidCacheLimit() {
            return bidCacheLimit;
        }

        @Override
        public void writeTo(CodedOutputStream out) throws IOException {
            out.writeString(1, appSourceConfig);
            out.writeInt32(2, userMustang);
            out.writeString(3, projectId);
            out.writeDouble(4, wiPrice);
            out.writeDouble(5, faPrice);
            out.writeInt32(6, uploadRate);
            writeStrings(out, 7, uploadMissPosition);
            writeStrings(out, 8, closePositionList);
            writeStrings(out, 9, filterEventList);
            out.writeInt64(10, bidCacheTime);
            writeMessages(out, 11, positionAdTypeConfigs);
            writeMessages(out, 12, impressionLimits);
            if (adReqFreqConfigDto != null) {
                writeMessage(out, 13, adReqFreqConfigDto);
            }
            writeMessages(out, 14, basePoolConfigList);
            writeMessages(out, 15, highPoolConfigList);
            out.writeString(16, ip);
            out.writeString(17, ksMediaId);
            out.writeInt32(18, waterfallDropNum);
            if (waterfallParallelNum != null) {
                writeMessage(out, 19, waterfallParallelNum);
            }
            out.writeInt32(20, bidCacheLimit);
        }

        @Override
        public boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: appSourceConfig = in.readString(); return true;
                case 2: userMustang = in.readInt32(); return true;
                case 3: projectId = in.readString(); return true;
                case 4: wiPrice = in.readDouble(); return true;
                case 5: faPrice = in.readDouble(); return true;
                case 6: uploadRate = in.readInt32(); return true;
                case 7: uploadMissPosition.add(in.readString()); return true;
                case 8: closePositionList.add(in.readString()); return true;
                case 9: filterEventList.add(in.readString()); return true;
                case 10: bidCacheTime = in.readInt64(); return true;
                case 11: positionAdTypeConfigs.add(read(new PositionAdTypeConfig(), in.readByteArray())); return true;
                case 12: impressionLimits.add(read(new ImpressionLimitVO(), in.readByteArray())); return true;
                case 13: adReqFreqConfigDto = read(new AdReqFreqConfigDto(), in.readByteArray()); return true;
                case 14: basePoolConfigList.add(read(new PoolConfig(), in.readByteArray())); return true;
                case 15: highPoolConfigList.add(read(new PoolConfig(), in.readByteArray())); return true;
                case 16: ip = in.readString(); return true;
                case 17: ksMediaId = in.readString(); return true;
                case 18: waterfallDropNum = in.readInt32(); return true;
                case 19: waterfallParallelNum = read(new WaterfallParallel(), in.readByteArray()); return true;
                case 20: bidCacheLimit = in.readInt32(); return true;
                default: return false;
            }
        }

        public static final class Builder {
            private final Resp message = new Resp();

            public Builder setProjectId(String value) {
                message.projectId = value;
                return this;
            }

            public Builder setWiPrice(double value) {
                message.wiPrice = value;
                return this;
            }

            public Builder addUploadMissPosition(String value) {
                message.uploadMissPosition.add(value);
                return this;
            }

            public Builder setBidCacheTime(long value) {
                message.bidCacheTime = value;
                return this;
            }

            public Builder addPositionAdTypeConfigs(PositionAdTypeConfig value) {
                message.positionAdTypeConfigs.add(value);
                return this;
            }

            public Builder addImpressionLimits(ImpressionLimitVO value) {
                message.impressionLimits.add(value);
                return this;
            }

            public Builder setAdReqFreqConfigDto(AdReqFreqConfigDto value) {
                message.adReqFreqConfigDto = value;
                return this;
            }

            public Builder addBasePoolConfigList(PoolConfig value) {
                message.basePoolConfigList.add(value);
                return this;
            }

            public Builder setWaterfallParallelNum(WaterfallParallel value) {
                message.waterfallParallelNum = value;
                return this;
            }

            public Resp build() {
                return copy(message);
            }
        }
    }

    public static final class PositionAdTypeConfig extends PbMessage {
        private String adType = "";
        private long expireTime;
        private long overTime;

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getAdType() {
            return adType;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public long getOverTime() {
            return overTime;
        }

        @Override
        public void writeTo(CodedOutputStream out) throws IOException {
            out.writeString(1, adType);
            out.writeInt64(2, expireTime);
            out.writeInt64(3, overTime);
        }

        @Override
        public boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: adType = in.readString(); return true;
                case 2: expireTime = in.readInt64(); return true;
                case 3: overTime = in.readInt64(); return true;
                default: return false;
            }
        }

        public static final class Builder {
            private final PositionAdTypeConfig message = new PositionAdTypeConfig();

            public Builder setAdType(String value) {
                message.adType = value;
                return this;
            }

            public Builder setExpireTime(long value) {
                message.expireTime = value;
                return this;
            }

            public Builder setOverTime(long value) {
                message.overTime = value;
                return this;
            }

            public PositionAdTypeConfig build() {
                return copy(message);
            }
        }
    }

    public static final class ImpressionLimitVO extends PbMessage {
        private int adPositionType;
        private List<PlatformLimitVO> platformLimits = new ArrayList<>();

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public List<PlatformLimitVO> getPlatformLimitsList() {
            return platformLimits;
        }

        @Override
        public void writeTo(CodedOutputStream out) throws IOException {
            out.writeInt32(1, adPositionType);
            writeMessages(out, 2, platformLimits);
        }

        @Override
        public boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: adPositionType = in.readInt32(); return true;
                case 2: platformLimits.add(read(new PlatformLimitVO(), in.readByteArray())); return true;
                default: return false;
            }
        }

        public static final class Builder {
            private final ImpressionLimitVO message = new ImpressionLimitVO();

            public Builder setAdPositionType(int value) {
                message.adPositionType = value;
                return this;
            }

            public Builder addPlatformLimits(PlatformLimitVO value) {
                message.platformLimits.add(value);
                return this;
            }

            public ImpressionLimitVO build() {
                return copy(message);
            }
        }
    }

    public static final class PlatformLimitVO extends PbMessage {
        private int limitedBidding;
        private String limitedPlatform = "";
        private long limitedTime;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getLimitedBidding() {
            return limitedBidding;
        }

        public String getLimitedPlatform() {
            return limitedPlatform;
        }

        public long getLimitedTime() {
            return limitedTime;
        }

        @Override
        public void writeTo(CodedOutputStream out) throws IOException {
            out.writeInt32(1, limitedBidding);
            out.writeString(2, limitedPlatform);
            out.writeInt64(3, limitedTime);
        }

        @Override
        public boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: limitedBidding = in.readInt32(); return true;
                case 2: limitedPlatform = in.readString(); return true;
                case 3: limitedTime = in.readInt64(); return true;
                default: return false;
            }
        }

        public static final class Builder {
            private final PlatformLimitVO message = new PlatformLimitVO();

            public Builder setLimitedPlatform(String value) {
                message.limitedPlatform = value;
                return this;
            }

            public Builder setLimitedTime(long value) {
                message.limitedTime = value;
                return this;
            }

            public PlatformLimitVO build() {
                return copy(message);
            }
        }
    }

    public static final class AdReqFreqConfigDto extends PbMessage {
        private int fillSkipRate;
        private List<String> fillAudience = new ArrayList<>();
        private long freqTime;
        private int freqAdIdCeil;
        private double shareEcpm;
        private int shareStatus;
        private int mergeStatus;
        private int firstUnshowRecycleStatus;
        private List<HighPriceUnShowRecycleField> highPriceUnShowRecycleFields = new ArrayList<>();
        private long highPriceCacheTime;
        private int highPriceBackendNotify;
        private int highPriceUnshowRecycleStatus;
        private int bidCacheStatus;
        private List<String> unusedSharePoolPositionList = new ArrayList<>();
        private int clientBid;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getFillSkipRate() {
            return fillSkipRate;
        }

        public List<String> getFillAudienceList_2() {
            return fillAudience;
        }

        public long getFreqTime() {
            return freqTime;
        }

        public int getFreqAdIdCeil() {
            return freqAdIdCeil;
        }

        public double getShareEcpm() {
            return shareEcpm;
        }

        public int getShareStatus() {
            return shareStatus;
        }

        public int getMergeStatus() {
            return mergeStatus;
        }

        public int getFirstUnshowRecycleStatus() {
            return firstUnshowRecycleStatus;
        }

        public List<HighPriceUnShowRecycleField> getHighPriceUnShowRecycleFieldsList() {
            return highPriceUnShowRecycleFields;
        }

        public long getHighPriceCacheTime() {
            return highPriceCacheTime;
        }

        public int getHighPriceBackendNotify() {
            return highPriceBackendNotify;
        }

        public int getHighPriceUnshowRecycleStatus() {
            return highPriceUnshowRecycleStatus;
        }

        public int getBidCacheStatus() {
            return bidCacheStatus;
        }

        public int getUnusedSharePoolPositionListCount() {
            return unusedSharePoolPositionList.size();
        }

        public List<String> getUnusedSharePoolPositionListList_2() {
            return unusedSharePoolPositionList;
        }

        public int getClientBid() {
            return clientBid;
        }

        @Override
        public void writeTo(CodedOutputStream out) throws IOException {
            out.writeInt32(1, fillSkipRate);
            writeStrings(out, 2, fillAudience);
            out.writeInt64(3, freqTime);
            out.writeInt32(4, freqAdIdCeil);
            out.writeDouble(5, shareEcpm);
            out.writeInt32(6, shareStatus);
            out.writeInt32(7, mergeStatus);
            out.writeInt32(8, firstUnshowRecycleStatus);
            writeMessages(out, 9, highPriceUnShowRecycleFields);
            out.writeInt64(10, highPriceCacheTime);
            out.writeInt32(11, highPriceBackendNotify);
            out.writeInt32(12, highPriceUnshowRecycleStatus);
            out.writeInt32(13, bidCacheStatus);
            writeStrings(out, 14, unusedSharePoolPositionList);
            out.writeInt32(15, clientBid);
        }

        @Override
        public boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: fillSkipRate = in.readInt32(); return true;
                case 2: fillAudience.add(in.readString()); return true;
                case 3: freqTime = in.readInt64(); return true;
                case 4: freqAdIdCeil = in.readInt32(); return true;
                case 5: shareEcpm = in.readDouble(); return true;
                case 6: shareStatus = in.readInt32(); return true;
                case 7: mergeStatus = in.readInt32(); return true;
                case 8: firstUnshowRecycleStatus = in.readInt32(); return true;
                case 9: highPriceUnShowRecycleFields.add(read(new HighPriceUnShowRecycleField(), in.readByteArray())); return true;
                case 10: highPriceCacheTime = in.readInt64(); return true;
                case 11: highPriceBackendNotify = in.readInt32(); return true;
                case 12: highPriceUnshowRecycleStatus = in.readInt32(); return true;
                case 13: bidCacheStatus = in.readInt32(); return true;
                case 14: unusedSharePoolPositionList.add(in.readString()); return true;
                case 15: clientBid = in.readInt32(); return true;
                default: return false;
            }
        }

        public static final class Builder {
            private final AdReqFreqConfigDto message = new AdReqFreqConfigDto();

            public Builder setFreqTime(long value) {
                message.freqTime = value;
                return this;
            }

            public Builder addHighPriceUnShowRecycleFields(HighPriceUnShowRecycleField value) {
                message.highPriceUnShowRecycleFields.add(value);
                return this;
            }

            public Builder addUnusedSharePoolPositionList(String value) {
                message.unusedSharePoolPositionList.add(value);
                return this;
            }

            public AdReqFreqConfigDto build() {
                return copy(message);
            }
        }
    }

    public static final class HighPriceUnShowRecycleField extends PbMessage {
        private double ecpm;
        private int positionType;

        public static Builder newBuilder() {
            return new Builder();
        }

        public double getEcpm() {
            return ecpm;
        }

        public int getPositionType() {
            return positionType;
        }

        @Override
        public void writeTo(CodedOutputStream out) throws IOException {
            out.writeDouble(1, ecpm);
            out.writeInt32(2, positionType);
        }

        @Override
        public boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: ecpm = in.readDouble(); return true;
                case 2: positionType = in.readInt32(); return true;
                default: return false;
            }
        }

        public static final class Builder {
            private final HighPriceUnShowRecycleField message = new HighPriceUnShowRecycleField();

            public Builder setEcpm(double value) {
                message.ecpm = value;
                return this;
            }

            public Builder setPositionType(int value) {
                message.positionType = value;
                return this;
            }

            public HighPriceUnShowRecycleField build() {
                return copy(message);
            }
        }
    }

    public static final class PoolConfig extends PbMessage {
        private int adType;
        private String poolId = "";
        private List<String> positionId = new ArrayList<>();

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getAdType() {
            return adType;
        }

        public String getPoolId() {
            return poolId;
        }

        public List<String> getPositionIdList_2() {
            return positionId;
        }

        @Override
        public void writeTo(CodedOutputStream out) throws IOException {
            out.writeInt32(1, adType);
            out.writeString(2, poolId);
            writeStrings(out, 3, positionId);
        }

        @Override
        public boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: adType = in.readInt32(); return true;
                case 2: poolId = in.readString(); return true;
                case 3: positionId.add(in.readString()); return true;
                default: return false;
            }
        }

        public static final class Builder {
            private final PoolConfig message = new PoolConfig();

            public Builder setAdType(int value) {
                message.adType = value;
                return this;
            }

            public Builder setPoolId(String value) {
                message.poolId = value;
                return this;
            }

            public Builder addPositionId(String value) {
                message.positionId.add(value);
                return this;
            }

            public PoolConfig build() {
                return copy(message);
            }
        }
    }

    public static final class WaterfallParallel extends PbMessage {
        private int csjParallelNum;
        private int gdtParallelNum;
        private int baiduParallelNum;
        private int ksParallelNum;
        private int elsePlatformParallelNum;

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getCsjParallelNum() {
            return csjParallelNum;
        }

        public int getGdtParallelNum() {
            return gdtParallelNum;
        }

        public int getBaiduParallelNum() {
            return baiduParallelNum;
        }

        public int getKsParallelNum() {
            return ksParallelNum;
        }

        public int getElsePlatformParallelNum() {
            return elsePlatformParallelNum;
        }

        @Override
        public void writeTo(CodedOutputStream out) throws IOException {
            out.writeInt32(1, csjParallelNum);
            out.writeInt32(2, gdtParallelNum);
            out.writeInt32(3, baiduParallelNum);
            out.writeInt32(4, ksParallelNum);
            out.writeInt32(5, elsePlatformParallelNum);
        }

        @Override
        public boolean readField(CodedInputStream in, int tag) throws IOException {
            switch (WireFormat.getTagFieldNumber(tag)) {
                case 1: csjParallelNum = in.readInt32(); return true;
                case 2: gdtParallelNum = in.readInt32(); return true;
                case 3: baiduParallelNum = in.readInt32(); return true;
                case 4: ksParallelNum = in.readInt32(); return true;
                case 5: elsePlatformParallelNum = in.readInt32(); return true;
                default: return false;
            }
        }

        public static final class Builder {
            private final WaterfallParallel message = new WaterfallParallel();

            public Builder setKsParallelNum(int value) {
                message.ksParallelNum = value;
                return this;
            }

            public WaterfallParallel build() {
                return copy(message);
            }
        }
    }
}
