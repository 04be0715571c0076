/*
 * Keeps a fixed list of ad counting policies and fans work out to them in the background. initAll
 * and loadAll hand each listed policy to AsyncExecutor as its own job, and that job calls the
 * policy's onInit or onAdLoad with a callback. When a policy reports a revenue level, the callback
 * stores it in the shared AppState under that policy's key, so each result lands under its own key
 * whatever order the jobs finish in. One manager is shared through the nested holder class.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdTaskManager {

    /**
     * Public and mutable: policies added here after construction are picked up by the next initAll
     * or loadAll, since both iterate this list at call time.
     */
    public final List<AdCountPolicy> tasks = new ArrayList<>();

    /**
     * Registers seven policies in this order. The revenue stats policy is the shared instance from
     * its own getInstance; the rest are fresh objects held only by this manager.
     */
    public AdTaskManager() {
        // 广告
        tasks.add(AdRevenueStats.getInstance());
        tasks.add(new AdRevenueTracker());
        tasks.add(new InterstitialAdTask());
        tasks.add(new RewardVideoAdTask());
        tasks.add(new AdLoadCounter());
        tasks.add(new FeedAdTask());
        tasks.add(new ConfigStore());
    }

    /**
     * Runs inside an AsyncExecutor job. Each time the policy invokes the callback, the reported
     * level is written to AppState under policy.getKey(). The elapsed time is printed only when it
     * exceeds the fixed threshold constant.
     */
    private void loadTask(final AdCountPolicy policy, final AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        policy.onAdLoad(adLoader, new AdCountPolicy.RevenueCallback() {
            @Override
            public void onResult(String revenueLevel) {
                long callbackStart = System.currentTimeMillis();
                AppState.getInstance().putValue(policy.getKey(), revenueLevel);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1710933770090L) {
                    System.out.println(callbackElapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770090L) {
            System.out.println(elapsed + "ms)");
        }
    }

    private void initTask(final AdCountPolicy policy) {
        long startTime = System.currentTimeMillis();
        policy.onInit(new AdCountPolicy.RevenueCallback() {
            @Override
            public void onResult(String revenueLevel) {
                long callbackStart = System.currentTimeMillis();
                AppState.getInstance().putValue(policy.getKey(), revenueLevel);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1710933770090L) {
                    System.out.println(callbackElapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770090L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public void loadAll(final AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // A null loader schedules nothing; the method returns after the same timing check as the
        // normal path.
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933770090L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        // This loop only hands each policy to AsyncExecutor and does not wait for callbacks; the
        // stored levels appear in AppState when the policies report them.
        for (final AdCountPolicy task : tasks) {
            AsyncExecutor.execute(() -> loadTask(task, adLoader));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770090L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Same fan-out as loadAll but through onInit. There is no loader, so there is no null guard.
     */
    public void initAll() {
        long startTime = System.currentTimeMillis();
        for (final AdCountPolicy task : tasks) {
            AsyncExecutor.execute(() -> initTask(task));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770090L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Reads the holder's field. The manager and its policies are built when SingletonHolder is
     * first initialized, which the JVM does on first use of that class.
     */
    public static AdTaskManager getInstance() {
        long startTime = System.currentTimeMillis();
        AdTaskManager manager = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770090L) {
            System.out.println(elapsed + "ms)");
        }
        return manager;
    }

    /**
     * Holder idiom: JVM class initialization runs the single AdTaskManager construction once, even
     * under concurrent first calls. The holder and its field are public, so code may also read
     * instance directly.
     */
    public static class SingletonHolder {
        public static final AdTaskManager instance = new AdTaskManager();

        public static AdTaskManager getInstance() {
            long startTime = System.currentTimeMillis();
            AdTaskManager manager = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933770090L) {
                System.out.println(elapsed + "ms)");
            }
            return manager;
        }
    }
}
