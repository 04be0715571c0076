/*
 * Keeps one recorder per process, built on the application context. record sends session info at
 * once, or queues it while the ad service reports the android id as disabled. flush later sends
 * the queue in order and empties it. Both methods are synchronized on the recorder, so a flush
 * can't interleave with a record.
 */
package unnamed;

import android.content.Context;

import com.xiang.yun.common.base.services.IModuleSceneAdService;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the session's info as a stats event; while the android id is disabled it is kept until
 * flush.
 */
public class SessionRecorder {
    public static volatile SessionRecorder instance;
    public final EventSender eventSender;
    public final List<JSONObject> pending = new ArrayList<>();

    public SessionRecorder(Context context) {
        eventSender = new EventSender(context);
    }

    public static SessionRecorder getInstance(Context context) {
        if (instance == null) {
            synchronized (SessionRecorder.class) {
                if (instance == null) {
                    instance = new SessionRecorder(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public synchronized void record(JSONObject info) {
        if (ServiceLocator.getService(IModuleSceneAdService.class).isDisableAndroidId()) {
            pending.add(info);
            return;
        }
        eventSender.send("session", info);
    }

    public synchronized void flush() {
        // flush doesn't recheck the android id flag, so it sends whatever is queued.
        for (JSONObject info : pending) {
            eventSender.send("session", info);
        }
        pending.clear();
    }
}
