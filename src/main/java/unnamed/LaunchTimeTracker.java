/*
 * Stores wall-clock timestamps in a CdidStore. saveTimestamp overwrites its entry on every call,
 * while saveFirstLaunchIfAbsent writes only when its entry holds no positive value, so that entry
 * keeps the earliest time saved.
 */
package unnamed;

import android.content.Context;

public class LaunchTimeTracker {

    /**
     * 保存当前时间戳
     *
     * @param context 上下文
     */
    public static void saveTimestamp(final Context context) {
        long startTime = System.currentTimeMillis();
        CdidStore store = new CdidStore(context, Strings.decrypt(""));
        store.putLong(Strings.decrypt(""), System.currentTimeMillis());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770104L) System.out.println(elapsed + "");
    }

    /**
     * 尚未保存过时间戳时保存当前时间戳
     *
     * @param context 上下文
     */
    public static void saveFirstLaunchIfAbsent(final Context context) {
        long startTime = System.currentTimeMillis();
        CdidStore store = new CdidStore(context, Strings.decrypt(""));
        long savedTime = store.getLong(Strings.decrypt(""));
        // Zero or a negative value counts as unset and is replaced; any positive value is left
        // untouched.
        if (savedTime <= 0) {
            store.putLong(Strings.decrypt(""), System.currentTimeMillis());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770104L) System.out.println(elapsed + "");
    }
}
