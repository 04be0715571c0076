/*
 * Tracks whether the device has network connectivity and passes changes on to registered
 * listeners. A process-wide instance is built from the application context, and the constructor
 * picks one strategy by SDK level. At 24 and above it is a default network callback; below that it
 * is a CONNECTIVITY_ACTION broadcast receiver that queries the active network on a serial
 * executor. The strategy is registered when the first listener is added and unregistered when the
 * last is removed, both under the instance lock. Each strategy reports only changes against its
 * last known state, on the main thread, to one internal listener that notifies every registered
 * listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A connectivity monitor interface to notify connectivity changes for registered {@link ConnectivityListeners.ConnectivityListener}.
 * 
 * <p>It has two underlying implementation strategy depending on API level.
 * 
 * <ul>
 *   <li> API Level < 24: {@link BroadcastConnectivityMonitor}, which receives <code>CONNECTIVITY_CHANGE</code> broadcasts and queries network information
 *   <li> API Level >= 24: {@link NetworkCallbackConnectivityMonitor}, which utilize {@link ConnectivityManager.NetworkCallback}. 
 * </ul>
 */
public final class ConnectivityMonitor {

    /**
     * Chosen once in the constructor and never replaced; every register and unregister call goes
     * through it.
     */
    public final MonitorStrategy monitor;

    /**
     * Volatile so the unlocked first check in getInstance sees a fully constructed instance once
     * another thread has published it.
     */
    public static volatile ConnectivityMonitor instance;

    // 缓存注册的listener
    @GuardedBy("this")
    public final Set<ConnectivityListeners.ConnectivityListener> listeners = new HashSet<>();

    /**
     * True while the strategy has reported a successful register; read and written only from
     * synchronized methods, so the strategy is registered at most once at a time.
     */
    @GuardedBy("this")
    public boolean isRegistered;

