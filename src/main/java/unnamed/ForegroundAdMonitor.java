/*
 * Keeps a list of value sinks that receive position, price and delay values, and runs a countdown
 * whose steps trigger a background refresh while the app is in the foreground. Sinks added before
 * start() are parked in registrations, and flushRegistrations replays them through addSink once
 * start() has set started. After that, a sink is kept only when the foregroundMonitor switch is 1.
 * Each kept sink posts a foreground event through DataSource2, and removing the last sink posts a
 * background one; checkStartEvent starts or cancels the timer for these events. Process foreground
 * changes and loaded settings arrive through the two listener callbacks, and loaded entries reach
 * every sink through dispatch.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.xiang.yun.major.adcore.ad.lifecycle.MonitorObserver;
import com.xiang.yun.major.adcore.core.managers.ProcessLifecycleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both listener roles are attached only by start() and detached by stop(). The static list, flags
 * and registrations are shared by every instance, while timer and refreshTask belong to one
 * instance.
 */
public class ForegroundAdMonitor implements ForegroundListener, SettingsListener {

    public final static List<ValueSink> sinks = new ArrayList<>();
    /**
     * Set by start() and never reset in this class. While it is false, addSink parks sinks in
     * registrations instead of sinks.
     */
    public volatile static boolean started = false; // 是否已开始监听
    /**
     * Set by addSink whenever started is true, even when the switch is off and the sink is then
     * dropped. checkStartEvent starts the timer only when both this flag and started are true.
     */
    public volatile static boolean resumed = false; // 是否已有广告通过 addSink 加入

    /**
     * Constructed with 60000 and 1000 ms. Each onStep posts refreshTask to a background thread,
     * and pauseTimer cancels the timer through cancel().
     */
    public final CountdownTimer timer = new CountdownTimer(60*1000, 1000) { // 1 分钟

        @Override
        public void onTick(long millisUntilFinished) {
            final long startTime = System.currentTimeMillis();
            final String s = Strings.decrypt("");
            // Whole seconds remaining come from integer division, so 45500 ms gives 45.
            String message = Strings.decrypt("") + millisUntilFinished / 1000 + Strings.decrypt("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769986L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void onStep(int step) {
            // The refresh is handed to ThreadUtils2.postOnBackground, so onStep returns without
            // waiting for refreshTask to finish.
            final long startTime = System.currentTimeMillis();
            final String s = Strings.decrypt("");
            // When step equals Integer.MAX_VALUE, a fixed text takes the place of the number, and
            // the current thread name is appended.
            String message = Strings.decrypt("") + (step == Integer.MAX_VALUE ? Strings.decrypt("") : step)
                    + Strings.decrypt("") + Thread.currentThread().getName();

            //
            // 执行刷新逻辑
            //
            ThreadUtils2.postOnBackground(refreshTask::run);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769986L) {
                System.out.println(elapsed + "");
            }
        }
    };
    
    /**
     * Receives this instance when it is built; its run() is invoked on a background thread at each
     * timer step.
     */
    public final RefreshTask refreshTask = new RefreshTask(this);

    /**
     * Holds sinks recorded before start(). register adds to it under the class lock, which is the
     * same lock that the static synchronized unregister and flushRegistrations hold.
     */
    public static List<Registration> registrations = new ArrayList<>();

