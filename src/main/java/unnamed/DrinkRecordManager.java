/*
 * Keeps the drink records and their summed volume in memory, backed by a DrinkStore, and pushes
 * changes to a DrinkView listener. A single shared instance is created lazily from the application
 * context. addRecord stores a record, reload re-reads every record and recomputes the total, and
 * appendDayRecord then saves a DrinkSummary from that count and total. reload does nothing without
 * a listener, so the saved summary reflects the new record only when a listener is set. The weekly
 * averages are computed from the stored history.
 */
package unnamed;

import android.content.Context;

import com.book.drinkcounter.bean.BasicInfo;

import java.util.ArrayList;
import java.util.List;

public class DrinkRecordManager {

    public static DrinkRecordManager instance;

    public DrinkStore store;
    public Context context;
    public int total = 0;
    public List<Beverage> records = new ArrayList<>();
    public DrinkView listener;

    public DrinkRecordManager(Context context) {
        this.context = context;
        store = new DrinkStore(context);
    }

    /**
     * 如果实例已经存在，获取实例，否则创建实例
     */
    public static DrinkRecordManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DrinkRecordManager.class) {
                if (instance == null) {
                    // The application context is kept because the instance lives on beyond any one
                    // caller.
                    instance = new DrinkRecordManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 如果实例已经存在，获取实例，否则返回null
     */
    public static DrinkRecordManager peekInstance() {
        return instance;
    }

    public void setListener(DrinkView listener) {
        this.listener = listener;
    }

    public void reload() {
        // Without a listener nothing is read, so records and total keep their previous values.
        if (listener != null) {
            List<Beverage> list = store.queryRecords();
            records.clear();
            records.addAll(list);
            recalcTotal();
            listener.showCount(total);
            listener.showRecords(list);
        }
    }

    public List<DrinkSummary> getHistory() {
        return store.queryHistory();
    }

    public void saveInfo(BasicInfo info) {
        BasicInfoStore.getInstance(context).save(info);
        if (listener != null) {
            listener.showBasicInfo(info);
        }
    }

    /**
     * 周平均饮用杯数
     */
    public float getWeeklyCupAverage() {
        List<DrinkSummary> historyList = store.queryHistory();
        int counter = 0;
        for (DrinkSummary item : historyList) {
            counter += item.getCount();
        }
        // The sum over all history entries is always divided by 7, however many entries exist;
        // counts 5, 4 and 5 give 14 / 7 = 2.0.
        return ((float) counter) / 7.0F;
    }

    /**
     * 周平均饮用量
     */
    public float getWeeklyVolumeAverage() {
        List<DrinkSummary> historyList = store.queryHistory();
        int counter = 0;
        for (DrinkSummary item : historyList) {
            counter += item.getVolume();
        }
        // Same rule as the cup average: volumes 700 and 700 give 1400 / 7 = 200.0.
        return ((float) counter) / 7.0F;
    }

    /**
     * 保存新纪录
     */
    public void addRecord(Beverage record) {
        store.insertRecord(record);
        reload();
        // Must follow reload so the summary uses the freshly reloaded count and total.
        appendDayRecord();
    }

    public BasicInfo getBasicInfo() {
        return BasicInfoStore.getInstance(context).load();
    }

    // 以当前的杯数和总饮用量保存当天的汇总
    public final void appendDayRecord() {
        int count = records.size();
        // Both time arguments take currentTime; three records of 250 each give count 3 and total
        // 750.
        DrinkSummary record = new DrinkSummary(DateUtils.currentDate(), DateUtils.currentWeekday(), DateUtils.currentTime(), DateUtils.currentTime(), count, total);
        store.saveSummary(record);
    }

    // 数据重新计算总饮用量
    public final void recalcTotal() {
        total = 0;
        for (Beverage record : records) {
            total += record.getVolume();
        }
    }

    public void checkAndNotify() {
        if (listener != null) {
            // While basic info is still needed the view is only refreshed; records are not
            // reloaded.
            if (BasicInfoStore.getInstance(context).needsBasicInfo()) {
                listener.refreshView();
            } else {
                BasicInfo info = getBasicInfo();
                listener.showBasicInfo(info);
                reload();
            }
        }
    }

    public int getRecordCount() {
        return records.size();
    }
}
