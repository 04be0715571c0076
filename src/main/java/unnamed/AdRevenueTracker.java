/*
 * Adds up the eCPM of each loaded ad into a running total, turns that total into a revenue figure
 * and passes it to a callback while the user's attribution time is less than one day old. onAdLoad
 * takes the unit id and eCPM from the loader and hands them to trackRevenue. trackRevenue sends
 * the eCPM to AdRevenueStats, whose lambda delivers a BigDecimal to recordRevenue. The show count,
 * eCPM total and last reported figure are shared mutable state. recordRevenue changes them under a
 * write lock and saves them as JSON in an MMKV store, and the constructor reads a saved record
 * back from that same store.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.xiang.yun.common.base.services.IUserService;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告收益跟踪器，实现广告展示收益的统计和上报功能。
 */
public class AdRevenueTracker implements AdCountPolicy {
    public static final String KEY = Strings.decrypt("");
    /**
     * recordRevenue holds the write lock for its whole body, so the count, the total and the last
     * reported figure change together; nothing in this class takes the read lock.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public static final String DEFAULT_KEY = Strings.decrypt("");
    public final MMKV store = MMKVHelper.getInstance(Strings.decrypt(""));
    /**
     * This is the figure computed by the previous recordRevenue call; a new figure goes to the
     * callback only when it differs from this value.
     */
    public BigDecimal lastReportedRevenue;  // 使用BigDecimal
    public int adCount = 0;
    public BigDecimal totalRevenue;  // 使用BigDecimal

    /**
     * 构造函数，初始化广告收益跟踪器。
     */
    public AdRevenueTracker() {
        // A missing or empty stored string leaves both BigDecimal fields null, and the two
        // fallbacks below then start them at zero.
        String json = store.decodeString(Strings.decrypt(""), null);
        if (!TextUtils.isEmpty(json)) {
            RevenueRecord record = JSON.parseObject(json, RevenueRecord.class);
            if (record != null) {
                adCount = record.showCount;
                // new BigDecimal(String) throws NumberFormatException for non-numeric text and
                // NullPointerException when the key was absent from the saved JSON, so a malformed
                // record makes construction fail.
                totalRevenue = new BigDecimal(record.accumulativeEcpm);  // 初始化为BigDecimal
                lastReportedRevenue = new BigDecimal(record.accumulativeArpu);  // 初始化为BigDecimal
            }
        }
        if (totalRevenue == null) totalRevenue = BigDecimal.ZERO;
        if (lastReportedRevenue == null) lastReportedRevenue = BigDecimal.ZERO;
    }

