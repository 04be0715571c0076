/*
 * Keyed publish/subscribe bus built on LiveData. Each string key maps to one
 * ProtectedUnPeekLiveData channel, created on first use and held by a single process-wide
 * instance. The static helpers post or observe Integer, String or Bundle values. Posting sets the
 * value directly on the main thread and queues it from other threads. Observers are either bound
 * to a lifecycle owner or registered forever. The class argument only fixes the generic type, so
 * different types posted under one key share the same channel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blizzard.tool.core.bus.ProtectedUnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

public class EventBus {
    public static final String defaultKey = Strings.decrypt("");
    /**
     * Channels are added lazily by getChannel and never removed here.
     */
    public final Map<String, ProtectedUnPeekLiveData> channels;

    /**
     * The holder's static field is created when the holder class is first loaded, which happens on
     * the first getInstance call.
     */
    public static class SingletonHolder {
        public static final EventBus instance = new EventBus();

        public static EventBus getInstance() {
            return instance;
        }
    }

    public EventBus() {
        this.channels = new HashMap();
    }

    public static EventBus getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Observes Integer values on the channel named by defaultKey.
     */
    public static void observeDefaultInt(@NonNull LifecycleOwner owner, Observer<Integer> observer) {
        observeInt(defaultKey, owner, observer);
    }

    public static void observeInt(String key, @NonNull LifecycleOwner owner, Observer<Integer> observer) {
        getInstance().observe(key, Integer.class, owner, observer);
    }

    public static void observeString(String key, LifecycleOwner owner, Observer<String> observer) {
        getInstance().observe(key, String.class, owner, observer);
    }

    public static void postInt(String key, int arg1) {
        getInstance().post(key, Integer.class, Integer.valueOf(arg1));
    }

    public static void postString(String key, String arg1) {
        getInstance().post(key, String.class, arg1);
    }

    public static void postBundle(String key, Bundle arg1) {
        getInstance().post(key, Bundle.class, arg1);
    }

    /**
     * clazz plays no part at runtime; it only binds T, so the stored raw channel is returned
     * through an unchecked conversion.
     */
    public final <T> MutableLiveData<T> getChannel(String key, Class<T> clazz) {
        if (!this.channels.containsKey(key)) {
            this.channels.put(key, new ProtectedUnPeekLiveData());
        }
        return this.channels.get(key);
    }

    public final <T> void post(String key, Class<T> clazz, T arg1) {
        MutableLiveData<T> liveData = getChannel(key, clazz);
        // LiveData allows setValue only on the main thread and delivers it at once. postValue
        // hands the value to the main thread, where several posts made before delivery collapse to
        // the last one.
        if (isMainThread()) {
            liveData.setValue(arg1);
        } else {
            liveData.postValue(arg1);
        }
    }

    public <T> void observe(String key, Class<T> clazz, LifecycleOwner owner, Observer<T> observer) {
        // A null observer is ignored, and no channel is created for it.
        if (observer == null) {
            return;
        }
        LiveData<T> liveData = getChannel(key, clazz);
        // With an owner, delivery follows the owner's lifecycle. Without one, the observer stays
        // registered until it is removed explicitly.
        if (owner != null) {
            liveData.observe(owner, observer);
        } else {
            liveData.observeForever(observer);
        }
    }

    /**
     * True when the calling thread's looper is the main looper; a thread with no looper gets null
     * and so false.
     */
    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