    /**
     * 停止倒计时
     */
    public void pauseTimer() {
        final long startTime = System.currentTimeMillis();

        // Touches neither the sinks nor the flags, so a later foreground event can start the timer
        // again.
        timer.cancel();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769987L) {
            System.out.println(elapsed + "");
        }
    }

    public static void addSink(@Nullable LifecycleOwner o, @NonNull ValueSink sink) {
        final long startTime = System.currentTimeMillis();

        // Before start(), the sink is only recorded by register. flushRegistrations later feeds it
        // back through this method once started is true.
        if (!started) {
            Strings.decrypt("");
            Strings.decrypt("");

            register(o, sink);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769987L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // The flag is set before the switch check, so a rejected sink still marks the monitor as
        // resumed.
        resumed = true;

        // When the switch is off or the config is missing, the sink is not kept at all and no
        // event is posted.
        if (!isEnabled()) {
            Strings.decrypt("");
            Strings.decrypt("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769987L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Adding the same sink twice puts it in the list twice, so dispatch calls it twice and one
        // removeSink removes only the first copy.
        sinks.add(sink);
        Strings.decrypt("");
        String message = Strings.decrypt("") + sink;

        // With an owner, MonitorObserver.of ties the sink to that lifecycle. Without an owner,
        // removeSink is the only shown path that takes it out. Every successful add then posts a
        // foreground event, so timer.start() is called again on each add.
        if (o != null) {
            o.getLifecycle().addObserver(MonitorObserver.of(sink));
        } else {
            Strings.decrypt("");
            String s = Strings.decrypt("") + sink;
        }

        // 通知开始计时
        postForegroundEvent(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769987L) {
            System.out.println(elapsed + "");
        }
    }

    public static void removeSink(@NonNull ValueSink sink) {
        final long startTime = System.currentTimeMillis();
        sinks.remove(sink);

        // A background event is posted only when the list ends up empty. For example, removing one
        // of two sinks posts nothing, while removing an unknown sink from an empty list still
        // posts.
        if (sinks.size() == 0) { // 最后一个移除后停止计时
            postForegroundEvent(false);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769987L) {
            System.out.println(elapsed + "");
        }
    }

    public static void dispatch(int position, double price, long delay) {
        final long startTime = System.currentTimeMillis();

        // With no sinks the values are dropped; they are not kept for sinks added later.
        if (sinks.size() == 0) {
            Strings.decrypt("");
            Strings.decrypt("");
        } else {
            // Each sink gets its own main-thread post carrying the same three values, in list
            // order.
            for (ValueSink sink : sinks) {
                ThreadUtils2.runOnMainThread(() -> {
                    final long startTime1 = System.currentTimeMillis();
                    sink.accept(position, price, delay);
                    long elapsed1 = System.currentTimeMillis() - startTime1;
                    if (elapsed1 > 1710933769987L) {
                        System.out.println(elapsed1 + "");
                    }
                });
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769987L) {
            System.out.println(elapsed + "");
        }
    }

    public void start() {
        final long startTime = System.currentTimeMillis();
        // started must be true before flushRegistrations runs, because flushed entries go through
        // addSink, which would otherwise park them again.
        started = true;
        ProcessLifecycleObserver.getInstance().addListener(this);
        DataSource2.getInstance().register(this);
        flushRegistrations();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769987L) {
            System.out.println(elapsed + "");
        }
    }

    public void resume() {
        final long startTime = System.currentTimeMillis();

        // Repeats the switch test that checkEnabled makes again. When the switch is on, resume
        // ends in a direct checkStartEvent call rather than a posted event.
        if (!isEnabled()) {
            Strings.decrypt("");
            Strings.decrypt("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769987L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        checkEnabled();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769987L) {
            System.out.println(elapsed + "");
        }
    }

    public void stop() {
        final long startTime = System.currentTimeMillis();
        // Only detaches the two listeners. started, resumed, sinks and the timer are left as they
        // are, and the timer is not cancelled here.
        ProcessLifecycleObserver.getInstance().removeListener(this);
        DataSource2.getInstance().unregister(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769987L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Runs on the main thread for posted events, but on the caller's thread when checkEnabled
     * calls it directly. A foreground event starts the timer only after start() and at least one
     * addSink made after start().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkStartEvent(ForegroundEvent e) {
        final long startTime = System.currentTimeMillis();
        if (e.isForeground()) {
            if (started && resumed) {
                timer.start();
            } else if (!started) {
                Strings.decrypt("");
                Strings.decrypt("");
            } else {
                // 尚无广告通过 addSink 加入
                Strings.decrypt("");
                Strings.decrypt("");
            }
        } else {
            // Every background event cancels the timer, whatever the values of started and
            // resumed.
            pauseTimer();
            Strings.decrypt("");
            Strings.decrypt("");
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769987L) {
            System.out.println(elapsed + "");
        }
    }

    public static boolean isEnabled() {
        final long startTime = System.currentTimeMillis();
        GlobalConfig globalConfig = AdSourceConfigLoader.getGlobalConfig();
        // A missing global config or switch config counts as disabled. Only foregroundMonitor == 1
        // enables, so 0 and 2 both disable.
        if (globalConfig != null && globalConfig.switchConfig != null) {
            final boolean b = globalConfig.switchConfig.foregroundMonitor == 1;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769987L) {
                System.out.println(elapsed + "");
            }
            return b;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769987L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    public void checkEnabled() {
        final long startTime = System.currentTimeMillis();
        if (isEnabled()) {
            // Builds the event by hand and calls the handler directly instead of posting it
            // through DataSource2.
            checkStartEvent(new ForegroundEvent(true));
        } else {
            Strings.decrypt("");
            Strings.decrypt("");
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769987L) {
            System.out.println(elapsed + "");
        }
    }

    public static void postForegroundEvent(boolean isForeground) {
        final long startTime = System.currentTimeMillis();
        // Static so that addSink and removeSink can post without an instance. The handler here
        // receives the event only after start() has registered this instance with DataSource2.
        DataSource2.getInstance().post(new ForegroundEvent(isForeground));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769987L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onForegroundChanged(boolean isForeground) {
        final long startTime = System.currentTimeMillis();
        boolean enabled = false;
        GlobalConfig config = AdSourceConfigLoader.getGlobalConfig();
        // When ignoreForegroundChange is 1, this callback does nothing. A missing config leaves
        // enabled false, so changes are then handled.
        if (config != null && config.switchConfig != null) {
            enabled = config.switchConfig.ignoreForegroundChange == 1;
        }

        Strings.decrypt("");
        String message = Strings.decrypt("") + isForeground + Strings.decrypt("") + enabled;
        if (!enabled) {
            // Returning to the foreground goes through resume and its switch checks, while going
            // to the background pauses the timer without checking the switch.
            if (isForeground) {
                resume();
            } else {
                pauseTimer();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769987L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onSettingsLoaded(HashMap<Integer, LoaderEntry> ads) {
        final long startTime = System.currentTimeMillis();
        // An empty map returns early, so nothing is marked, dispatched or reported.
        if (ads.size() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769987L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        for (Map.Entry<Integer, LoaderEntry> entry : ads.entrySet()) {
            LoaderEntry e = entry.getValue();
            // Each entry is marked loaded before its values go out. dispatch then sends its index,
            // eCPM and delay to every current sink, and its statistics bean is reported. HashMap
            // iteration order decides the sequence.
            e.markLoaded(true);

            Strings.decrypt("");
            String message = Strings.decrypt("")
                    + e.ad.getIndex() + Strings.decrypt("") + e.ad.getSourceName() + Strings.decrypt("") + e.ad.getSlotId();

            dispatch(e.ad.getIndex(), e.ad.getEcpm(), e.getDelay());

            AdReporter.report(e.ad.getStatisticsAdBean());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769987L) {
            System.out.println(elapsed + "");
        }
    }

    public static void register(@Nullable LifecycleOwner o, @NonNull ValueSink sink) {
        final long startTime = System.currentTimeMillis();
        // Only the list add holds the lock; the pending observer is attached outside it. An entry
        // with a null owner can be matched only by unregister with a null owner.
        synchronized (ForegroundAdMonitor.class) {
            registrations.add(new Registration(o, sink));
        }
        if (o != null) {
            o.getLifecycle().addObserver(MonitorObserver.ofPending(o, sink));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769987L) {
            System.out.println(elapsed + "");
        }
    }

    public static synchronized void unregister(@Nullable LifecycleOwner o, @NonNull ValueSink sink) {
        final long startTime = System.currentTimeMillis();
        for (Registration e : registrations) {
            // Matches owner and sink by reference and stops at the first hit. Setting active marks
            // the entry so that flushRegistrations skips it, and clear drops its references. With
            // no match, nothing changes.
            if (e.owner == o && e.sink == sink) {
                e.active = true;
                e.clear();
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769987L) {
            System.out.println(elapsed + "");
        }
    }

    public static synchronized void flushRegistrations() {
        final long startTime = System.currentTimeMillis();
        // Entries not marked active are replayed through addSink, which, with started now true,
        // applies the switch check. The list is then emptied, marked entries included.
        if (registrations.size() != 0) {
            // 数据加载完成了，将未取消的注册添加监听
            Strings.decrypt("");
            Strings.decrypt("");
            for (Registration e : registrations) {
                if (!e.active) {
                    addSink(e.owner, e.sink);
                }
            }
            registrations.clear();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933769987L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Pairs a sink recorded before start() with its optional owner. active stays false until
     * unregister sets it.
     */
    public static final class Registration {
        private LifecycleOwner owner;
        private ValueSink sink;
        private boolean active;

        public Registration(LifecycleOwner owner, ValueSink sink) {
            this.owner = owner;
            this.sink = sink;
        }

        /**
         * Nulls both references so a withdrawn entry no longer holds the owner or the sink. active
         * stays set, so flushRegistrations still skips the entry.
         */
        private void clear() {
            final long startTime = System.currentTimeMillis();
            this.owner = null;
            this.sink = null;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933769987L) {
                System.out.println(elapsed + "");
            }
        }
    }
}
