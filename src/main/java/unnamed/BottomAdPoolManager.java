/*
 * Keeps a minimum number of backup ads cached for each ad position type by walking a list of
 * configured pool items one request at a time. updateConfig installs the pool config and the set
 * of position types. loadAds, or fetchConfigThenLoad when the remote config first needs
 * refreshing, joins success items and then error items into one list and hands it to
 * loadPoolItems. loadPoolItems requests the head item through requestFirstAd, and each ad callback
 * continues with the rest of the list. When the list runs out, refillIfNeeded checks every type
 * against its minimum, then either resets the retry counter or, through advanceRetry, schedules a
 * delayed refetch and reload. State shared across these calls is the loading flag, delayPending,
 * retryCount, and per-type in-flight counts in failCounts guarded by cacheLock.
 */
package unnamed;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.BottomAdPoolConfig;
import com.xiang.yun.major.adcore.ad.data.BottomAdPoolConfig.BottomAdPoolConfigItem;
import com.xiang.yun.major.adcore.ad.data.BottomAdPoolConfig.ErrorPositionConfigItem;
import com.xiang.yun.major.adcore.ad.data.BottomAdPoolConfig.SuccessPositionConfigItem;
import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A single shared instance, reached through INSTANCE or getInstance, so its counters and flags
 * carry over from one load cycle to the next.
 */
public class BottomAdPoolManager {
    public static final String LOG_TAG = Strings.decrypt("");
    /**
     * Set to true by scheduleDelayedReset and back to false when the posted task runs
     * onDelayFinished; while it is true, loadAds returns without starting a walk.
     */
    public boolean delayPending = false;
    /**
     * Stays null until updateConfig receives a non-null bean. While it is null, loadAds does
     * nothing and getMinCacheCount returns 0 for every type.
     */
    public BottomAdPoolConfig poolConfig;
    /**
     * Counts consecutive walks that ended with some type still below its minimum. It is reset to 0
     * when every type is filled, or when it reaches maxRetryCount.
     */
    public final AtomicInteger retryCount = new AtomicInteger(0);

    // 为不同广告位添加锁和最大重试次数配置
    public final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * Holds the position types of success pool items only, with duplicates collapsed. Types that
     * appear only among error items are never checked by refillIfNeeded.
     */
    public final Set<Integer> positionTypes = new HashSet<>();
    /**
     * Only ever raised, in updateConfig, to the largest minimum cache count plus 2. For example,
     * minimums 1 and 3 give max(2, 3, 5) = 5. A later config with smaller minimums does not lower
     * it.
     */
    public int maxRetryCount = 2; // 默认重试次数
    /**
     * Keyed by the position type written as a decimal string, not by pool id. It goes up before
     * each request and down in either callback, so it tracks requests in flight for all pools of
     * that type.
     */
    public final Map<String, Integer> failCounts = new HashMap<>(); // 记录每个广告位类型正在进行的请求数

    /**
     * True while a list is being walked; cleared only when loadPoolItems reaches an empty list.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false); // 防止重复加载的标志

    public static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();

    public static BottomAdPoolManager getInstance() {
        long beginTime = System.currentTimeMillis();
        final BottomAdPoolManager bottomAdPoolManager = INSTANCE;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
        return bottomAdPoolManager;
    }

    /**
     * Clears delayPending before calling fetchConfigThenLoad; otherwise the loadAds reached from
     * there would see the flag and return at once.
     */
    private void onDelayFinished() {
        long beginTime = System.currentTimeMillis();
        delayPending = false;
        Strings.decrypt("");
        fetchConfigThenLoad();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
    }

    /**
     * 延迟指定时间后重新拉取配置并加载
     * @param delayMillis 延迟毫秒数
     */
    public final void scheduleDelayedReset(long delayMillis) {
        // Sets the flag before posting, so any loadAds call during the wait returns early. The
        // task runs onDelayFinished on the main thread after delayMillis. The seconds figure uses
        // integer division, so 30000 ms gives 30.
        long beginTime = System.currentTimeMillis();
        delayPending = true;
        ThreadUtils2.postOnMainDelayed(() -> {
            onDelayFinished();
        }, delayMillis);
        String message = Strings.decrypt("") + delayMillis / 1000 + Strings.decrypt("");
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
    }

