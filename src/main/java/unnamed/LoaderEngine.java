/*
 * Submits load and display tasks to one pool of three threads. It also records, per view id, the
 * memory cache key that view is currently waiting for, and gives out one lock per uri so tasks for
 * the same uri can take turns.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs the image loader's tasks and remembers which image each target is waiting for.
 */
public class LoaderEngine {

    public final LoaderConfiguration configuration;
    /**
     * Loads and displays share these three threads and one unbounded queue, so a display can wait
     * behind pending loads.
     */
    public final ExecutorService taskExecutor = Executors.newFixedThreadPool(3);
    /**
     * Synchronized because callers and pool threads both read and write it. A view id maps to at
     * most one key.
     */
    public final Map<Integer, String> cacheKeysForImageAwares = Collections.synchronizedMap(new HashMap<Integer, String>());
    public final Map<String, ReentrantLock> uriLocks = new WeakHashMap<>();

    public LoaderEngine(LoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public void submitLoadTask(Runnable task) {
        taskExecutor.execute(task);
    }

    public void submitDisplay(Runnable task) {
        taskExecutor.execute(task);
    }

    public String getLoadingUriForView(ImageInfo imageAware) {
        return cacheKeysForImageAwares.get(imageAware.getId());
    }

    public void prepareDisplayTaskFor(ImageInfo imageAware, String memoryCacheKey) {
        // A new request for the same view replaces the key of the earlier one.
        cacheKeysForImageAwares.put(imageAware.getId(), memoryCacheKey);
    }

    public void cancelDisplayTaskFor(ImageInfo imageAware) {
        cacheKeysForImageAwares.remove(imageAware.getId());
    }

    /**
     * Synchronized because WeakHashMap is not thread-safe. Equal uris get the same lock for as
     * long as its entry remains.
     */
    public synchronized ReentrantLock getLockForUri(String uri) {
        ReentrantLock lock = uriLocks.get(uri);
        if (lock == null) {
            lock = new ReentrantLock();
            uriLocks.put(uri, lock);
        }
        return lock;
    }
}
