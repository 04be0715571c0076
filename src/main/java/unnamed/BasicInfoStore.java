/*
 * Keeps a user's weight and target in a private SharedPreferences file behind a lazily created
 * singleton. save writes both ints with apply, which writes to disk in the background. load
 * rebuilds a BasicInfo only once a weight key exists.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.book.drinkcounter.bean.BasicInfo;

/**
 * 保存用户的基本信息
 */
public class BasicInfoStore {
    public static BasicInfoStore instance;

    public final SharedPreferences prefs;

    public BasicInfoStore(Context context) {
        prefs = context.getSharedPreferences("drink_basic_info", Context.MODE_PRIVATE);
    }

    public static synchronized BasicInfoStore getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton holds no activity.
            instance = new BasicInfoStore(context.getApplicationContext());
        }
        return instance;
    }

    public void save(BasicInfo info) {
        prefs.edit().putInt("weight", info.getWeight()).putInt("target", info.getTarget()).apply();
    }

    /**
     * 未保存过时返回 null
     */
    public BasicInfo load() {
        // Only the weight key decides; once it exists, a missing target reads as 0.
        if (needsBasicInfo()) {
            return null;
        }
        return new BasicInfo(prefs.getInt("weight", 0), prefs.getInt("target", 0));
    }

    public boolean needsBasicInfo() {
        // Stays true until save has stored a weight at least once.
        return !prefs.contains("weight");
    }
}
