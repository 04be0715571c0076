/*
 * A single-method interface; when the flush actually runs is up to the implementor.
 */
package unnamed;

/**
 * Schedules a later flush of the held events; path tells which call asked for it.
 */
public interface FlushScheduler {
    void scheduleFlush(int path);
}
