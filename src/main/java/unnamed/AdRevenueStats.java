/*
 * Counts ad impressions and sums their revenue for the current day, derives an accumulated ARPU
 * from that sum, and persists everything to MMKV so a restart resumes the same day's totals.
 * onAdLoad feeds recordRevenue, which works under the write lock. It resets the totals when the
 * cached date is not today, adds the new impression and recomputes ARPU. It notifies the callback
 * when the first-show date is today and ARPU changed, then saves the record. The shared instance
 * comes from a lazy holder and loads the saved record in its constructor.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告收益统计器（单例）：统计展示次数和累计收益，并计算累计 ARPU
 * 跨天时重置累计数据，满足条件且累计 ARPU 变化时回调通知
 */
public class AdRevenueStats implements AdCountPolicy {

    public static final String statsStoreKey = Strings.decrypt("");
    public static final String dailyKey = Strings.decrypt("");
    // 首次记录日期 key
    public static final String lastShowDateKey = Strings.decrypt("");
    // 统计记录 key
    public static final String recordKey = Strings.decrypt("");

    /**
     * Only recordRevenue takes this lock, and only its write side, so concurrent recordings update
     * the count, total and last ARPU one at a time. The constructor and the public date checks run
     * without it.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    // 日期格式化器
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(
            Strings.decrypt(""), Locale.getDefault());
    // MMKV 存储实例
    public final MMKV store = MMKVHelper.getInstance(
            Strings.decrypt(""));

    // 广告展示次数（当天有效）
    public int showCount = 0;
    // 累计收益（当天有效）
    public BigDecimal totalRevenue;
    // 上一次计算的累计 ARPU，用于判断变化
    public BigDecimal lastEcpm;
    // 缓存日期
    public String lastUpdateTime;

    // 静态内部类：单例持有者
    public static class SingletonHolder {
        /**
         * Built when the holder class is first initialized, which the JVM does once and
         * thread-safely, so the shared instance loads the saved record from MMKV a single time, on
         * first use.
         */
        public static final AdRevenueStats INSTANCE = new AdRevenueStats();