    /**
     * Double-checked locking: the outer null check skips the lock after creation, and the inner
     * check stops two threads that both saw null from each constructing an instance. The instance
     * holds the application context, not the caller's context.
     */
    public static ConnectivityMonitor getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (ConnectivityMonitor.class) {
                if (instance == null) {
                    instance = new ConnectivityMonitor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Public, so callers can bypass getInstance; each instance built this way has its own listener
     * set and strategy.
     */
    public ConnectivityMonitor(@NonNull final Context context) {
        // Defers the system service lookup until a strategy calls get() on this provider, which is
        // wrapped by Lazies.memoize.
        Lazies.ValueProvider<ConnectivityManager> connectivityManagerSupplier = Lazies.memoize(new Lazies.ValueProvider<ConnectivityManager>() {
            @Override
            public ConnectivityManager get() {
                return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }
        });
        // The single listener both strategies report to; it asserts it runs on the main thread,
        // which is why both strategies post their changes there.
        ConnectivityListeners.ConnectivityListener listener =
                new ConnectivityListeners.ConnectivityListener() {
                    @Override
                    public void onConnectivityChanged(boolean isConnected) {
                        MainThread2.assertMainThread();
                        
                        // Copying under the lock lets a listener add or remove listeners during
                        // its callback without a ConcurrentModificationException, and no outside
                        // code runs while the lock is held.
                        List<ConnectivityListeners.ConnectivityListener> listenersSnapshot;
                        // Copy under the lock, then notify outside of it.
                        synchronized (ConnectivityMonitor.this) {
                            listenersSnapshot = new ArrayList<>(listeners);
                        }
                        for (ConnectivityListeners.ConnectivityListener each : listenersSnapshot) {
                            each.onConnectivityChanged(isConnected);
                        }
                    }
                };
        // VERSION_CODES.N is API 24, the level the network callback strategy requires.
        monitor =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? new NetworkCallbackConnectivityMonitor(connectivityManagerSupplier, listener)
                        : new BroadcastConnectivityMonitor(context, connectivityManagerSupplier, listener);
    }

    /**
     * 添加指定listener
     */
    public synchronized void addListener(ConnectivityListeners.ConnectivityListener listener) {
        // The set ignores duplicates, so adding the same listener twice keeps one entry, and a
        // single remove drops it.
        listeners.add(listener);// 缓存注册的listener

        // Only the first listener added to an empty set starts monitoring.
        registerIfNeeded();
    }

    public synchronized void removeListener(ConnectivityListeners.ConnectivityListener listener) {
        listeners.remove(listener);

        // Removing a listener that was never added is harmless; monitoring stops only once the set
        // is empty.
        unregisterIfUnused();
    }

    @GuardedBy("this")
    public final void registerIfNeeded() {
        // If register returns false, isRegistered stays false, so the next addListener tries to
        // register again.
        if (!isRegistered && !listeners.isEmpty()) {
            isRegistered = monitor.register();
        }
    }

    @GuardedBy("this")
    public final void unregisterIfUnused() {
        // The flag is cleared right after unregister is called and does not wait for any
        // asynchronous teardown in the strategy.
        if (isRegistered && listeners.isEmpty()) {
            monitor.unregister();
            isRegistered = false;
        }
    }

    /**
     * 监控strategy
     */
    public interface MonitorStrategy {
        /**
         * 注册并开始监控
         */
        boolean register();

        /**
         * 取消注册并停止监控
         */
        void unregister();
    }

    /**
     * {@link MonitorStrategy} that handles broadcasting Connectivity changes and determining network state.
     */
    public final static class BroadcastConnectivityMonitor implements MonitorStrategy {
        /**
         * SERIAL_EXECUTOR runs tasks one at a time in the order they were submitted, so register,
         * state updates and unregister never overlap and keep their order.
         */
        public static final Executor executor = AsyncTask.SERIAL_EXECUTOR;

        /* context */
        public final Context context;

        /* system service */
        public final Lazies.ValueProvider<ConnectivityManager> connectivityManagerSupplier;

        /* callback */
        public final ConnectivityListeners.ConnectivityListener listener;

        /**
         * Each connectivity broadcast triggers a fresh query; the intent's contents are not read.
         */
        public final BroadcastReceiver receiver =
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(@NonNull Context context, Intent intent) {
                        updateConnectionState();
                    }
                };

        /**
         * Volatile because executor tasks write it; it holds the last queried state.
         */
        public volatile boolean isConnected;

        /**
         * Volatile because executor tasks set it; it tracks the receiver itself and is separate
         * from the outer isRegistered.
         */
        public volatile boolean isRegistered;

        public BroadcastConnectivityMonitor(
                Context context,
                Lazies.ValueProvider<ConnectivityManager> connectivityManagerSupplier,
                ConnectivityListeners.ConnectivityListener listener) {
            this.context = context.getApplicationContext();
            this.connectivityManagerSupplier = connectivityManagerSupplier;
            this.listener = listener;
        }

        /**
         * The query runs on the serial executor, not in the receiver callback. For example, if the
         * state was false and the query now returns true, listeners get true; if it returns false
         * again, nothing is sent.
         */
        public void updateConnectionState() {
            executor.execute(
                    new Runnable() {
                        @Override
                        public void run() {

                            boolean wasConnected = isConnected;
                            isConnected = isActiveNetworkConnected();
                            if (wasConnected != isConnected) {
                                // The message is built only when debug logging is enabled for this
                                // tag.
                                if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                                    String message = "connectivity changed, isConnected: " + isConnected;
                                }
                                notifyListener(isConnected);
                            }
                        }
                    });
        }

        @Override
        public boolean register() {
            executor.execute(
                    new Runnable() {
                        @Override
                        public void run() {

                            // Takes a baseline before registering, so the first broadcast is
                            // compared with the current state rather than the default false.
                            isConnected = isActiveNetworkConnected();
                            try {
                                // A SecurityException here leaves isRegistered false, which turns
                                // a later unregister into a no-op.
                                context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                                isRegistered = true;
                            } catch (SecurityException e) {
                                Log.isLoggable("ConnectivityMonitor", Log.WARN);
                                isRegistered = false;
                            }
                        }
                    });
            // Returns true before the queued task runs, so the outer monitor counts itself
            // registered even if registering the receiver later fails.
            return true;
        }

        @Override
        public void unregister() {
            executor.execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Skips unregisterReceiver for a receiver that was never registered;
                            // Android throws IllegalArgumentException in that case.
                            if (!isRegistered) {
                                return;
                            }
                            isRegistered = false;
                            context.unregisterReceiver(receiver);
                        }
                    });
        }

        @SuppressLint("MissingPermission")
        public boolean isActiveNetworkConnected() {
            NetworkInfo networkInfo;
            // Any RuntimeException from the service lookup or the query is treated as connected.
            try {
                networkInfo = connectivityManagerSupplier.get().getActiveNetworkInfo();
            } catch (RuntimeException e) {
                Log.isLoggable("ConnectivityMonitor", Log.WARN);
                // Assume connected when the state can't be read.
                return true;
            }
            // A missing active network, reported as null, counts as disconnected.
            return networkInfo != null && networkInfo.isConnected();
        }

        /**
         * Posts to the main thread because the outer listener asserts it runs there.
         */
        public void notifyListener(final boolean isConnected) {
            MainThread2.postOnMainThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            listener.onConnectivityChanged(isConnected);
                        }
                    });
        }
    }

    /**
     * {@link MonitorStrategy} that handles network state changes and determining network state by
     * {@link ConnectivityManager.NetworkCallback}.
     */
    @RequiresApi(24)
    public final static class NetworkCallbackConnectivityMonitor implements MonitorStrategy {
        public final Lazies.ValueProvider<ConnectivityManager> connectivityManagerSupplier;//系统服务

        public final ConnectivityListeners.ConnectivityListener listener;//callback

        /**
         * The last reported state: register seeds it, and updateNetworkState changes it on the
         * main thread.
         */
        public boolean hasNetwork;

        /* 注册network callback */
        public final ConnectivityManager.NetworkCallback networkCallback =
                new ConnectivityManager.NetworkCallback() {
                    // onAvailable and onLost arrive on a ConnectivityManager thread; both are
                    // posted to the main thread before any state changes.
                    @Override
                    public void onAvailable(@NonNull Network network) {
                        postConnectivityChange(true/* hasNetwork */);
                    }

                    @Override
                    public void onLost(@NonNull Network network) {
                        postConnectivityChange(false/* hasNetwork */);
                    }

                    // Used for posting state updates from callback threads to the main thread.
                    public final void postConnectivityChange(final boolean hasNetwork) {
                        MainThread2.postOnMainThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        updateNetworkState(hasNetwork);
                                    }
                                });
                    }

                    // Drops repeated reports. For example, with hasNetwork already true, a second
                    // onAvailable notifies no one, while a following onLost sends false.
                    public void updateNetworkState(boolean hasNetwork) {
                        MainThread2.assertMainThread();

                        boolean wasConnected = NetworkCallbackConnectivityMonitor.this.hasNetwork;
                        NetworkCallbackConnectivityMonitor.this.hasNetwork = hasNetwork;
                        if (wasConnected != hasNetwork) {
                            listener.onConnectivityChanged(hasNetwork);
                        }
                    }
                };

        public NetworkCallbackConnectivityMonitor(
                Lazies.ValueProvider<ConnectivityManager> connectivityManagerSupplier,
                ConnectivityListeners.ConnectivityListener listener) {
            this.connectivityManagerSupplier = connectivityManagerSupplier;
            this.listener = listener;
        }

        @Override
        @SuppressLint("MissingPermission")
        public boolean register() {
            // Seeds the state from whether an active network exists, so the first callback is
            // compared with the current state.
            hasNetwork = connectivityManagerSupplier.get().getActiveNetwork() != null;
            // A RuntimeException, such as a SecurityException, makes register return false, and
            // the outer monitor retries on the next addListener.
            try {
                connectivityManagerSupplier.get().registerDefaultNetworkCallback(networkCallback);
                return true;
            } catch (RuntimeException e) {
                Log.isLoggable("ConnectivityMonitor", Log.WARN);

                // Registration failed; report as not registered.
                return false;
            }
        }

        @Override
        public void unregister() {
            connectivityManagerSupplier.get().unregisterNetworkCallback(networkCallback);
        }
    }
}
