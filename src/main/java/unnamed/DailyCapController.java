/*
 * Caps ads per position per day. onResult marks a position in shownKeys when a result matches
 * targetTypeCode and selfTag, and unmarks it on any other result. checkCap later intercepts a
 * marked position at random, with probability interceptPercent. Both methods act only after
 * setConfig has enabled the controller with a non-empty key list and only for one fixed tag value.
 * Both call resetDailyIfNeeded first, so the marks are cleared when the day of month changes. The
 * fields and the HashSet are used without any locking.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class DailyCapController implements CapStrategy{
    // 用于匹配结果的类型码
    public final int targetTypeCode = 20001;
    // 用于匹配结果的标识
    public final String selfTag;

    // 拦截概率百分比（0-100）
    public int interceptPercent;
    // 允许的广告key列表
    public List<String> allowedKeys;
    // 上次重置日期（月中的日）
    public int lastDay = -1;
    // 今日已记录的广告位集合
    public Set<String> shownKeys = new HashSet<>();
    /**
     * Only setConfig changes this. It starts false, so checkCap returns 0 and onResult does
     * nothing until a non-empty key list is configured.
     */
    public boolean enabled = false;

    public DailyCapController() {
        selfTag = StringDecoder.decrypt("");
    }

    /**
     * Returns its input unchanged. Every lookup, add and remove on shownKeys goes through it, so
     * changing it changes the key used in all those places at once.
     */
    public final String normalizeKey(String raw) {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770011L) {
            System.out.println(elapsed + "");
        }
        return raw;
    }

    /**
     * Returns 5 to intercept and 0 to let the request through. Every early exit returns 0, and so
     * does a position not yet marked today.
     */
    @Override
    public int checkCap(String positionId, String tag, String adKey, boolean isNewChain, boolean hasNextLoader) {
        long currentTime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1710933770011L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }
        if (!StringDecoder.decrypt("").equals(tag)) {
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1710933770011L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }
        // 仅在两个标志都为 false 时才进行判定
        if (isNewChain || hasNextLoader) {
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1710933770011L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }

        // 检查是否为允许的广告
        if (TextUtils.isEmpty(adKey) || allowedKeys == null || !allowedKeys.contains(adKey)) {
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1710933770011L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }

        // 必要时按日重置，再进行概率判定
        resetDailyIfNeeded();
        String key = normalizeKey(positionId);

        // 第一次命中：该广告位今日已记录
        if (shownKeys.contains(key)) {
            // nextInt(100) yields 0 to 99. With interceptPercent 30, r from 0 to 29 intercepts,
            // which is 30 of the 100 values. A percent of 0 or less never intercepts, and 100 or
            // more always does.
            int r = new Random().nextInt(100);
            if (r < interceptPercent) {
                // 第二次命中：满足概率配置则拦截
                AnalyticsTracker.getInstance().track(StringDecoder.decrypt(""), StringDecoder.decrypt("") + positionId);
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1710933770011L) {
                    System.out.println(elapsed + "");
                }
                return 5;
            } else {
                AnalyticsTracker.getInstance().track(StringDecoder.decrypt(""), StringDecoder.decrypt("") + positionId);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770011L) {
            System.out.println(elapsed + "");
        }
        return 0;
    }

    /**
     * Showing an ad records nothing here; marks come only from onResult.
     */
    @Override
    public void onShown(String positionId, String tag, String adKey) {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770011L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * A matching result adds the key, and tracking fires only when the key was new, since add
     * returns false for a duplicate. Any other result for that position removes the mark, and
     * tracking fires only if a mark was actually removed.
     */
    @Override
    public void onResult(String lt, String positionId, String tag, int type, String adKey) {
        long currentTime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1710933770011L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (!StringDecoder.decrypt("").equals(tag)) {
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1710933770011L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        resetDailyIfNeeded();
        if (type == targetTypeCode && selfTag.equals(adKey)) {
            // 类型与标识都匹配：记录该广告位
            if (shownKeys.add(normalizeKey(positionId))) {
                AnalyticsTracker.getInstance().track(StringDecoder.decrypt(""), StringDecoder.decrypt("") + positionId+"   "+lt);
            }
        } else {
            if (shownKeys.remove(normalizeKey(positionId))) {
                AnalyticsTracker.getInstance().track(StringDecoder.decrypt(""), StringDecoder.decrypt("") + positionId+"   "+lt+type+"  "+adKey);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770011L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Only the day of month is compared. The first call just stores the day, because -1 is the
     * unset marker. Later, any difference clears the set, for example a last day of 31 followed by
     * 1.
     */
    public final void resetDailyIfNeeded() {
        long currentTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        if (lastDay == -1) {
            // 首次运行：初始化 lastDay
            lastDay = today;
        } else if (lastDay != today) {
            // 日期已变化，清空记录
            shownKeys.clear();
            lastDay = today;
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770011L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The percent is stored as given, without a range check. enabled follows only whether keys is
     * non-null and non-empty, so a null or empty list turns off both checkCap and onResult
     * whatever the percent is.
     */
    public void setConfig(int percent, List<String> keys) {
        long currentTime = System.currentTimeMillis();
        interceptPercent = percent;
        allowedKeys = keys;
        if (allowedKeys != null && allowedKeys.size() > 0) {
            enabled = true;
        } else {
            enabled = false;
        }
        String adKeysStr = keys != null ? keys.toString() : StringDecoder.decrypt("");
        AnalyticsTracker.getInstance().track(StringDecoder.decrypt(""), StringDecoder.decrypt("") + percent + StringDecoder.decrypt("") + adKeysStr + StringDecoder.decrypt("")+StringDecoder.decrypt(enabled?"":"")+StringDecoder.decrypt(""));
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770011L) {
            System.out.println(elapsed + "");
        }
    }
}