    /**
     * 记录广告收益。
     *
     * @param adUnitId  广告单元ID
     * @param adEcpm    广告的eCPM
     * @param callback  广告收益回调
     */
    private void recordRevenue(String adUnitId, IUserService settingService, AdCountPolicy.RevenueCallback callback, BigDecimal adEcpm) {
        // Locking before reading adCount and totalRevenue stops two concurrent calls from losing
        // an increment or reporting the same total twice.
        lock.writeLock().lock();
        try {
            String logPrefix = Strings.decrypt("");

            logPrefix += adUnitId;
            logPrefix = Strings.decrypt("") + adEcpm;
            logPrefix = Strings.decrypt("") + adCount;
            logPrefix = Strings.decrypt("") + totalRevenue.toString();
            logPrefix = Strings.decrypt("") + lastReportedRevenue.toString();

            adCount++;
            totalRevenue = totalRevenue.add(adEcpm);  // 使用add方法

            logPrefix = Strings.decrypt("") + adCount;
            logPrefix = Strings.decrypt("") + totalRevenue.toString();

            // Revenue is the eCPM total times 100 divided by 1000, rounded up at three decimals.
            // For example, a total of 12.34567 becomes 1234.567 / 1000 = 1.234567, which is
            // reported as 1.235.
            BigDecimal adRevenue = totalRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);

            logPrefix = Strings.decrypt("") + adRevenue.toString();

            // With no user service, the callback never fires, but the count and totals still
            // update and are saved below.
            if (settingService != null) {
                long userAppearTime = settingService.getUserAttributionTime();
                // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, which fits in an int. Once the
                // attribution time is older than that, nothing is reported, but the state is still
                // saved.
                if (System.currentTimeMillis() - userAppearTime > 24 * 60 * 60 * 1000) {
                    logPrefix = Strings.decrypt("");
                } else {
                    // compareTo ignores scale, so 1.2 and 1.200 count as the same figure and do
                    // not trigger a second report.
                    if (adRevenue.compareTo(lastReportedRevenue) != 0) {
                        logPrefix = Strings.decrypt("");
                        if (callback != null) {
                            callback.onResult(adRevenue.toString());
                        }
                    }
                }
            }
            logPrefix = Strings.decrypt("");
            // This is updated whether or not the callback fired, so the next comparison is made
            // against this call's figure.
            lastReportedRevenue = adRevenue;

            // The totals are stored as BigDecimal strings so no precision is lost through the JSON
            // round trip.
            String json = RevenueRecord.toJson(adCount, totalRevenue.toString(), lastReportedRevenue.toString());
            store.encode(KEY, json);

        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 记录广告收益的核心信息。
     */
    public static class RevenueRecord {
        /**
         * These JSON key names are the ones parsed back by the constructor, so renaming them would
         * leave records already saved under the old keys unread.
         */
        @JSONField(name = "currentAdShowCount")
        public int showCount;

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        /**
         * 将广告收益信息转换为JSON字符串。
         *
         * @param showCount         当前广告展示次数
         * @param accumulativeEcpm  累计的eCPM
         * @param accumulativeArpu  累计的ARPU
         * @return 广告收益信息的JSON字符串
         */
        public static String toJson(int showCount, String accumulativeEcpm, String accumulativeArpu) {
            RevenueRecord record = new RevenueRecord();
            record.showCount = showCount;
            record.accumulativeEcpm = accumulativeEcpm;
            record.accumulativeArpu = accumulativeArpu;
            return JSON.toJSONString(record);
        }
    }

    /**
     * 获取广告平台ID。
     *
     * @return 广告平台ID
     */
    @Override
    public int getKey() {
        return 10029;
    }

    /**
     * 请求广告收益。
     *
     * @param callback 广告收益回调
     */
    @Override
    public void onInit(AdCountPolicy.RevenueCallback callback) {

    }

    /**
     * 当广告加载完成时触发。
     *
     * @param adLoader 广告加载器
     * @param callback 广告收益回调
     */
    @Override
    public void onAdLoad(AdLoader adLoader, AdCountPolicy.RevenueCallback callback) {
        String sdkAdUnitId = adLoader.getSdkAdUnitId();
        // getEcpm returns a double, and it is passed on unchanged; the BigDecimal that reaches
        // recordRevenue comes back from AdRevenueStats.
        double adEcpm = adLoader.getEcpm();
        trackRevenue(sdkAdUnitId, adEcpm, callback);
    }

    /**
     * When the attribution time is more than a day old, this returns early without touching any
     * state. Otherwise recordRevenue runs only when AdRevenueStats invokes the lambda.
     */
    public final void trackRevenue(String adUnitId, double adEcpm, AdCountPolicy.RevenueCallback callback) {
        IUserService settingService = ServiceLocator.getService(IUserService.class);
        if (settingService != null) {
            long userAppearTime = settingService.getUserAttributionTime();
            if (System.currentTimeMillis() - userAppearTime > 24 * 60 * 60 * 1000) {
                String logPrefix = Strings.decrypt("");
                return;
            }
        }

        // The user service found here is handed through, so recordRevenue checks the one-day
        // window again against the clock at the moment it runs.
        AdRevenueStats.getInstance().notifyWithDecimal(adEcpm, v -> recordRevenue(adUnitId, settingService, callback, v));
    }
}
