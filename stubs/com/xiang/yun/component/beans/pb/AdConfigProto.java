// Stand-in for the maker's protobuf ad-config bean (com.xiang.yun.component.beans.pb, not served): a
// position's ad config as the ad server sends it, with the members the app calls. The maker's field numbers
// are not in the tree: this wire form is the stand-in's own, each message's fields numbered from 1 in the order
// they are declared here (protobuf's encoding, see PbMessage); the map is protobuf's map encoding, an entry
// message (key 1, value 2) a pair.
package com.xiang.yun.component.beans.pb;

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
        /**
         * Unlike the other strings and lists here, which start as "" or empty as protobuf defaults
         * do, this map is given straight out by getPredictEcpmMapMap and can be changed there,
         * where a generated map getter returns a map that cannot be changed.
         */
        private Map<String, Double> predictEcpmMap = new LinkedHashMap<>();
        private String predictId = "";
        private String ip = "";
        private int strategyAudienceType;
        private String autoStrategyId = "";
        private int realTimeBidType;

        /**
         * This list and the others below are handed out as stored, so a caller's change reaches
         * this message; a generated protobuf getter of a repeated field returns a list that cannot
         * be changed.
         */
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
        protected String[] fieldNames() {
            return new String[] {
                    "configs", "adPositionType", "adPositionTypeName", "adPosName", "crowdId", "bidConfigs",
                    "cacheAfterShow", "priceRatioStatus", "cpAdPosId", "supportCacheStatus", "highStatus",
                    "intervalTime", "limitAdId", "limitPlatform", "limitStg", "moduleId", "moduleName", "muted",
                    "stgId", "stgName", "usePreStg", "vrAdPosId", "vrAdPosName", "algStrategy", "predictEcpmMap",
                    "predictId", "ip", "strategyAudienceType", "autoStrategyId", "realTimeBidType"
            };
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
            protected String[] fieldNames() {
                return new String[] {
                        "adId", "adName", "adPlatform", "adStyle", "adType", "adTypeName", "openShare", "outSort",
                        "property", "revealEcpm", "shakeStatus", "ecpm", "useIcon", "inSort"
                };
            }
        }
    }
}