    /**
     * A null bean leaves the previous config and types untouched. poolConfig must be assigned
     * before refreshPositionTypes and the loop below, because the loop iterates the rebuilt
     * positionTypes and getMinCacheCount reads the new poolConfig.
     */
    public void updateConfig(HighEcpmPositionConfigBean hpConfig) {
        long beginTime = System.currentTimeMillis();
        if(hpConfig == null){
            long endTime = System.currentTimeMillis();
            if (endTime - beginTime > 1710933770040L) {
                System.out.println((endTime - beginTime) + "");
            }
            return;
        }
        this.poolConfig = new BottomAdPoolConfig(hpConfig.bottomAdPoolConfigs, hpConfig.errorBottomAdPoolConfigs);
        Strings.decrypt("");
        refreshPositionTypes(poolConfig);
        for (Integer positionType : positionTypes) {
            int minCache = getMinCacheCount(positionType);
            maxRetryCount = Math.max(maxRetryCount, minCache + 2); // 重试上限至少为最小缓存数+2
        }
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
    }

    /**
     * 是否在等待延迟后的重新加载
     */
    public final boolean isDelayPending() {
        long beginTime = System.currentTimeMillis();
        final boolean pending = delayPending;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
        return pending;
    }

    /**
     * Passes the high-eCPM position config held by AdSourceConfigLoader to ConfigManager2. The
     * answer decides whether fetchConfigThenLoad refreshes over the network before loading.
     */
    public final boolean isConfigNeeded() {
        long beginTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean config = AdSourceConfigLoader.getHighEcpmPositionConfig();
        final boolean needed = ConfigManager2.getInstance().needsRefresh(config);
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
        return needed;
    }

