/*
 * Events are wrapped as objects with "event" and "data" keys and held in a list guarded by the
 * queue's own lock. Each add either flushes at once or asks the scheduler for a later flush. start
 * must run before the first flush, because flush writes through the log file that start creates.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The analytics events held until a flush writes them, one line each, to the analytics log file.
 * Once as many as the flush threshold are held they are flushed at once; fewer wait for the
 * scheduler's flush.
 */
public class AnalyticsEventQueue {
    public final LogConfig config;
    public final FlushScheduler scheduler;
    public final List<JSONObject> events = new ArrayList<>();
    /**
     * Starts at 1, so until a larger threshold is set, every event flushes immediately.
     */
    public int flushThreshold = 1;
    public LogFile logFile;

    public AnalyticsEventQueue(LogConfig config, FlushScheduler scheduler) {
        this.config = config;
        this.scheduler = scheduler;
    }

    public void start() {
        logFile = LogConfig.createLogger("analytics.log");
    }

    public synchronized void setFlushThreshold(int threshold) {
        flushThreshold = threshold;
    }

    public void addEvent(String eventName, JSONObject data) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            event.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addObject(event);
    }

    public void addObject(JSONObject data) {
        boolean full;
        synchronized (this) {
            events.add(data);
            full = events.size() >= flushThreshold;
        }
        // The flush runs after the lock is released, so writing to the file does not block other
        // threads adding events.
        if (full) {
            flush();
        } else {
            scheduler.scheduleFlush(2);
        }
    }

    public void flush() {
        List<JSONObject> held;
        synchronized (this) {
            // The events are copied and cleared under the lock. Events added during the write wait
            // for the next flush instead of being written twice or lost.
            held = new ArrayList<>(events);
            events.clear();
        }
        for (JSONObject event : held) {
            logFile.appendLine(event.toString());
        }
    }
}
