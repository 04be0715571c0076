/*
 * Stores the latest step count for each day in preferences. On requestAd it reads that count back
 * and tells the listener to restore it or to reset.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;

/**
 * Keeps the day's step count that the counter reports; when the step permission has to be asked for again,
 * it hands the counter back the count it kept, or has it start over where it kept none today.
 */
public class StepAdController {
    public static final String KEY_STEPS = "step_count_";

    public final Context context;
    public final StepListener listener;

    public StepAdController(Context context, StepListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static String todayKey() {
        // The key is step_count_ followed by today's date as yyyyMMdd, so each new day starts from
        // a key with nothing kept.
        return KEY_STEPS + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd"));
    }

    public void onStepUpdate(int stepNum) {
        PreferenceStore2.putInt(todayKey(), stepNum);
    }

    public void requestAd() {
        int kept = PreferenceStore2.getInt(todayKey());
        // A kept count of zero or less counts as none and leads to a reset.
        if (kept > 0) {
            listener.onStepRestore(kept);
        } else {
            listener.onStepReset();
        }
    }
}
