/*
 * Keeps the process-wide Application and AppConfig in static fields and runs the one-time startup
 * sequence that the other static helpers depend on. initialize must run before any getter that
 * reads config, since getAppKey, isAdEnabled, setCdid and getConfig dereference it and throw
 * NullPointerException while it is still null. Startup stores both fields and initialises MMKV and
 * ARouter. It then schedules delayed work through AsyncRunner while module and API setup continue
 * synchronously. Ad-side settings come from AdEnvironment, not from config.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import me.weishu.reflection.Reflection;

public class AppContext {

    /**
     * Set once by initialize; getApplication and getContext both return this same instance, so
     * both return null before initialization.
     */
    public static Application application;
    public static AppConfig config;

    public static Application getApplication() {
        return application;
    }

    /**
     * Order matters here: both fields are assigned before any other step, and the ARouter log and
     * debug switches are turned on before ARouter.init when NetworkStateChecker2 reports enabled.
     * The delegate init is posted with a 2000 ms delay and crash reporting with a 1000 ms delay.
     * DefaultModule is registered synchronously as the last step.
     */
    public static void initialize(final Application app, AppConfig cfg) {
        config = cfg;
        application = app;
        Reflection.unseal(app);
        MMKV.initialize(app);
        if (NetworkStateChecker2.isEnabled()) {
            ARouter.openLog();
            ARouter.openDebug();
            ARouter.printStackTrace();
        }
        ARouter.init(app);

        AsyncRunner.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppEnvironment.getInstance().getDelegate().init(app);
            }
        }, 2000);
        ModuleRegistry.init(app);
        ApiService.init(app);
        if (NetworkStateChecker2.isEnabled()) {
            AsyncRunner.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CrashReportInitializer.start(app);
                }
            }, 1000);
        }
        ModuleRegistry.register(new DefaultModule());
    }

    public static Context getContext() {
        return application;
    }

    public static String getAppKey() {
        return config.appKey;
    }

    public static boolean isAdEnabled() {
        return config.isEnabled();
    }

    /**
     * Returns the same AdEnvironment.getConfig() value as getParams.
     */
    public static AppConfig2 getEnvironment() {
        return AdEnvironment.getConfig();
    }

    // The user's settings hold the device's CDID.
    public static AppConfig getUserInfo() {
        return config;
    }

    /**
     * Mutates the shared config object, so the new value is visible through getUserInfo and
     * getConfig, which return that same instance.
     */
    public static void setCdid(String cdid) {
        config.cid = cdid;
    }

    /**
     * The numeric type is turned into text with String.valueOf, so type 3 reaches EventTracker4 as
     * "3".
     */
    public static void reportEvent(int type, String value) {
        EventTracker4.track(String.valueOf(type), value);
    }

    // The test backend and its checks are on.
    public static boolean isTestMode() {
        return NetworkStateChecker2.isEnabled();
    }

    public static boolean isDebug() {
        return LogConfig.isEnabled();
    }

    // The ad SDK's settings, which the ad sources are initialised with.
    public static AppConfig2 getParams() {
        return AdEnvironment.getConfig();
    }

    public static AppConfig getConfig(){
        return config;
    }
}
