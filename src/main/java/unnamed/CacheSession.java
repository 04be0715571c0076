package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheSession {
    public final String memoryCacheKey;
    public final ImageInfo targetAware;
    public final Size2 imageSize;
    public final String imageUrl;
    public final ImageDisplayOptions options;
    public final LoaderConfiguration configuration;
    public final LoaderEngine engine;
    public final ReentrantLock loadFromUriLock;

    public CacheSession(String memoryCacheKey, ImageInfo targetAware, Size2 imageSize, String imageUrl, ImageDisplayOptions options, LoaderConfiguration configuration, LoaderEngine engine, ReentrantLock loadFromUriLock) {
        this.memoryCacheKey = memoryCacheKey;
        this.targetAware = targetAware;
        this.imageSize = imageSize;
        this.options = options;
        this.configuration = configuration;
        this.engine = engine;
        this.loadFromUriLock = loadFromUriLock;
        this.imageUrl = imageUrl;
    }
}
