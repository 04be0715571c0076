/*
 * Process-wide singleton that starts step counting through the step counter library, republishes
 * each step change as events, and forwards throttled counts to a StepAdController. checkAndStart
 * is the entry point. When step permission is pending or missing, it sets requesting and asks the
 * controller for an ad. Step changes are then ignored until the controller calls back through
 * onStepRestore or onStepReset, which clear the flag and restart counting. lastStepNum holds a
 * restored count that is reapplied when the library reports a lower total.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.youbale.stepcounter.StepCounterHelper;
import com.youbale.stepcounter.bean.StepEvent;
import com.youbale.stepcounter.utils.StepUtils;

public class StepCounterManager implements StepListener {
    /**
     * Created once in getInstance, so the context passed to any later call is ignored.
     */
    public static StepCounterManager instance;
    public Context appContext;
    public final static Object lock = new Object();
    public final long stepIntervalMillis = 2000;
    public long lastSaveTime = 0;
    public StepAdController callback;
    public boolean requesting = false;

    public int lastStepNum = 0;

    public StepCounterManager(Context context) {
        if (context != null) {
            // Only the application context is kept, so the singleton never holds an Activity. With
            // a null context, appContext and callback both stay null, and each method does nothing
            // beyond setting its flags.
            this.appContext = context.getApplicationContext();
            callback = new StepAdController(appContext, this);
        }
    }

    public static StepCounterManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StepCounterManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 开启步数监听
     */
    public void startCounting() {
        if (appContext != null)
            StepCounterHelper.startStepCount(appContext, new StepCounterHelper.OnStepCounterListener() {
                @Override
                public void onInit(boolean result) {
                    AppFlags.setFlags(true, result);
                }

                @Override
                public void onStepChange(StepEvent stepEvent) {
                    // While an ad request is in flight, step changes are dropped entirely.
                    if (!requesting) {
                        if (appContext != null) {
                            // A total below the restored count is treated as lost progress. The
                            // restored value is saved and posted in place of the event's count,
                            // and lastStepNum is cleared so the correction happens once. For
                            // example, a restored 500 with a reported 120 posts 500 in both
                            // events.
                            if (stepEvent.getTodayStepNum() < lastStepNum) {
                                StepCounterHelper.saveStepNum(lastStepNum, appContext);
                                stepEvent.setTodayStepNum(lastStepNum);
                                DataSource2.getDefault().post(stepEvent);
                                lastStepNum = 0;
                            }
                            StepNumEvent event = new StepNumEvent(stepEvent.getTodayStepNum());
                            DataSource2.getDefault().post(event);

                            Intent intent = new Intent();
                            intent.putExtra(Strings.decrypt(""), stepEvent.getTodayStepNum());

                            if (!StepPermissionHelper.isPermissionDenied(appContext) && !StepPermissionHelper.isRestricted(appContext)) {
                                // Forwarding is throttled by event time to once per 2000 ms, and
                                // only when permission is granted and not restricted. For example,
                                // after forwarding at 10000, an event at 11500 is skipped and one
                                // at 12000 passes.
                                if (stepEvent.getCurrentTime() - lastSaveTime >= stepIntervalMillis) {
                                    lastSaveTime = stepEvent.getCurrentTime();
                                    if (callback != null) {
                                        callback.onStepUpdate(stepEvent.getTodayStepNum());
                                    }
                                }
                            }
                        }
                    }
                }
            });
    }

    /**
     * 检测并启动监听
     */
    public void checkAndStart() {
        if (appContext != null) {
            boolean isStep = false;
            // Pending is cleared, so a pending state triggers only one ad request, while a missing
            // permission triggers a request on each call.
            if (StepPermissionHelper.isPending(appContext) || StepPermissionHelper.isStepPermissionMissing(appContext)) {
                isStep = true;
                if (StepPermissionHelper.isPending(appContext)) {
                    StepPermissionHelper.setPending(appContext, false);
                }
            }
            if (isStep) {
                requesting = true;
                // No null check is needed here, because a non-null appContext means the
                // constructor also created callback.
                callback.requestAd();
            }
            // Counting starts right after the request, but its step changes are ignored until
            // requesting is cleared.
            startCounting();
        }
    }

    @Override
    public void onStepRestore(int stepCount) {
        // The count is kept so that the next lower total from the library is replaced by it.
        lastStepNum = stepCount;
        requesting = false;
        startCounting();
    }

    @Override
    public void onStepReset() {
        requesting = false;
        if (callback != null && appContext != null) {
            StepUtils stepUtils = new StepUtils(appContext);
            // After a reset, the controller receives the total read through StepUtils rather than
            // the count from a step event.
            callback.onStepUpdate(stepUtils.getTotalStepNum());
        }
        startCounting();
    }
}
