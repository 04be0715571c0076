/*
 * Callback through which image loads, such as those described by CacheSession, report progress as
 * an int.
 */
package unnamed;

public interface ProgressListener {
    /**
     * 更新进度值
     */
    void onProgress(int progress);
}
