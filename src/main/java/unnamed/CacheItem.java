/*
 * Built from a string task id and an integer config id, and has no fields of its own.
 */
package unnamed;

/** An item made for a task under one of its configs. */
public class CacheItem {
    public CacheItem(String taskId, int configId) {
    }
}
