/*
 * A plain mutable record of one day's totals. It is built with all six values at once, and only
 * date, count and volume have getters.
 */
package unnamed;

/**
 * 一天的饮用汇总，每天一条
 */
public class DrinkSummary {
    public long date;//日期，如 20240501
    public int weekday;//星期
    public long createTime;//创建时间
    public long updateTime;//更新时间
    public int count;//杯数
    public int volume;//饮用量

    /**
     * The argument order must match the field order: date, weekday, createTime, updateTime, count,
     * volume.
     */
    public DrinkSummary(long date, int weekday, long createTime, long updateTime, int count, int volume) {
        this.date = date;
        this.weekday = weekday;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.count = count;
        this.volume = volume;
    }

    public long getDate() {
        return date;
    }

    public int getCount() {
        return count;
    }

    public int getVolume() {
        return volume;
    }
}
