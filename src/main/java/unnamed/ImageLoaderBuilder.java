/*
 * Collects optional image-loading components. In build, each one left unset gets a default, and
 * all are then wired into a GlideRequestFactory. Most setters return the builder for chaining. The
 * defaults depend on one another: the memory size calculator is resolved before the pools and
 * cache it sizes, and the executors and caches are resolved before the Engine that takes them.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImageLoaderBuilder {
    public BitmapPool bitmapPool;
    public Clock clock;
    public DiskCache.Factory diskCacheFactory;
    public Engine engine;
    public Executor2 animationExecutor;
    public Executor2 diskExecutor;
    public Executor2 sourceExecutor;
    public MemoryCache2 memoryCache;
    public MemorySizeCalculator memorySizeCalculator;
    @Nullable
    public Listeners.ListenerFactory listenerFactory;
    public boolean allowHardware;
    @Nullable
    public List<RequestListener<Object>> requestListeners;
    public ArrayPool pool;
    /**
     * Class-to-transition-builder map that build passes to the factory as it is.
     */
    public final Map<Class<?>, TransitionBuilder<?, ?>> registry = new ArrayMap<>();
    public final ClassRegistry.Builder loaderBuilder = new ClassRegistry.Builder();
    /**
     * Defaults to 4 and goes straight to the factory; build does not use it to size the executors.
     */
    public int threadCount = 4;

    /**
     * The default options factory gives a fresh ImageRequestOptions on every build call.
     */
    public GlideRequestFactory.OptionsFactory optionsFactory = new GlideRequestFactory.OptionsFactory() {
        @Override
        @NonNull
        public ImageRequestOptions build() {
            return new ImageRequestOptions();
        }
    };

    public static final class DiskOptions {
    }

    public static final class LegacyOptions {
    }

    public static final class MemoryOptions {
    }


    @NonNull
    public ImageLoaderBuilder setBitmapPool(@Nullable BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setMemoryCache(@Nullable MemoryCache2 memoryCache) {
        this.memoryCache = memoryCache;
        return this;
    }

    @NonNull
    public ImageLoaderBuilder setDiskCacheFactory(@Nullable DiskCache.Factory diskCacheFactory) {
        this.diskCacheFactory = diskCacheFactory;
        return this;
    }

    /**
     * A non-null argument is the same options object for every request. With null, each request
     * gets a new default ImageRequestOptions.
     */
    @NonNull
    public ImageLoaderBuilder setDefaultOptions(@Nullable final ImageRequestOptions defaultOptions) {
        return setOptionsFactory(new GlideRequestFactory.OptionsFactory() {
            @Override
            @NonNull
            public ImageRequestOptions build() {
                return defaultOptions != null ? defaultOptions : new ImageRequestOptions();
            }
        });
    }

    /**
     * Unlike the other setters this returns nothing, so it cannot be chained.
     */
    public void setListenerFactory(@Nullable Listeners.ListenerFactory factory) {
        this.listenerFactory = factory;
    }

    @NonNull
    public ImageLoaderBuilder setOptionsFactory(@NonNull GlideRequestFactory.OptionsFactory factory) {
        // For the other setters null means "use the default". Here the factory goes through
        // Preconditions.checkNotNull instead.
        this.optionsFactory = Preconditions.checkNotNull(factory);
        return this;
    }

    @NonNull
    public GlideRequestFactory build(@NonNull Context context, List<RequestModule> modules, ImageTarget2 excecutor2) {
        if (this.sourceExecutor == null) {
            this.sourceExecutor = Executor2.newSourceExecutor();
        }
        if (this.diskExecutor == null) {
            this.diskExecutor = Executor2.newDiskExecutor();
        }
        if (this.animationExecutor == null) {
            this.animationExecutor = Executor2.newAnimationExecutor();
        }
        if (this.memorySizeCalculator == null) {
            this.memorySizeCalculator = new MemorySizeCalculator.MemorySizeBuilder(context).build();
        }
        if (this.clock == null) {
            this.clock = new DefaultClock();
        }
        // A non-positive size selects NullBitmapPool. For example, size 0 gives NullBitmapPool and
        // size 4096 gives new LruBitmapPool(4096).
        if (this.bitmapPool == null) {
            int tempBitmapPoolSize = this.memorySizeCalculator.getBitmapPoolSize();
            if (tempBitmapPoolSize > 0) {
                this.bitmapPool = new LruBitmapPool(tempBitmapPoolSize);
            } else {
                this.bitmapPool = new NullBitmapPool();
            }
        }
        if (this.pool == null) {
            this.pool = new SizedArrayPool(this.memorySizeCalculator.getArrayPoolSizeInBytes());
        }
        if (this.memoryCache == null) {
            this.memoryCache = new LruMemoryCache(this.memorySizeCalculator.getMemoryCacheSize());
        }
        if (this.diskCacheFactory == null) {
            this.diskCacheFactory = new DefaultDiskCacheFactory(context);
        }
        // Must follow the steps above, since it takes the resolved cache, disk cache factory and
        // executors, plus a new unlimited source executor that the builder does not keep. An
        // engine set beforehand is used unchanged.
        if (this.engine == null) {
            this.engine = new Engine(this.memoryCache, this.diskCacheFactory, this.diskExecutor, this.sourceExecutor, Executor2.newUnlimitedSourceExecutor(), this.animationExecutor, this.allowHardware);
        }
        // A non-null list is wrapped as a read-only view, so changes made through the caller's
        // original list still show through.
        if (this.requestListeners == null) {
            this.requestListeners = Collections.emptyList();
        } else {
            this.requestListeners = Collections.unmodifiableList(this.requestListeners);
        }
        // The class registry is built once here and shared by Listeners and the factory.
        ClassRegistry build = this.loaderBuilder.build();
        Listeners listeners = new Listeners(this.listenerFactory, build);
        return new GlideRequestFactory(context, this.engine, this.memoryCache, this.bitmapPool, this.pool, listeners, this.clock, this.threadCount, this.optionsFactory, this.registry, this.requestListeners, modules, excecutor2, build);
    }
}
