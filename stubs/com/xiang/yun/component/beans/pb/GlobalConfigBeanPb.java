// Stand-in for the maker's protobuf global-config bean (com.xiang.yun.component.beans.pb, not served): the
// request of the ad SDK's global config and its reply, with the members the app calls. The maker's field
// numbers are not in the tree: this wire form is the stand-in's own, each message's fields numbered from 1 in
// the order they are declared here (protobuf's encoding, see PbMessage); a message field unset reads as its
// empty message, as in protobuf.
package com.xiang.yun.component.beans.pb;

import com.google.protobuf.InvalidProtocolBufferException;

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
        protected String[] fieldNames() {
            return new String[] {"operationCount", "supportGroupPackages"};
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

        /**
         * Returns the list field itself, open to change, where protobuf's generated list getters
         * return an unmodifiable list; the other list getters in this file do the same.
         */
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
            // When unset, a new empty AdReqFreqConfigDto is made on each call instead of
            // protobuf's single shared default instance.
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
            // When unset, a new empty WaterfallParallel is made on each call, not the shared
            // default instance protobuf returns.
            return waterfallParallelNum != null ? waterfallParallelNum : new WaterfallParallel();
        }

        public int getBidCacheLimit() {
            return bidCacheLimit;
        }

        @Override
        protected String[] fieldNames() {
            return new String[] {
                    "appSourceConfig", "userMustang", "projectId", "wiPrice", "faPrice", "uploadRate",
                    "uploadMissPosition", "closePositionList", "filterEventList", "bidCacheTime",
                    "positionAdTypeConfigs", "impressionLimits", "adReqFreqConfigDto", "basePoolConfigList",
                    "highPoolConfigList", "ip", "ksMediaId", "waterfallDropNum", "waterfallParallelNum",
                    "bidCacheLimit"
            };
        }

        /**
         * This builder has setters for only some fields, so a Resp built here keeps every other
         * field at zero, empty or unset, while a generated builder has a setter for each field.
         */
        public static final class Builder {
            private final Resp message = new Resp();

            /**
             * Stores a null as given; a generated setter throws NullPointerException, and the
             * other setters and adders in this file also lack that check.
             */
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

            /**
             * A null is kept here, where protobuf throws NullPointerException, and
             * getAdReqFreqConfigDto then gives a new empty message.
             */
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
        protected String[] fieldNames() {
            return new String[] {"adType", "expireTime", "overTime"};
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
        protected String[] fieldNames() {
            return new String[] {"adPositionType", "platformLimits"};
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
        protected String[] fieldNames() {
            return new String[] {"limitedBidding", "limitedPlatform", "limitedTime"};
        }

        /**
         * No setter exists for limitedBidding, so a PlatformLimitVO from this builder keeps it at
         * 0.
         */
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
        protected String[] fieldNames() {
            return new String[] {
                    "fillSkipRate", "fillAudience", "freqTime", "freqAdIdCeil", "shareEcpm", "shareStatus",
                    "mergeStatus", "firstUnshowRecycleStatus", "highPriceUnShowRecycleFields", "highPriceCacheTime",
                    "highPriceBackendNotify", "highPriceUnshowRecycleStatus", "bidCacheStatus",
                    "unusedSharePoolPositionList", "clientBid"
            };
        }

        /**
         * Only freqTime and the two lists can be set here; every other field of an
         * AdReqFreqConfigDto built this way stays at 0 or empty.
         */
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
        protected String[] fieldNames() {
            return new String[] {"ecpm", "positionType"};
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
        protected String[] fieldNames() {
            return new String[] {"adType", "poolId", "positionId"};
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
        protected String[] fieldNames() {
            return new String[] {
                    "csjParallelNum", "gdtParallelNum", "baiduParallelNum", "ksParallelNum",
                    "elsePlatformParallelNum"
            };
        }

        /**
         * Only ksParallelNum can be set; the other counts of a WaterfallParallel built here stay
         * at 0.
         */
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
