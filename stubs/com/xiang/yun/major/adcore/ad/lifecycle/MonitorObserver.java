// Stand-in for the maker's ad core (com.xiang.yun.major.adcore, not served): takes an ad's value sink off the
// foreground monitor when the page that registered it is destroyed.
package com.xiang.yun.major.adcore.ad.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.ForegroundAdMonitor;
import unnamed.ValueSink;

public class MonitorObserver implements LifecycleEventObserver {
    private final LifecycleOwner pendingOwner;
    private final ValueSink sink;

    private MonitorObserver(LifecycleOwner pendingOwner, ValueSink sink) {
        this.pendingOwner = pendingOwner;
        this.sink = sink;
    }

    /** Removes the sink from the monitor when its page goes. */
    public static MonitorObserver of(ValueSink sink) {
        return new MonitorObserver(null, sink);
    }

    /** Cancels the sink's registration, made before the monitor started, when its page goes. */
    public static MonitorObserver ofPending(LifecycleOwner owner, ValueSink sink) {
        return new MonitorObserver(owner, sink);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        source.getLifecycle().removeObserver(this);
        if (pendingOwner != null) {
            ForegroundAdMonitor.unregister(pendingOwner, sink);
        } else {
            ForegroundAdMonitor.removeSink(sink);
        }
    }
}
