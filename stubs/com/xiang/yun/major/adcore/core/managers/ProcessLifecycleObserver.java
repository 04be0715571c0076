// Stand-in for the maker's ad core (com.xiang.yun.major.adcore, not served): tells its listeners when the
// app's process comes to the front (its first activity starts) or goes to the back (its last one stops).
package com.xiang.yun.major.adcore.core.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ForegroundListener;

public class ProcessLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    private static ProcessLifecycleObserver instance;

    private final List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();
    private int started;

    public static synchronized ProcessLifecycleObserver getInstance() {
        if (instance == null) {
            instance = new ProcessLifecycleObserver();
            Utils.getApp().registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addListener(ForegroundListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ForegroundListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (ForegroundListener listener : listeners) {
                listener.onForegroundChanged(true);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            for (ForegroundListener listener : listeners) {
                listener.onForegroundChanged(false);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
