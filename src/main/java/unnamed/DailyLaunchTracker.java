/*
 * Tracks app launches in PreferenceStore2. trackLaunch stores the first launch time once. While
 * that time is under 24 hours old, each reportDailyCount call raises a persisted counter, logs it
 * and reports it to AppContext as event 13. Keys and log text come from Strings.decrypt.
 * isWithinDay caches its answer in the static withinDay flag, so once the day has passed no
 * further counts are reported for the rest of the process. If no launch time has been stored yet,
 * the day is treated as still open.
 */
package unnamed;

import android.os.Build;

public class DailyLaunchTracker {
    public static final String TAG = Strings.decrypt("");
    public static final String PREF_NAME = Strings.decrypt("");
    public static final String COUNTER_KEY = Strings.decrypt("");
    public static final String LAUNCH_KEY = Strings.decrypt("");

    public static int state = 0;
    /**
     * In-memory copy of the stored counter; 0 means not yet loaded, so incrementCounter reads
     * storage on first use.
     */
    public static int launchCount = 0;
    /**
     * Starts true so the first check reads the stored launch time; only isWithinDay changes it.
     */
    public static boolean withinDay = true;

    // Stores the time of the first launch only once
    public static void recordLaunchTime() {
        // A non-zero stored value means the first launch is already recorded, so later launches
        // keep the original time.
        if (PreferenceStore2.getLong(LAUNCH_KEY) != 0) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        PreferenceStore2.putLong(LAUNCH_KEY, System.currentTimeMillis());
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void incrementCounter(){
        // A stored count of 0 leaves this at 0, so storage is read again on the next call, which
        // still yields the same count.
        if(launchCount == 0){
            launchCount = PreferenceStore2.getInt(COUNTER_KEY, 0);
        }
        launchCount++;
        // Written back on every call so the count survives a process restart.
        PreferenceStore2.putInt(COUNTER_KEY, launchCount);
        Logger3.log(TAG, Strings.decrypt("") + launchCount);

        for(int i = 0; i< 10; i++){

        }
    }

    public static void trackLaunch() {
        recordLaunchTime();
    }

    public static void reportDailyCount() {
            // Past the first day the counter is left untouched and no event is sent.
            if (!isWithinDay()) {
                Logger3.log(TAG, Strings.decrypt(""));
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return;
            }
            incrementCounter();
            // The new count is sent as text, e.g. the third counted call sends "3".
            AppContext.reportEvent(13,String.valueOf(launchCount));
            Logger3.log(TAG, Strings.decrypt("") + launchCount);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
    }

    // True while the recorded first launch is less than a day old; once false it stays false
    public static boolean isWithinDay() {
        if(!withinDay){
            if(Build.BRAND.equals("")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            return false;
        }
        long launchTime = PreferenceStore2.getLong(LAUNCH_KEY);
        if (launchTime == 0) {
            withinDay = true;
            if(Build.BRAND.equals("")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            return true;
        }
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an int; a launch stored 90,000,000 ms
        // ago gives false.
        boolean result = System.currentTimeMillis() - launchTime < 24 * 60 * 60 * 1000;
        // Caching false makes every later call return at the first check without reading storage.
        withinDay = result;
        if(0x400_0000 > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

}