    /**
     * Builds a fresh LinkedList on each call, with success items ahead of error items, so success
     * pools are tried first. requestFirstAd removes items from this list as it goes, so the
     * config's own lists are left as they were. Null or empty sublists are skipped, and if both
     * are missing the result is empty. The config itself must be non-null; loadAds checks this
     * before calling.
     */
    public final List<BottomAdPoolConfigItem> collectPoolItems(BottomAdPoolConfig poolConfig) {
        long beginTime = System.currentTimeMillis();
        List<BottomAdPoolConfigItem> poolItems = new LinkedList<>();
        if (poolConfig.poolConfigs != null && !poolConfig.poolConfigs.isEmpty()) {
            poolItems.addAll(poolConfig.poolConfigs);
        }
        if (poolConfig.errorPoolConfigs != null && !poolConfig.errorPoolConfigs.isEmpty()) {
            poolItems.addAll(poolConfig.errorPoolConfigs);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
        return poolItems;
    }

    /**
     * Clears the set before refilling it, so types dropped from the new config disappear. Error
     * items are not added.
     */
    public final void refreshPositionTypes(BottomAdPoolConfig poolConfig) {
        long beginTime = System.currentTimeMillis();
        List<SuccessPositionConfigItem> successPoolConfigs = poolConfig.poolConfigs;
        positionTypes.clear();
        if (successPoolConfigs != null) {
            for (PositionConfigBean config : successPoolConfigs) {
                int positionType = config.getAdPositionType();
                positionTypes.add(positionType);
                String message = Strings.decrypt("") + positionType;
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
    }

    /**
     * Compares the count LoaderCacheBase reports for this type against the configured minimum. For
     * example, cached 1 and minimum 2 gives true, while cached 0 and minimum 0 gives false. A type
     * with no success item therefore has minimum 0 and is only reported as needing fill if the
     * cache count is negative.
     */
    public final boolean needsFill(int positionType) {
        long beginTime = System.currentTimeMillis();
        int currentCount = getCachedFailCount(positionType);
        int minCount = getMinCacheCount(positionType);
        boolean needsFill = currentCount < minCount;
        String message = Strings.decrypt("") + positionType + Strings.decrypt("") + currentCount + Strings.decrypt("") + minCount + Strings.decrypt("") + needsFill;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
        return needsFill;

    }

    /*
    取出列表第一项: 需要补充且未达到上限时发起请求, 否则跳过并处理下一项.
     */
    public final void requestFirstAd(List<BottomAdPoolConfigItem> poolItems) {
        long beginTime = System.currentTimeMillis();
        // get(0) throws on an empty list; loadPoolItems calls this method only with a non-empty
        // list.
        BottomAdPoolConfigItem firstItem = poolItems.get(0);
        int positionType = firstItem.getAdPositionType();
        final String adPoolId = firstItem.getAdPoolId();
        String message = Strings.decrypt("") + adPoolId + Strings.decrypt("") + positionType;
        // The failCounts key is the position type, so every pool of the same type shares one
        // in-flight count.
        String adIdStr = String.valueOf(positionType);
        boolean needsFill = needsFill(positionType);
        // Skips the head when the cache already holds the minimum, or when in-flight requests for
        // the type already equal the minimum. For example, with minimum 2, cache 0 and 2 in
        // flight, the head is skipped. The skip path removes the head and recurses synchronously
        // into loadPoolItems, adding one stack frame per skipped item.
        if (!needsFill || isFailCountReached(adIdStr, positionType)) {
            String debugStr = Strings.decrypt(!needsFill ? "" : "");
            String skipMessage = Strings.decrypt("") + debugStr + Strings.decrypt("") + adPoolId + Strings.decrypt("") + positionType;
            poolItems.remove(firstItem);
            loadPoolItems(poolItems); // 重新开启循环,
            long endTime = System.currentTimeMillis();
            if (endTime - beginTime > 1710933770040L) {
                System.out.println((endTime - beginTime) + "");
            }
            return;
        }
        // Counted before the request is made, so later checks for the same type see it at once.
        // Both callbacks undo it.
        incrementFailCount(adIdStr);
        // Both callbacks decrement the type's count and resume the walk on this same list object.
        // Because the walk moves on only from a callback, each walk keeps at most one request in
        // flight.
        new XYAdHandler(AdEnvironment.getContext(), new XYAdRequest(adPoolId), new AdConfig4(), new AdListenerAdapter() {
            @Override
            public void onAdFailed(String msg) {
                long callbackBeginTime = System.currentTimeMillis();
                super.onAdFailed(msg);
                BottomAdPoolManager.decrementFailCountFor(BottomAdPoolManager.this, adIdStr);
                Strings.decrypt("");
                String failMessage = Strings.decrypt("") + adPoolId + Strings.decrypt("") + positionType;
                BottomAdPoolManager.loadPoolsFor(BottomAdPoolManager.this, poolItems);
                long callbackEndTime = System.currentTimeMillis();
                if (callbackEndTime - callbackBeginTime > 1710933770040L) {
                    System.out.println((callbackEndTime - callbackBeginTime) + "");
                }
            }

            @Override
            public void onAdLoaded() {
                long callbackBeginTime = System.currentTimeMillis();
                super.onAdLoaded();
                BottomAdPoolManager.decrementFailCountFor(BottomAdPoolManager.this, adIdStr);
                Strings.decrypt("");
                String loadMessage = Strings.decrypt("") + adPoolId + Strings.decrypt("") + positionType;
                BottomAdPoolManager.loadPoolsFor(BottomAdPoolManager.this, poolItems);
                long callbackEndTime = System.currentTimeMillis();
                if (callbackEndTime - callbackBeginTime > 1710933770040L) {
                    System.out.println((callbackEndTime - callbackBeginTime) + "");
                }
            }

        }).load(new AdRequestItem(firstItem));
        // The head is removed right after load is called, so a callback arriving later resumes
        // with the remaining items.
        poolItems.remove(firstItem);
        String requestMessage = Strings.decrypt("") + adPoolId + Strings.decrypt("") + positionType;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
    }

    /*
    判断该广告池ID在该广告位类型下是否允许加载
     */
    public boolean isAllowed(String adPoolId, PositionConfigBean positionConfigBean) {
        // Decides whether a pool id may load for the bean's position type. It returns true when
        // the bean, the global config or its pool list is missing or empty. Otherwise the first
        // pool config with a matching type decides: an empty exclusion list allows the id, and a
        // non-empty one allows it unless listed. For example, type 3 excluding "a" rejects "a" and
        // allows "b". A type with no matching pool config is allowed.
        long beginTime = System.currentTimeMillis();
        final GlobalConfig globalConfig = AdSourceConfigLoader.getGlobalConfig();
        if (positionConfigBean == null || globalConfig == null || globalConfig.poolConfigs == null || globalConfig.poolConfigs.size() == 0) {
            Strings.decrypt("");
            long endTime = System.currentTimeMillis();
            if (endTime - beginTime > 1710933770040L) {
                System.out.println((endTime - beginTime) + "");
            }
            return true;
        }
        // The per-pool listing of types and excluded ids is built only when
        // AdEnvironment.isEnabled() is true, and it does not change the result.
        if (AdEnvironment.isEnabled()) {
            StringBuilder poolConfigs = new StringBuilder();
            poolConfigs.append(Strings.decrypt(""));
            for (GlobalConfig.PoolConfig pool : globalConfig.poolConfigs) {
                poolConfigs.append(Strings.decrypt(""));
                poolConfigs.append(pool.adPositionType);
                poolConfigs.append(Strings.decrypt(""));
                if (pool.excludedAdPoolIds != null) {
                    for (String id : pool.excludedAdPoolIds) {
                        poolConfigs.append(id).append(Strings.decrypt(""));
                    }
                }
                poolConfigs.append(Strings.decrypt(""));
            }
            poolConfigs.toString();
        }
        int positionType = positionConfigBean.getAdPositionType();
        // 在全局配置中找到匹配的adPositionType
        for (GlobalConfig.PoolConfig pool : globalConfig.poolConfigs) {
            if (positionType == pool.adPositionType) {
                if (pool.excludedAdPoolIds == null || pool.excludedAdPoolIds.isEmpty()) {
                    String message = Strings.decrypt("") + positionType + Strings.decrypt("");
                    long endTime = System.currentTimeMillis();
                    if (endTime - beginTime > 1710933770040L) {
                        System.out.println((endTime - beginTime) + "");
                    }
                    return true;
                }
                boolean result = !pool.excludedAdPoolIds.contains(adPoolId);
                String message = Strings.decrypt("") + adPoolId + Strings.decrypt("") + positionType + Strings.decrypt("") + result;
                long endTime = System.currentTimeMillis();
                if (endTime - beginTime > 1710933770040L) {
                    System.out.println((endTime - beginTime) + "");
                }
                return result;
            }
        }
        String message = Strings.decrypt("") + positionType + Strings.decrypt("");
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
        return true;
    }

    /**
     * With maxRetryCount 2, the first short walk moves the count to 1 and schedules a reload 30 s
     * later. The second moves it to 2, resets it to 0 and schedules nothing. Another walk then
     * starts only when something outside this method calls loadAds again.
     */
    public final void advanceRetry() {
        long beginTime = System.currentTimeMillis();
        int currentRetryCount = retryCount.incrementAndGet();
        if (currentRetryCount >= maxRetryCount) {
            String message = Strings.decrypt("") + maxRetryCount + Strings.decrypt("");
            retryCount.set(0); // 重置重试计数但不发起新请求
        } else {
            scheduleDelayedReset(30 * 1000L);
            String message = Strings.decrypt("") + currentRetryCount + Strings.decrypt("") + maxRetryCount;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
    }

    /**
     * Checks every type with no early exit, so needsFill runs for each one. When none is short,
     * the retry count returns to 0 so the next shortfall starts a fresh series.
     */
    public final void refillIfNeeded() {
        long beginTime = System.currentTimeMillis();
        boolean anyNeedsFill = false;
        Strings.decrypt("");
        for (int positionId : positionTypes){
            if (needsFill(positionId)) {
                anyNeedsFill = true;
            }
        }
        if (!anyNeedsFill) {
            Strings.decrypt("");
            retryCount.set(0); // 重置重试计数
            long endTime = System.currentTimeMillis();
            if (endTime - beginTime > 1710933770040L) {
                System.out.println((endTime - beginTime) + "");
            }
            return;
        }
        advanceRetry();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
    }

    /**
     * Despite its name, this returns the LoaderCacheBase cache count for the type's string key,
     * not a failure count.
     */
    public final int getCachedFailCount(int positionType) {
        long beginTime = System.currentTimeMillis();
        int cachedFailCount = LoaderCacheBase.getInstance().getCacheCount(String.valueOf(positionType), false);
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
        return cachedFailCount;
    }

    /**
     * Takes the write lock for the read-modify-write, so two concurrent increments cannot lose
     * one. A missing key starts at 1.
     */
    public final void incrementFailCount(String adId) {
        long beginTime = System.currentTimeMillis();
        cacheLock.writeLock().lock();
        try {
            Integer failCount = failCounts.get(adId);
            failCount = failCount != null ? failCount + 1 : 1;
            failCounts.put(adId, failCount);
        } finally {
            cacheLock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - beginTime > 1710933770040L) {
                System.out.println((endTime - beginTime) + "");
            }
        }
    }

    /**
     * In the shown code this runs only after incrementFailCount for the same key, so the entry
     * exists. Math.max keeps the stored value from going below 0.
     */
    public final void decrementFailCount(String adId) {
        long beginTime = System.currentTimeMillis();
        cacheLock.writeLock().lock();
        try {
            Integer failCount = failCounts.get(adId);
            failCount = Math.max(0, failCount - 1);
            failCounts.put(adId, failCount);
        } finally {
            cacheLock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - beginTime > 1710933770040L) {
                System.out.println((endTime - beginTime) + "");
            }
        }
    }

    /**
     * Holds the read lock while reading the count; a missing key counts as 0. A minimum of 0 makes
     * this true for any type, so such types are always skipped.
     */
    public final boolean isFailCountReached(String adId, int positionType) {
        long beginTime = System.currentTimeMillis();
        cacheLock.readLock().lock();
        try {
            Integer failCount = failCounts.get(adId);
            failCount = failCount != null ? failCount : 0;
            int minCount = getMinCacheCount(positionType);
            return failCount >= minCount;
        } finally {
            cacheLock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - beginTime > 1710933770040L) {
                System.out.println((endTime - beginTime) + "");
            }
        }
    }

    /**
     * Entered from loadAds, from the skip path in requestFirstAd, and from both ad callbacks. An
     * empty or null list ends the walk: it clears loading, then lets refillIfNeeded decide on a
     * retry. Otherwise it marks loading and requests the head item.
     */
    public final void loadPoolItems(List<BottomAdPoolConfigItem> poolItems) {
        long beginTime = System.currentTimeMillis();
        if (poolItems == null || poolItems.isEmpty()) {
            loading.set(false); // 重置加载标志
            Strings.decrypt("");
            refillIfNeeded();
            long endTime = System.currentTimeMillis();
            if (endTime - beginTime > 1710933770040L) {
                System.out.println((endTime - beginTime) + "");
            }
            return;
        }
        loading.set(true); // 开始加载
        requestFirstAd(poolItems);
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
    }

    /**
     * Success items are searched first, and the first one with a matching type supplies
     * minCacheAdCount. A match found only among error items returns 0, as does a type in neither
     * list or a null config. For example, success type 1 with minimum 3 gives 3, and error-only
     * type 2 gives 0.
     */
    public final int getMinCacheCount(int positionType) {
        long beginTime = System.currentTimeMillis();
        if (poolConfig != null && poolConfig.poolConfigs != null) {
            for (SuccessPositionConfigItem item : poolConfig.poolConfigs) {
                if (positionType == item.getAdPositionType()) {
                    int minCacheAdCount = item.minCacheAdCount;
                    String message = Strings.decrypt("") + positionType + Strings.decrypt("") + minCacheAdCount;
                    long endTime = System.currentTimeMillis();
                    if (endTime - beginTime > 1710933770040L) {
                        System.out.println((endTime - beginTime) + "");
                    }
                    return minCacheAdCount;
                }
            }
        }
        if (poolConfig != null && poolConfig.errorPoolConfigs != null) {
            for (ErrorPositionConfigItem item : poolConfig.errorPoolConfigs) {
                if (positionType == item.getAdPositionType()) {
                    String message = Strings.decrypt("") + item.getAdPoolId() + Strings.decrypt("") + item.errorMsg + Strings.decrypt("");
                    long endTime = System.currentTimeMillis();
                    if (endTime - beginTime > 1710933770040L) {
                        System.out.println((endTime - beginTime) + "");
                    }
                    return 0;
                }
            }
        }
        String message = Strings.decrypt("") + positionType + Strings.decrypt("");
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
        return 0;
    }

    /**
     * 按配置依次加载底池广告
     */
    public void loadAds() {
        // Starts a walk only if a config is present, no walk is running and no delayed reload is
        // pending, checked in that order. An empty item list starts nothing, so loading stays
        // false and refillIfNeeded is not reached.
        long beginTime = System.currentTimeMillis();
        if (poolConfig == null) {
            Strings.decrypt("");
            long endTime = System.currentTimeMillis();
            if (endTime - beginTime > 1710933770040L) {
                System.out.println((endTime - beginTime) + "");
            }
            return;
        }
        if (isLoading()) {
            Strings.decrypt("");
            long endTime = System.currentTimeMillis();
            if (endTime - beginTime > 1710933770040L) {
                System.out.println((endTime - beginTime) + "");
            }
            return;
        }
        if (isDelayPending()) {
            Strings.decrypt("");
            long endTime = System.currentTimeMillis();
            if (endTime - beginTime > 1710933770040L) {
                System.out.println((endTime - beginTime) + "");
            }
            return;
        }
        List<BottomAdPoolConfigItem> poolItems = collectPoolItems(poolConfig);
        if (!poolItems.isEmpty()) {
            loadPoolItems(poolItems);
        } else {
            Strings.decrypt("");
        }
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
    }

    /**
     * 是否正在加载广告
     */
    public final boolean isLoading() {
        long beginTime = System.currentTimeMillis();
        final boolean isLoading = loading.get();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
        return isLoading;
    }

    /**
     * Static forwarder that lets the anonymous listener in requestFirstAd resume the walk on the
     * given manager.
     */
    public static void loadPoolsFor(BottomAdPoolManager manager, List<BottomAdPoolConfigItem> poolItems) {
        long beginTime = System.currentTimeMillis();
        manager.loadPoolItems(poolItems); // 重新开启加载
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
    }

    /**
     * Static forwarder that lets the anonymous listener lower the given manager's in-flight count.
     */
    public static void decrementFailCountFor(BottomAdPoolManager manager, String adIdStr) {
        long beginTime = System.currentTimeMillis();
        manager.decrementFailCount(adIdStr); // 减少计数
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
    }

    /**
     * If a refresh is needed, the refresh runs through ConfigManager2 and loadAds follows in
     * either the success or the failure callback. Otherwise loadAds runs at once. onConfigLoaded
     * calls loadAds without reading the list it receives; within this class, poolConfig is set
     * only by updateConfig.
     */
    public void fetchConfigThenLoad() {
        long beginTime = System.currentTimeMillis();
        if (isConfigNeeded()) {
            Strings.decrypt("");
            ConfigManager2.getInstance().refreshConfig(new ResponseCallback() {
                @Override
                public void onSuccess(Object data) {
                    long callbackBeginTime = System.currentTimeMillis();
                    // The Object is cast to a raw List, so data of any other type throws
                    // ClassCastException here.
                    onConfigLoaded((List) data);
                    long callbackEndTime = System.currentTimeMillis();
                    if (callbackEndTime - callbackBeginTime > 1710933770040L) {
                        System.out.println((callbackEndTime - callbackBeginTime) + "");
                    }
                }

                @Override
                public void onFailure(String msg) {
                    long callbackBeginTime = System.currentTimeMillis();
                    loadAds();
                    long callbackEndTime = System.currentTimeMillis();
                    if (callbackEndTime - callbackBeginTime > 1710933770040L) {
                        System.out.println((callbackEndTime - callbackBeginTime) + "");
                    }
                }

                public void onConfigLoaded(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                    long callbackBeginTime = System.currentTimeMillis();
                    loadAds();
                    long callbackEndTime = System.currentTimeMillis();
                    if (callbackEndTime - callbackBeginTime > 1710933770040L) {
                        System.out.println((callbackEndTime - callbackBeginTime) + "");
                    }
                }
            });
        } else {
            loadAds();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1710933770040L) {
            System.out.println((endTime - beginTime) + "");
        }
    }
}
