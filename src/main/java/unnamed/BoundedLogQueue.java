/*
 * Keeps two static FIFO buffers, one of events and one of log strings, each locked on the list
 * itself. Adders drop the oldest entries once a list holds more than 300, and drainEvents moves
 * every queued event out in one locked step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

/** Bounded log queue */
public class BoundedLogQueue {

  public static final LinkedList<LogEvent> pendingEvents = new LinkedList<>();
  public static final LinkedList<String> pendingLogs = new LinkedList<>();

  public static int drainEvents(ArrayList<LogEvent> dest) {
    int size;
    synchronized (pendingEvents) {
      size = pendingEvents.size();
      dest.addAll(pendingEvents);
      pendingEvents.clear();
    }
    return size;
  }

  public static void addLogs(String[] logs) {
    synchronized (pendingLogs) {
      // Trimming happens only before the add, so one large array can push the list well past 300.
      while (pendingLogs.size() > 300) {
        pendingLogs.poll();
      }
      pendingLogs.addAll(Arrays.asList(logs));
    }
  }

  public static void addEvent(LogEvent event) {
    synchronized (pendingEvents) {
      if (pendingEvents.size() > 300) {
        pendingEvents.poll();
      }
      pendingEvents.add(event);
    }
  }
}
