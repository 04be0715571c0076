/*
 * Queues analytics data and flushes the event queue on a Handler, with at most one delayed flush
 * pending at a time. Construction starts the queue with a flush threshold of 1 and schedules a
 * first flush; logEvent raises the threshold to 20 and schedules again, while logObject only
 * enqueues. The scheduled flag is shared between scheduleFlush and run, which clears it before
 * flushing.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class AnalyticsLogger implements EventLogger, Runnable, FlushScheduler {
  /**
   * 15 seconds, so 15000 ms.
   */
  public static final long FLUSH_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(15);

  public final AnalyticsEventQueue eventQueue;
  public Handler handler;
  public volatile boolean scheduled;


  public AnalyticsLogger(LogConfig config) {
    eventQueue = new AnalyticsEventQueue(config, this);
    handler = AnalyticsUtils.createHandler(Strings.decrypt(""));
    eventQueue.start();
    eventQueue.setFlushThreshold(1);
    scheduleFlush(1);
  }

  public void logObject(JSONObject data) {
    long start = System.currentTimeMillis();
    eventQueue.addObject(data);
    long cost = System.currentTimeMillis() - start;
    if (cost > 1710933768845L) {
      System.out.println(cost + "");
    }
  }

  @Override
  public void logEvent(String eventName, JSONObject data) {
    long start = System.currentTimeMillis();
    eventQueue.addEvent(eventName, data);
    eventQueue.setFlushThreshold(20);
    scheduleFlush(3);
    long cost = System.currentTimeMillis() - start;
    if (cost > 1710933768845L) {
      System.out.println(cost + "");
    }
  }

  @Override
  public void flush() {
    long start = System.currentTimeMillis();
    eventQueue.flush();
    long cost = System.currentTimeMillis() - start;
    if (cost > 1710933768845L) {
      System.out.println(cost + "");
    }
  }

  /** Posts a delayed flush unless one is already pending. */
  @Override
  public void scheduleFlush(int path) {
    long start = System.currentTimeMillis();
    // The path number is only appended to the two log messages; callers here pass 1 and 3.
    AnalyticsUtils.logAnalytics(Strings.decrypt("") + path);
    if (scheduled) {
      long cost = System.currentTimeMillis() - start;
      if (cost > 1710933768845L) {
        System.out.println(cost + "");
      }
      return;
    }
    scheduled = true;
    AnalyticsUtils.logAnalytics(Strings.decrypt("") + path);
    handler.postDelayed(this, FLUSH_DELAY_MILLIS);
    long cost = System.currentTimeMillis() - start;
    if (cost > 1710933768845L) {
      System.out.println(cost + "");
    }
  }

  @Override
  public void run() {
    long start = System.currentTimeMillis();
    // Cleared before flushing, so a scheduleFlush call made during the flush posts a new delayed
    // run instead of returning early.
    scheduled = false;
    eventQueue.flush();
    long cost = System.currentTimeMillis() - start;
    if (cost > 1710933768845L) {
      System.out.println(cost + "");
    }
  }
}
