/*
 * Converts protobuf response messages from GlobalConfigBeanPb and AdConfigProto into the app's
 * plain config objects GlobalConfig and PositionConfigBean. toGlobalConfig is the top-level entry;
 * it hands nested lists and sub-messages to the other to* helpers. toPositionConfigBean uses
 * toPositionConfigItem for both of its rule lists. Every method returns null for null input and
 * otherwise builds a fresh object field by field. No state is kept between calls, and each return
 * path runs the same elapsed-time check.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.xiang.yun.component.beans.pb.AdConfigProto;
import com.xiang.yun.component.beans.pb.GlobalConfigBeanPb;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 全局配置数据转换器
 */
public class GlobalConfigConverter {

    /**
     * 将广告请求频率配置DTO转换为广告请求频率配置对象
     *
     * @param adReqFreqConfigDto 广告请求频率配置DTO
     * @return 广告请求频率配置对象
     */
    public static GlobalConfig.AdReqFreqConfig toAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto adReqFreqConfigDto) {
        long startTime = System.currentTimeMillis();
        // A null message gives null, not an empty config, so the matching GlobalConfig field can
        // be null and readers must allow for that.
        if (adReqFreqConfigDto == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769997L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        GlobalConfig.AdReqFreqConfig adReqFreqConfig = new GlobalConfig.AdReqFreqConfig();
        adReqFreqConfig.fillSkipRate = adReqFreqConfigDto.getFillSkipRate();
        // Copied into a new ArrayList, so the config holds a mutable list of its own. An empty
        // source gives an empty list, not null.
        adReqFreqConfig.fillAudienceList = new ArrayList<>(adReqFreqConfigDto.getFillAudienceList_2());
        adReqFreqConfig.freqTime = adReqFreqConfigDto.getFreqTime();
        adReqFreqConfig.freqAdIdCeil = adReqFreqConfigDto.getFreqAdIdCeil();
        adReqFreqConfig.shareEcpm = adReqFreqConfigDto.getShareEcpm();
        adReqFreqConfig.shareStatus = adReqFreqConfigDto.getShareStatus();
        adReqFreqConfig.mergeStatus = adReqFreqConfigDto.getMergeStatus();
        adReqFreqConfig.firstUnshowRecycleStatus = adReqFreqConfigDto.getFirstUnshowRecycleStatus();
        // Delegates to toHighPriceUnShowRecycles. If the getter returns null, the field ends up
        // null.
        adReqFreqConfig.highPriceUnShowRecycles = toHighPriceUnShowRecycles(adReqFreqConfigDto.getHighPriceUnShowRecycleFieldsList());
        adReqFreqConfig.highPriceCacheTime = adReqFreqConfigDto.getHighPriceCacheTime();
        adReqFreqConfig.highPriceBackendNotify = adReqFreqConfigDto.getHighPriceBackendNotify();
        adReqFreqConfig.highPriceUnshowRecycleStatus = adReqFreqConfigDto.getHighPriceUnshowRecycleStatus();
        adReqFreqConfig.bidCacheStatus = adReqFreqConfigDto.getBidCacheStatus();
        // The list is assigned only when the message has at least one entry. With zero entries the
        // field keeps whatever default AdReqFreqConfig gives it.
        if (adReqFreqConfigDto.getUnusedSharePoolPositionListCount() > 0) {
            adReqFreqConfig.unusedSharePoolPositionList = new ArrayList<>(adReqFreqConfigDto.getUnusedSharePoolPositionListList_2());
        }
        adReqFreqConfig.clientBid = adReqFreqConfigDto.getClientBid();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769997L) {
            System.out.println(elapsed + "");
        }
        return adReqFreqConfig;
    }

    /**
     * 将HighPriceUnShowRecycleField列表转换为HighPriceUnShowRecycle列表
     *
     * @param recycles 待转换的HighPriceUnShowRecycleField列表
     * @return 转换后的HighPriceUnShowRecycle列表
     */
    public static List<GlobalConfig.HighPriceUnShowRecycle> toHighPriceUnShowRecycles(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> recycles) {
        // Converts each element in turn, so the output keeps the source order and has the same
        // size.
        long startTime = System.currentTimeMillis();
        if (recycles == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769997L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        List<GlobalConfig.HighPriceUnShowRecycle> recycleList = new ArrayList<>();

        recycles.forEach(t -> {
            GlobalConfig.HighPriceUnShowRecycle unShowRecycle = new GlobalConfig.HighPriceUnShowRecycle();
            // Only ecpm and positionType are carried over; any other field of the source element
            // is dropped.
            unShowRecycle.ecpm = t.getEcpm();
            unShowRecycle.positionType = t.getPositionType();
            recycleList.add(unShowRecycle);
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769997L) {
            System.out.println(elapsed + "");
        }
        return recycleList;
    }

    /**
     * 将瀑布流并行数配置转换为GlobalConfig.WaterfallParallel对象
     *
     * @param waterfallParallel 瀑布流并行数配置
     * @return 转换后的GlobalConfig.WaterfallParallel对象
     */
    public static GlobalConfig.WaterfallParallel toWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel waterfallParallel) {
        long startTime = System.currentTimeMillis();
        if (waterfallParallel == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769997L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        GlobalConfig.WaterfallParallel waterfallParallel1 = new GlobalConfig.WaterfallParallel();
        // The per-platform parallel counts are copied verbatim with no range check, so zero or
        // negative values pass through unchanged.
        waterfallParallel1.csjParallelNum = waterfallParallel.getCsjParallelNum();
        waterfallParallel1.gdtParallelNum = waterfallParallel.getGdtParallelNum();
        waterfallParallel1.baiduParallelNum = waterfallParallel.getBaiduParallelNum();
        waterfallParallel1.ksParallelNum = waterfallParallel.getKsParallelNum();
        waterfallParallel1.elsePlatformParallelNum = waterfallParallel.getElsePlatformParallelNum();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769997L) {
            System.out.println(elapsed + "");
        }
        return waterfallParallel1;
    }


    /**
     * 将GlobalConfigBeanPb的Resp对象转换为GlobalConfig对象
     *
     * @param resp GlobalConfigBeanPb的Resp对象
     * @return 转换后的GlobalConfig对象
     */
    public static GlobalConfig toGlobalConfig(GlobalConfigBeanPb.Resp resp) {
        long startTime = System.currentTimeMillis();
        if (resp == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769997L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        GlobalConfig globalConfig = new GlobalConfig();
        // Scalar fields are copied as they are; an unset protobuf field arrives as its default
        // value.
        globalConfig.appSourceConfig = resp.getAppSourceConfig();
        globalConfig.userMustang = resp.getUserMustang();
        globalConfig.projectId = resp.getProjectId();
        // Both prices become strings through String.valueOf, so they are stored in that method's
        // default text form for the getter's type.
        globalConfig.wiPrice = String.valueOf(resp.getWiPrice());
        globalConfig.faPrice = String.valueOf(resp.getFaPrice());
        globalConfig.uploadRate = resp.getUploadRate();
        // These three lists are assigned as the getters return them, without the ArrayList copy
        // used for fillAudienceList.
        globalConfig.uploadMissPositionList = resp.getUploadMissPositionList_2();
        globalConfig.closePositionList = resp.getClosePositionListList_2();
        globalConfig.filterEventList = resp.getFilterEventListList_2();
        globalConfig.bidCacheTime = resp.getBidCacheTime();
        // Nested conversion. Any of these helpers may return null. A non-numeric adType in
        // toPositionAdTypeConfigs throws a RuntimeException, which escapes this method, so nothing
        // is returned for the whole response.
        globalConfig.positionAdTypeConfigs = toPositionAdTypeConfigs(resp.getPositionAdTypeConfigsList());
        globalConfig.impressionLimits = toImpressionLimits(resp.getImpressionLimitsList());
        globalConfig.adReqFreqConfig = toAdReqFreqConfig(resp.getAdReqFreqConfigDto());
        // One helper serves both pools; base and high pool lists are converted independently and
        // keep their own order.
        globalConfig.basePoolConfigs = toPoolConfigs(resp.getBasePoolConfigListList());
        globalConfig.highPoolConfigs = toPoolConfigs(resp.getHighPoolConfigListList());
        globalConfig.ip = resp.getIp();
        globalConfig.ksMediaId = resp.getKsMediaId();
        globalConfig.waterfallDropNum = resp.getWaterfallDropNum();
        globalConfig.waterfallParallel = toWaterfallParallel(resp.getWaterfallParallelNum());
        globalConfig.bidCacheLimit = resp.getBidCacheLimit();
        // When AdEnvironment.isEnabled(), a task on AsyncExecutor serializes globalConfig with
        // fastjson off the calling thread. It is submitted only after every field is assigned, so
        // the serialized object is fully populated.
        if(AdEnvironment.isEnabled()) {
            AsyncExecutor.execute(() -> {
                long taskStartTime = System.currentTimeMillis();
                Strings.decrypt("");
                String message = Strings.decrypt("") + JSON.toJSONString(globalConfig);
                long taskElapsed = System.currentTimeMillis() - taskStartTime;
                if (taskElapsed > 1710933769997L) {
                    System.out.println(taskElapsed + "");
                }
            });
        }
        // The measured time excludes the async task, which may still be running when this method
        // returns.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769997L) {
            System.out.println(elapsed + "");
        }
        return globalConfig;
    }

    /**
     * 将GlobalConfigBeanPb.ImpressionLimitVO列表转换为GlobalConfig.ImpressionLimit列表
     *
     * @param impressionLimitVOS GlobalConfigBeanPb.ImpressionLimitVO列表
     * @return GlobalConfig.ImpressionLimit列表
     */
    public static List<GlobalConfig.ImpressionLimit> toImpressionLimits(List<GlobalConfigBeanPb.ImpressionLimitVO> impressionLimitVOS) {
        // Each VO becomes one ImpressionLimit, in the same order.
        long startTime = System.currentTimeMillis();
        if (impressionLimitVOS == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769997L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        List<GlobalConfig.ImpressionLimit> impressionLimitList = new ArrayList<>();
        impressionLimitVOS.forEach(impressionLimitVO -> {
            GlobalConfig.ImpressionLimit impressionLimit = new GlobalConfig.ImpressionLimit();
            impressionLimit.adPositionType = impressionLimitVO.getAdPositionType();
            // platformLimits is built by toPlatformLimits and is null only if the VO's list getter
            // returns null.
            impressionLimit.platformLimits = toPlatformLimits(impressionLimitVO.getPlatformLimitsList());
            impressionLimitList.add(impressionLimit);
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769997L) {
            System.out.println(elapsed + "");
        }
        return impressionLimitList;
    }

    /**
     * 将PoolConfig列表转换为GlobalConfig.PoolConfig列表
     *
     * @param poolConfigList 待转换的PoolConfig列表
     * @return 转换后的GlobalConfig.PoolConfig列表
     */
    public static List<GlobalConfig.PoolConfig> toPoolConfigs(List<GlobalConfigBeanPb.PoolConfig> poolConfigList) {
        long startTime = System.currentTimeMillis();
        if (poolConfigList == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769997L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        List<GlobalConfig.PoolConfig> poolConfigs = new ArrayList<>();
        // Plain loop with the same null-in, null-out contract as the forEach-based helpers.
        for (GlobalConfigBeanPb.PoolConfig poolConfig : poolConfigList) {
            GlobalConfig.PoolConfig poolConfig1 = new GlobalConfig.PoolConfig();
            poolConfig1.adType = poolConfig.getAdType();
            poolConfig1.poolId = poolConfig.getPoolId();
            // positionIdList is assigned as returned, not copied into a new list.
            poolConfig1.positionIdList = poolConfig.getPositionIdList_2();
            poolConfigs.add(poolConfig1);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769997L) {
            System.out.println(elapsed + "");
        }
        return poolConfigs;
    }

    /**
     * 将GlobalConfigBeanPb的PositionAdTypeConfig列表转换为GlobalConfig.PositionAdTypeConfig列表
     *
     * @param positionAdTypeConfigsList PositionAdTypeConfig列表
     * @return 转换后的GlobalConfig.PositionAdTypeConfig列表
     */
    public static List<GlobalConfig.PositionAdTypeConfig> toPositionAdTypeConfigs(List<GlobalConfigBeanPb.PositionAdTypeConfig> positionAdTypeConfigsList) {
        long startTime = System.currentTimeMillis();
        if (positionAdTypeConfigsList == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769997L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        List<GlobalConfig.PositionAdTypeConfig> adTypeConfigList = new ArrayList<>();
        positionAdTypeConfigsList.forEach(adTypeConfig -> {
            // Starts from the create() factory, not the constructor, so expireTime and overTime
            // hold create()'s defaults until overwritten below.
            GlobalConfig.PositionAdTypeConfig config = GlobalConfig.PositionAdTypeConfig.create();
            try {
                // adType arrives as a string and must parse as an int; for example "5" becomes 5.
                // For "abc" or an empty string, parseInt throws NumberFormatException, which is
                // wrapped in a RuntimeException and rethrown. That stops the forEach, so no
                // partial list is returned.
                config.adType = Integer.parseInt(adTypeConfig.getAdType());
            } catch (NumberFormatException e) {
                RuntimeException exception = new RuntimeException(e);
                // Measured from the start of the method, so the printed time covers every element
                // converted before the failure.
                long failedElapsed = System.currentTimeMillis() - startTime;
                if (failedElapsed > 1710933769997L) {
                    System.out.println(failedElapsed + "");
                }
                throw exception;
            }
            // Only positive values replace the defaults. For example, expireTime 0 keeps the
            // create() default, while 30 stores 30.
            if (adTypeConfig.getExpireTime() > 0) {
                config.expireTime = adTypeConfig.getExpireTime();
            }
            if (adTypeConfig.getOverTime() > 0) {
                config.overTime = adTypeConfig.getOverTime();
            }
            adTypeConfigList.add(config);
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769997L) {
            System.out.println(elapsed + "");
        }
        return adTypeConfigList;
    }

    /**
     * 将PlatformLimitVO列表转换为PlatformLimit列表
     *
     * @param platformLimitVOS PlatformLimitVO列表
     * @return PlatformLimit列表
     */
    public static List<GlobalConfig.PlatformLimit> toPlatformLimits(List<GlobalConfigBeanPb.PlatformLimitVO> platformLimitVOS) {
        long startTime = System.currentTimeMillis();
        if (platformLimitVOS == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769997L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        List<GlobalConfig.PlatformLimit> platformLimitList = new ArrayList<>();
        // Order and size match the input. Each element maps limitedBidding, limitedPlatform and
        // limitedTime one to one.
        platformLimitVOS.forEach(platformLimitVO -> {
            GlobalConfig.PlatformLimit platformLimit = new GlobalConfig.PlatformLimit();
            platformLimit.limitedBidding = platformLimitVO.getLimitedBidding();
            platformLimit.limitedPlatform = platformLimitVO.getLimitedPlatform();
            platformLimit.limitedTime = platformLimitVO.getLimitedTime();
            platformLimitList.add(platformLimit);
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769997L) {
            System.out.println(elapsed + "");
        }
        return platformLimitList;
    }

    /**
     * 将AdConfigResp对象转换为PositionConfigBean对象
     *
     * @param adConfigResp AdConfigResp对象
     * @return 转换后的PositionConfigBean对象
     */
    public static PositionConfigBean toPositionConfigBean(AdConfigProto.AdConfigResp adConfigResp) {
        long startTime = System.currentTimeMillis();
        if (adConfigResp == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769997L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        // Throughout this method, strings are set only when TextUtils.isEmpty is false (that is,
        // not null and not ""), lists only when non-empty, and moduleId only when non-zero. Unset
        // or empty protobuf values therefore leave the bean's own defaults in place instead of
        // overwriting them.
        PositionConfigBean config = new PositionConfigBean();
        if (adConfigResp.getConfigsList() != null && adConfigResp.getConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
            // Each AdRuleConfig goes through toPositionConfigItem, so configs and bidConfigs use
            // identical item mapping.
            for (AdConfigProto.AdConfigResp.AdRuleConfig config1 : adConfigResp.getConfigsList()) {
                PositionConfigBean.PositionConfigItem item = toPositionConfigItem(config1);
                items.add(item);

            }
            config.setAdConfig(items);
        }

        // adPositionType is set unconditionally, even when it is the protobuf default.
        config.setAdPositionType(adConfigResp.getAdPositionType());
        if (!TextUtils.isEmpty(adConfigResp.getAdPositionTypeName())) {
            config.setAdPositionTypeName(adConfigResp.getAdPositionTypeName());
        }
        if (!TextUtils.isEmpty(adConfigResp.getAdPosName())) {
            config.setAdPosName(adConfigResp.getAdPosName());
        }

        // crowdId fills audienceId here, and crowdId again below, so both bean fields carry the
        // same value.
        if (!TextUtils.isEmpty(adConfigResp.getCrowdId())) {
            config.setAudienceId(adConfigResp.getCrowdId());
        }
        if (adConfigResp.getBidConfigsList() != null && adConfigResp.getBidConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig config1 : adConfigResp.getBidConfigsList()) {
                PositionConfigBean.PositionConfigItem item = toPositionConfigItem(config1);
                items.add(item);
            }
            config.setBidConfigs(items);
        }

        // The source and target names differ: cacheAfterShow maps to cacheEmptyAutoPush and
        // priceRatioStatus to cacheNotEmptyAutoBidding. Follow the code, not the names, when
        // tracing these flags.
        config.setCacheEmptyAutoPush(adConfigResp.getCacheAfterShow());
        config.setCacheNotEmptyAutoBidding(adConfigResp.getPriceRatioStatus());
        if (!TextUtils.isEmpty(adConfigResp.getCpAdPosId())) {
            config.setCpAdPosId(adConfigResp.getCpAdPosId());
        }

        if (!TextUtils.isEmpty(adConfigResp.getCrowdId())) {
            config.setCrowdId(adConfigResp.getCrowdId());
        }

        // supportCacheStatus drives enableCache, and highStatus drives enableCacheHighEcpmAdPool.
        config.setEnableCache(adConfigResp.getSupportCacheStatus());
        config.setEnableCacheHighEcpmAdPool(adConfigResp.getHighStatus());
        // The (int) cast narrows the getter's value; a long outside int range would wrap, and a
        // fractional value would lose its fraction.
        config.setIntervalTime((int) adConfigResp.getIntervalTime());

        // Limit lists are copied into new ArrayLists so the bean owns mutable lists; empty or null
        // lists leave the setters uncalled.
        if (adConfigResp.getLimitAdIdList_2() != null && adConfigResp.getLimitAdIdList_2().size() > 0) {
            config.setLimitAdId(new ArrayList<>(adConfigResp.getLimitAdIdList_2()));
        }

        if (adConfigResp.getLimitPlatformList_2() != null && adConfigResp.getLimitPlatformList_2().size() > 0) {
            config.setLimitPlatform(new ArrayList<>(adConfigResp.getLimitPlatformList_2()));
        }

        if (!TextUtils.isEmpty(adConfigResp.getLimitStg())) {
            config.setLimitStg(adConfigResp.getLimitStg());
        }

        // A moduleId of 0 counts as absent. Any other value is stored as its decimal string, for
        // example 42 becomes "42".
        if (adConfigResp.getModuleId() != 0) {
            config.setModuleId(String.valueOf(adConfigResp.getModuleId()));
        }
        if (!TextUtils.isEmpty(adConfigResp.getModuleName())) {
            config.setModuleName(adConfigResp.getModuleName());
        }

        // Booleans and numeric strategy fields such as muted and usePreStg are copied without an
        // emptiness check.
        config.setMuted(adConfigResp.getMuted());

        if (!TextUtils.isEmpty(adConfigResp.getStgId())) {
            config.setStgId(adConfigResp.getStgId());
        }

        if (!TextUtils.isEmpty(adConfigResp.getStgName())) {
            config.setStgName(adConfigResp.getStgName());
        }

        config.setUsePreStg(adConfigResp.getUsePreStg());

        // vrAdPosId maps to the VAdPosId setter and vrAdPosName to setVadPosName, despite the
        // different spelling.
        if (!TextUtils.isEmpty(adConfigResp.getVrAdPosId())) {
            config.setVAdPosId(adConfigResp.getVrAdPosId());
        }

        if (!TextUtils.isEmpty(adConfigResp.getVrAdPosName())) {
            config.setVadPosName(adConfigResp.getVrAdPosName());
        }

        config.setAlgStrategy(adConfigResp.getAlgStrategy());

        // The predicted-eCPM map is copied into a new HashMap only when it has at least one entry.
        if (adConfigResp.getPredictEcpmMapMap() != null && adConfigResp.getPredictEcpmMapCount() > 0) {
            config.setPredictEcpmMap(new HashMap<>(adConfigResp.getPredictEcpmMapMap()));
        }

        // From here on, fields are copied unconditionally, including ip, even when it is an empty
        // string.
        config.setPredictId(adConfigResp.getPredictId());
        config.setIp(adConfigResp.getIp());
        // strategyAudienceType maps to autoStrategyType and realTimeBidType to bidStrategyType.
        config.setAutoStrategyType(adConfigResp.getStrategyAudienceType());
        config.setAutoStrategyId(adConfigResp.getAutoStrategyId());
        config.setBidStrategyType(adConfigResp.getRealTimeBidType());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769997L) {
            System.out.println(elapsed + "");
        }
        return config;
    }

    /**
     * 将AdRuleConfig对象转换为PositionConfigItem对象
     *
     * @param adRuleConfig 待转换的AdRuleConfig对象
     * @return 转换后的PositionConfigItem对象
     */
    public static PositionConfigBean.PositionConfigItem toPositionConfigItem(AdConfigProto.AdConfigResp.AdRuleConfig adRuleConfig) {
        // Follows the same rule as toPositionConfigBean: empty strings and a zero adStyle are
        // skipped so item defaults survive, and the remaining fields are copied directly.
        long startTime = System.currentTimeMillis();
        if (adRuleConfig == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769997L) {
                System.out.println(elapsed + "");
            }
            return null;
        }
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        if (!TextUtils.isEmpty(adRuleConfig.getAdId())) {
            item.setAdId(adRuleConfig.getAdId());
        }

        if (!TextUtils.isEmpty(adRuleConfig.getAdName())) {
            item.setAdName(adRuleConfig.getAdName());
        }

        if (!TextUtils.isEmpty(adRuleConfig.getAdPlatform())) {
            item.setAdPlatform(adRuleConfig.getAdPlatform());
        }

        // adStyle 0 is treated as unset and leaves the item's default in place.
        if (adRuleConfig.getAdStyle() != 0) {
            item.setAdStyle(adRuleConfig.getAdStyle());
        }

        // adType is copied even when it is 0, unlike adStyle.
        item.setAdType(adRuleConfig.getAdType());
        if (!TextUtils.isEmpty(adRuleConfig.getAdTypeName())) {
            item.setAdTypeName(adRuleConfig.getAdTypeName());
        }

        item.setOpenShare(adRuleConfig.getOpenShare());
        // outSort maps to priorityS, inSort to weightL, and ecpm to thirdEcpm; the ordering and
        // price fields are renamed on the way across.
        item.setPriorityS(adRuleConfig.getOutSort());
        item.setProperty(adRuleConfig.getProperty());
        item.setRevealEcpm(adRuleConfig.getRevealEcpm());
        item.setShakeStatus(adRuleConfig.getShakeStatus());
        item.setThirdEcpm(adRuleConfig.getEcpm());
        item.setUseIcon(adRuleConfig.getUseIcon());
        item.setWeightL(adRuleConfig.getInSort());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769997L) {
            System.out.println(elapsed + "");
        }
        return item;
    }
}
