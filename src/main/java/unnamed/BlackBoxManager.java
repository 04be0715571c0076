/*
 * Obtains a device risk token (the blackbox string) from the TDRisk SDK and hands it to callers
 * through BlackBoxCallback. init starts the SDK on a background thread and fetches the token
 * twice: once through an asynchronous SDK callback into remoteBlackBox, and once synchronously
 * into localBlackBox. Both results pass through deliverResult, which flushes any queued callbacks
 * on the main thread. requestBlackBox answers at once from those pairs or from a stored token;
 * otherwise it queues the callback and waits a configured delay. All state is static and shared
 * between these paths, coordinated by the two AtomicBoolean flags, the copy-on-write queue and
 * posting to the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class BlackBoxManager {

    public static final String tag = Strings.decrypt("");

    /**
     * Base for every elapsed-time figure sent to BlackBoxStats. It is set when the class loads and
     * set again by init, so durations count from the most recent init.
     */
    public static long startElapsed = SystemClock.elapsedRealtime();

    /**
     * Callbacks waiting for a token. They are added from the caller's thread and iterated and
     * cleared on the main thread, which a CopyOnWriteArrayList allows without a
     * ConcurrentModificationException.
     */
    public static final List<BlackBoxCallback> pendingCallbacks = new CopyOnWriteArrayList<>();

    // 保证回调只会执行一次
    public static final AtomicBoolean resultDelivered = new AtomicBoolean(false);

    // 保证失败结果只上报一次
    public static final AtomicBoolean fallbackDelivered = new AtomicBoolean(false);

    // 只保存结果 并不会真的触发回调
    public static String cachedBlackBox;

    /**
     * Token from the asynchronous SDK callback, with priority 0, and preferred by
     * getCachedBlackBox over localBlackBox. It is set even when the token is empty, and an empty
     * token stored here is still returned ahead of localBlackBox.
     */
    public static Pair<String, Integer> remoteBlackBox;

    /**
     * Token from the synchronous TDRisk.getBlackBox call, with priority 1; it is only consulted
     * when remoteBlackBox is null.
     */
    public static Pair<String, Integer> localBlackBox;

    // 根据优先级返回结果
    public static String getCachedBlackBox() {
        long time = System.currentTimeMillis();
        // Every call that finds a pair also reports a success to BlackBoxStats with that pair's
        // priority (0 or 1) and the time since startElapsed, so even a plain lookup produces a
        // report. With neither pair set, the result is the empty string.
        if (remoteBlackBox != null) {
            BlackBoxStats.reportResult(true, remoteBlackBox.second, SystemClock.elapsedRealtime() - startElapsed);
            String blackbox = remoteBlackBox.first;
            if (System.currentTimeMillis() - time > 1710933770140L)
                System.out.println((System.currentTimeMillis() - time) + "");
            return blackbox;
        }
        if (localBlackBox != null) {
            BlackBoxStats.reportResult(true, localBlackBox.second, SystemClock.elapsedRealtime() - startElapsed);
            String blackbox = localBlackBox.first;
            if (System.currentTimeMillis() - time > 1710933770140L)
                System.out.println((System.currentTimeMillis() - time) + "");
            return blackbox;
        }
        if (System.currentTimeMillis() - time > 1710933770140L)
            System.out.println((System.currentTimeMillis() - time) + "");
        return "";
    }

    /**
     * Delivers a token to callback either on the calling thread right away or later through the
     * main thread. Sources are tried in order: remoteBlackBox, localBlackBox, then the stored
     * token from SettingsStore3. The callback is queued only if all of them give an empty string
     * and the configured delay is non-zero.
     */
    public static void requestBlackBox(BlackBoxCallback callback) {
        long time = System.currentTimeMillis();
        String message = Strings.decrypt("") + callback;
        // Each request reopens delivery, so a later deliverResult or delayed task may flush the
        // queue again even after an earlier flush.
        resultDelivered.set(false);
        if (callback == null) {
            // 该回调委托将不再接收任何通知 无效删除
            resultDelivered.set(true);
            if (System.currentTimeMillis() - time > 1710933770140L)
                System.out.println((System.currentTimeMillis() - time) + "");
            return;
        }
        // 如果有结果 直接执行, 没有结果但是超过几秒也直接执行
        String cachedBlackBox = getCachedBlackBox();
        // This branch is taken only when getCachedBlackBox found no pair or returned an empty
        // token.
        if (TextUtils.isEmpty(cachedBlackBox)) {
            long timestamp = SettingsStore3.getTimestamp();
            // The stored token is used only while now minus its saved timestamp is under
            // 60*60*1000*168 = 604,800,000 ms, that is 168 hours; a timestamp 200 hours old leaves
            // cachedBlackBox empty.
            final long now = System.currentTimeMillis();
            // 缓存的时间太久远也未果
            if ((now - timestamp) < 60 * 60 * 1000 * 168) {
                cachedBlackBox = SettingsStore3.getStringValue();
                String message2 = Strings.decrypt("") + cachedBlackBox;
            } else {
                Strings.decrypt("");
            }
        }

        // Milliseconds to wait for the SDK before answering with whatever is available; zero means
        // answer at once, even with an empty string.
        long delay = SettingsStore3.getLongValue();
        String message3 = Strings.decrypt("") + delay;

        // The callback is queued only when there is nothing to give yet and waiting is allowed.
        // Every other case, including an empty token with a zero delay, goes to the immediate
        // branch.
        if (TextUtils.isEmpty(cachedBlackBox) && delay != 0) {
            pendingCallbacks.add(callback);
            ThreadUtils2.postOnBackgroundDelayed(()-> {
                long time2 = System.currentTimeMillis();
                // Skips the flush when deliverResult already delivered a real token during the
                // wait (resultDelivered is then true), or when the queue is already empty.
                if (!resultDelivered.get() && pendingCallbacks.size() >= 1) {
                    ThreadUtils2.runOnMainThread(()-> {
                        long time3 = System.currentTimeMillis();
                        resultDelivered.set(true);
                        // Re-reads the pairs when the task fires, so a token that arrived during
                        // the wait is used; an empty result is still passed to every queued
                        // callback.
                        String cachedBlackBox2 = getCachedBlackBox();
                        BlackBoxManager.cachedBlackBox = cachedBlackBox2;
                        for (BlackBoxCallback pendingCallback : pendingCallbacks) {
                            pendingCallback.onBlackBox(cachedBlackBox2);
                        }
                        String message4 = Strings.decrypt("") +
                                (cachedBlackBox2) +
                                Strings.decrypt("") +
                                (pendingCallbacks.size());
                        // Cleared only after all callbacks have run, so each queued callback is
                        // called once in this flush.
                        pendingCallbacks.clear();
                        boolean ready = !TextUtils.isEmpty(cachedBlackBox2);
                        BlackBoxStats.reportResult(ready, -1, SystemClock.elapsedRealtime() - startElapsed);
                        if (System.currentTimeMillis() - time3 > 1710933770140L)
                            System.out.println((System.currentTimeMillis() - time3) + "");
                    });
                    if (System.currentTimeMillis() - time2 > 1710933770140L)
                        System.out.println((System.currentTimeMillis() - time2) + "");
                    return;
                }
                if (System.currentTimeMillis() - time2 > 1710933770140L)
                    System.out.println((System.currentTimeMillis() - time2) + "");
            }, delay);
        } else {
            // Immediate path: the callback runs on the caller's thread, not the main thread.
            // Setting the flag keeps a pending delayed task or deliverResult from flushing the
            // queue.
            resultDelivered.set(true);
            BlackBoxManager.cachedBlackBox = cachedBlackBox;
            callback.onBlackBox(cachedBlackBox);
            boolean ready = !TextUtils.isEmpty(cachedBlackBox);
            BlackBoxStats.reportResult(ready, -1, SystemClock.elapsedRealtime() - startElapsed);
            String message5 = Strings.decrypt("") + cachedBlackBox;
        }
        if (System.currentTimeMillis() - time > 1710933770140L)
            System.out.println((System.currentTimeMillis() - time) + "");
    }

    /**
     * Resets startElapsed and configures the SDK with installed-package and sensor collection
     * turned off. It then hands all SDK work to ThreadUtils2.postOnBackground.
     */
    public static void init(final Context context) {
        long time = System.currentTimeMillis();
        final String message = Strings.decrypt("");
        startElapsed = SystemClock.elapsedRealtime();
        final TDRisk.Builder options = new TDRisk.Builder()
                .partnerCode(Strings.decrypt(""))
                .appKey(Strings.decrypt(""))
                .country(TDRisk.COUNTRY_CN)
                .disableInstallPackageList()
                .disableSensor();


        ThreadUtils2.postOnBackground(()-> {
            long time2 = System.currentTimeMillis();
            // A failed init is caught, printed, and shown as a long toast only in debug builds, so
            // both getBlackBox calls below still run.
            try {
                TDRisk.initWithOptions(context, options);
            } catch (final Exception e) {
                if (AdEnvironment.isDebug()) {
                    ToastUtils.showLong(Strings.decrypt(""));
                }
                String message2 = Strings.decrypt("");
                e.printStackTrace();
            }
            // Asynchronous result: it is stored as remoteBlackBox (priority 0) before delivery, so
            // getCachedBlackBox sees it even if the main-thread flush has not run yet.
            TDRisk.getBlackBox(new TDRiskCallback() {
                @Override
                public void onEvent(String blackbox) {
                    long time2 = System.currentTimeMillis();
                    final String message = Strings.decrypt("");
                    final String message2 = Strings.decrypt("") + (SystemClock.elapsedRealtime() - startElapsed) +
                            Strings.decrypt("") +
                            blackbox;
                    remoteBlackBox = new Pair<>(blackbox, 0);
                    deliverAndTime(blackbox, 0, startElapsed);
                    // Only non-empty tokens are handed to SettingsStore3.saveString.
                    if (!TextUtils.isEmpty(blackbox)) {
                        SettingsStore3.saveString(blackbox);
                    }

                    // The token is passed to BlackBoxSender even when empty, with both other
                    // arguments null.
                    new BlackBoxSender(context).send(blackbox, null, null);
                    if (System.currentTimeMillis() - time2 > 1710933770139L)
                        System.out.println((System.currentTimeMillis() - time2) + "");
                }
            });
            // Synchronous result with priority 1. If getBlackBox throws, localBlackBox keeps its
            // earlier value and no delivery is posted.
            try {
                // 即可以获取到黑盒子
                String blackbox = TDRisk.getBlackBox();
                final String message3 = Strings.decrypt("")
                        + (SystemClock.elapsedRealtime() - startElapsed)
                        + Strings.decrypt("")
                        + blackbox;

                localBlackBox = new Pair<>(blackbox, 1);
                deliverResult(blackbox, 1, startElapsed);
            }  catch (Exception e) {
                e.printStackTrace();
            }
            if (System.currentTimeMillis() - time2 > 1710933770140L)
                System.out.println((System.currentTimeMillis() - time2) + "");
        });

        final String message2 = Strings.decrypt("");
        if (System.currentTimeMillis() - time > 1710933770140L)
            System.out.println((System.currentTimeMillis() - time) + "");
    }


    /**
     * Forwards to deliverResult unchanged; it is used for the asynchronous SDK result.
     */
    public static void deliverAndTime(String blackbox, int priority, long startTime) {
        long time = System.currentTimeMillis();
        deliverResult(blackbox, priority, startTime);
        if (System.currentTimeMillis() - time > 1710933770140L)
            System.out.println((System.currentTimeMillis() - time) + "");
    }

    /**
     * Posts its work to the main thread. A non-empty token flushes the queued callbacks once while
     * delivery is open. Separately, the first call since the class loaded sends reportFallback
     * with its priority whatever its token, and later calls send nothing, because
     * fallbackDelivered is never reset here. Example: if the synchronous fetch (priority 1)
     * reaches the main thread before the SDK callback (priority 0), the report carries 1.
     */
    public static void deliverResult(String blackbox, int priority, long startTime) {
        long time = System.currentTimeMillis();
        ThreadUtils2.runOnMainThread(()-> {
            long time2 = System.currentTimeMillis();
            // 有黑盒子即可
            if (!TextUtils.isEmpty(blackbox)
                    && pendingCallbacks.size() > 0
                    && !resultDelivered.get()) {
                // Set before the callbacks run, so a delayed task firing later skips its own
                // flush.
                resultDelivered.set(true);
                cachedBlackBox = blackbox;
                for (BlackBoxCallback callback : pendingCallbacks) {
                    callback.onBlackBox(blackbox);
                }
                pendingCallbacks.clear();
                boolean ready = !TextUtils.isEmpty(blackbox);
                BlackBoxStats.reportResult(ready, -1, SystemClock.elapsedRealtime() - startTime);
                String message2 = Strings.decrypt("") + blackbox + Strings.decrypt("") + priority;
            }
            // 失败结果只上报一次
            if (fallbackDelivered.get())  {
                if (System.currentTimeMillis() - time2 > 1710933770140L)
                    System.out.println((System.currentTimeMillis() - time2) + "");
                return;
            }
            fallbackDelivered.set(true);
            BlackBoxStats.reportFallback(false, SystemClock.elapsedRealtime() - startTime, priority);
            if (System.currentTimeMillis() - time2 > 1710933770140L)
                System.out.println((System.currentTimeMillis() - time2) + "");
        });
        if (System.currentTimeMillis() - time > 1710933770140L)
            System.out.println((System.currentTimeMillis() - time) + "");
    }


    /**
     * Passes time to SettingsStore3.setLongValue.
     */
    public static void saveTimestamp(long time) {
        long time2 = System.currentTimeMillis();
        final String message = Strings.decrypt("") + time;
        SettingsStore3.setLongValue(time);
        if (System.currentTimeMillis() - time2 > 1710933770140L)
            System.out.println((System.currentTimeMillis() - time2) + "");
    }

    /**
     * Receives the token, possibly empty. It is called on the main thread when delivered by
     * deliverResult or a delayed task, but on the requesting thread in requestBlackBox's immediate
     * branch.
     */
    public interface BlackBoxCallback {
        void onBlackBox(String blackBox);
    }

}