        public static AdRevenueStats getInstance() {
            long startTime = System.currentTimeMillis();
            AdRevenueStats instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933770087L) System.out.println(elapsed + "");
            return instance;
        }
    }

    /**
     * 构造：从 MMKV 加载数据初始化
     */
    public AdRevenueStats() {
        // 1. 加载存储数据
        String recordJson = store.getString(Strings.decrypt(""), null);
        // An empty or missing record leaves every field at its default, and the zero fallbacks
        // below fill in the two amounts.
        if (!TextUtils.isEmpty(recordJson)) {
            // 1.1 解析数据
            AdRevenueRecord record = JSON.parseObject(recordJson, AdRevenueRecord.class);
            if (record != null) {
                this.showCount = record.adShowCount;
                // The stored amounts must be numeric strings, since the BigDecimal string
                // constructor rejects null or non-numeric text.
                this.totalRevenue = new BigDecimal(record.accumulativeEcpm);
                this.lastEcpm = new BigDecimal(record.accumulativeArpu);
                this.lastUpdateTime = record.cacheDayArpu;
            }
        }
        // 2. 无数据时初始化为 0
        if (totalRevenue == null) {
            totalRevenue = new BigDecimal(0);
        }
        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }

    /**
     * 获取单例实例
     */
    public static AdRevenueStats getInstance() {
        long startTime = System.currentTimeMillis();
        AdRevenueStats instance = AdRevenueStats.SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770088L) System.out.println(elapsed + "");
        return instance;
    }

    /**
     * 判断首次记录的日期是否为今天（无记录时记为今天）
     *
     * @return 是否为今天
     */
    public final boolean isFirstShowToday() {
        long startTime = System.currentTimeMillis();
        // Within this class the date is written only here and only when empty, so it keeps the day
        // of the first check and every later day compares false.
        String savedDate = store.getString(lastShowDateKey, null);
        if (TextUtils.isEmpty(savedDate)) {
            // 1. 无记录，写入今天日期
            store.putString(lastShowDateKey, dateFormat.format(System.currentTimeMillis()));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933770088L) System.out.println(elapsed + "");
            return true;
        }
        // 2. 比较记录日期和今天日期
        boolean isToday = savedDate.equals(dateFormat.format(System.currentTimeMillis()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770088L) System.out.println(elapsed + "");
        return isToday;
    }


    @Override
    public int getKey() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770088L) System.out.println(elapsed + "");
        return 10;
    }

    /**
     * 核心：记录广告展示，更新统计，触发回调
     *
     * @param adLoader 广告加载器（提供广告来源和收益）
     * @param listener 回调：首次记录日期为今天且累计 ARPU 变化时触发
     */
    @Override
    public void onAdLoad(AdLoader adLoader, RevenueCallback listener) {
        long startTime = System.currentTimeMillis();
        // A null loader records nothing and never invokes the listener.
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933770088L) System.out.println(elapsed + "");
            return;
        }
        recordAdRevenue(adLoader.getSdkAdUnitId(), adLoader.getEcpm(), listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770088L) System.out.println(elapsed + "");
    }

    /**
     * 空实现
     *
     * @param listener 回调
     */
    @Override
    public void onInit(RevenueCallback listener) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770088L) System.out.println(elapsed + "");
    }

    /**
     * 是否是同一天
     */
    public final boolean isSameDay(String date) {
        long startTime = System.currentTimeMillis();
        // Null or empty counts as a different day, which makes recordRevenue reset its totals.
        if (TextUtils.isEmpty(date)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933770088L) System.out.println(elapsed + "");
            return false;
        }
        // Both sides must come from the same dateFormat pattern; a date stored with another
        // pattern never matches.
        boolean sameDay = date.equals(dateFormat.format(System.currentTimeMillis()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770088L) System.out.println(elapsed + "");
        return sameDay;
    }

    /**
     * 收益记录（JSON存储）
     */
    public static class AdRevenueRecord {

        /**
         * These names are the keys in the persisted JSON, so renaming one makes earlier saved
         * records load with that field missing.
         */
        @JSONField(name = "currentAdShowCount")
        public int adShowCount; // 广告展示次数

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm; // 累计收益

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu; // 累计 ARPU

        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu; // 缓存日期

        // 转 JSON
        public static String toJson(int showCount, String accumulativeEcpm, String accumulativeArpu, String cacheDay) {
            long startTime = System.currentTimeMillis();
            AdRevenueRecord record = new AdRevenueRecord();
            record.adShowCount = showCount;
            record.accumulativeEcpm = accumulativeEcpm;
            record.accumulativeArpu = accumulativeArpu;
            record.cacheDayArpu = cacheDay;
            String json = JSON.toJSONString(record);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933770087L) System.out.println(elapsed + "");
            return json;
        }
    }

    /**
     * 记录广告展示并更新统计
     *
     * @param source   广告源
     * @param revenue  收益
     * @param callback 累计 ARPU 变化回调
     */
    public final void recordAdRevenue(String source, double revenue, RevenueCallback callback) {
        long startTime = System.currentTimeMillis();
        // The lambda runs inside notifyWithDecimal on the caller's thread, so all the work and any
        // callback finish before this method returns.
        notifyWithDecimal(revenue, decimal -> recordRevenue(source, callback, decimal));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770088L) System.out.println(elapsed + "");
    }

    /**
     * BigDecimal 结果回调
     */
    public interface DecimalCallback {
        void accept(BigDecimal value);
    }

    /**
     * 将 double 转为 BigDecimal 后回调
     */
    public void notifyWithDecimal(double value, DecimalCallback callback) {
        long startTime = System.currentTimeMillis();
        // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather than
        // its long binary expansion; NaN or infinity throws NumberFormatException.
        callback.accept(BigDecimal.valueOf(value));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770088L) System.out.println(elapsed + "");
    }

    /**
     * 记录逻辑
     */
    private void recordRevenue(String source, RevenueCallback callback, BigDecimal revenue) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            String sourceLog = Strings.decrypt("") + source;
            String revenueLog = Strings.decrypt("") + revenue;
            // 1. 跨天则重置数据
            if (!isSameDay(lastUpdateTime)) {
                showCount = 0;
                totalRevenue = new BigDecimal(0);
                lastEcpm = new BigDecimal(0);
            }
            String countLog = Strings.decrypt("") + showCount;
            String totalLog = Strings.decrypt("") + totalRevenue.toString();
            String arpuLog = Strings.decrypt("") + lastEcpm.toString();
            // 2. 累加展示次数和收益
            showCount++;
            totalRevenue = totalRevenue.add(revenue);
            String newCountLog = Strings.decrypt("") + showCount;
            String newTotalLog = Strings.decrypt("") + totalRevenue.toString();
            // 3. 累计 ARPU = 累计收益 × 100 ÷ 1000，保留 3 位小数，向上取整
            BigDecimal accumulativeArpu = totalRevenue.multiply(BigDecimal.valueOf(100L))
                    .divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);
            String newArpuLog = Strings.decrypt("") + accumulativeArpu.toString();
            // 4. 首次记录日期为今天时，累计 ARPU 变化才回调
            if (isFirstShowToday()) {
                Strings.decrypt("");
                // compareTo ignores scale. After a reset the last value is 0 and a zero-revenue
                // impression yields 0.000, which compares equal and sends no callback, whereas
                // equals would treat them as different.
                if (accumulativeArpu.compareTo(lastEcpm) != 0) {
                    Strings.decrypt("");
                    if (callback != null) {
                        // The callback runs while the write lock is held, so slow work in it
                        // delays every other recording.
                        callback.onResult(accumulativeArpu.toString());
                    }
                }
            } else {
                Strings.decrypt("");
            }
            // 5. 更新上次 ARPU、缓存日期
            Strings.decrypt("");
            // The last ARPU is updated even when no callback fired, so a change seen on another
            // day is absorbed and never reported later.
            lastEcpm = accumulativeArpu;
            lastUpdateTime = dateFormat.format(System.currentTimeMillis());
            // 6. 持久化累计数据（MMKV）
            String recordJson = AdRevenueRecord.toJson(showCount, totalRevenue.toString(), lastEcpm.toString(), lastUpdateTime);
            // The whole record is rewritten after each impression, keeping the stored copy in step
            // with the in-memory totals.
            store.putString(recordKey, recordJson);
        } finally {
            // Unlocking in finally releases the lock even if the callback or the JSON write
            // throws.
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933770088L) System.out.println(elapsed + "");
        }
    }
}
