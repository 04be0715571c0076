/*
 * Bundles everything one image load needs: the source URL, the target, the requested size, the
 * memory-cache key, display options, both callbacks and a lock. Every field is final and set once
 * in the constructor, so the references never change after construction.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheSession {
    public final String memoryCacheKey;
    public final ImageInfo targetAware;
    public final Size2 imageSize;
    public final String imageUrl;
    public final ImageDisplayOptions options;
    public final LoadingListener listener;
    public final ProgressListener progressListener;
    /**
     * Supplied by the caller rather than created here, so several sessions can share one lock
     * instance.
     */
    public final ReentrantLock loadFromUriLock;

    public CacheSession(String imageUrl, ImageInfo targetAware, Size2 imageSize, String memoryCacheKey, ImageDisplayOptions options, LoadingListener listener, ProgressListener progressListener, ReentrantLock loadFromUriLock) {
        this.memoryCacheKey = memoryCacheKey;
        this.targetAware = targetAware;
        this.imageSize = imageSize;
        this.options = options;
        this.listener = listener;
        this.progressListener = progressListener;
        this.loadFromUriLock = loadFromUriLock;
        this.imageUrl = imageUrl;
    }
}
