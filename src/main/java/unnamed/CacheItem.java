package unnamed;

/** An item made for a task under one of its configs. */
public class CacheItem {
    public final String taskId;
    public final int configId;

    public CacheItem(String taskId, int configId) {
        this.taskId = taskId;
        this.configId = configId;
    }
}
