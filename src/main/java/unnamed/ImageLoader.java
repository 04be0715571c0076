/*
 * Front end of an image loading pipeline that shows images in views or hands them to listeners.
 * The shared instance must receive a configuration through init before any load or cache call;
 * init also builds the LoaderEngine. For each request the code fills in defaults and derives a
 * memory cache key from the URI and the target size. It then either serves a cached bitmap,
 * post-processed when the options ask for it, or creates a load-and-display task. A task runs on
 * the calling thread when the options request synchronous loading, and is submitted to the engine
 * otherwise.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;

public class ImageLoader {

    public static final String TAG;

    static {
        TAG = "nh0";
    }


    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile ImageLoader instance;

    /** Returns singleton class instance */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Created by init together with configuration; both stay null until then, and checkConfigured
     * guards against that state.
     */
    public LoaderEngine engine;

    public LoaderConfiguration configuration;
    /**
     * Used whenever a caller passes no listener, so the display path never has to check its
     * listener for null.
     */
    public LoadingListener defaultListener = new SimpleLoadingListener();

    /**
     * Synchronized so that concurrent first calls create only one engine; once a configuration is
     * set, later calls only log a warning and keep the first one.
     */
    public synchronized void init(LoaderConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("ImageLoader configuration can not be initialized with null");
        }
        if (this.configuration == null) {
            Logger4.logDebug("Initialize ImageLoader with configuration");
            engine = new LoaderEngine(configuration);
            this.configuration = configuration;
        } else {
            Logger4.logWarn(
                    "Try to initialize ImageLoader which had already been initialized before. " + "To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
        }
    }

    public void displayImage(String uri, ImageView imageView) {
        displayImageTarget(uri, new ImageViewInfo(imageView), null, null, null);
    }

    public void displayImage(String uri, ImageView imageView, ImageDisplayOptions options) {
        displayImageTarget(uri, new ImageViewInfo(imageView), options, null, null);
    }

    public void displayImageTarget(String uri, ImageInfo imageAware, ImageDisplayOptions options,
                                         LoadingListener listener, ProgressListener progressListener) {
        // Passes a null target size, so displayImage derives the size from the target and the
        // configured maximum.
        displayImage(uri, imageAware, options, null, listener, progressListener);
    }
public void displayImage(String uri, ImageInfo imageAware, ImageDisplayOptions options, Size2 targetSize,
                         LoadingListener listener, ProgressListener progressListener) {
    checkConfigured();
    if (imageAware == null) {
        throw new IllegalArgumentException(
                "Wrong arguments were passed to displayImage() method (ImageView reference must " + "not be null)");
    }
    // Defaults are filled in here so that every branch below can use listener and options without
    // null checks.
    listener = listener == null ? defaultListener : listener;
    options = options == null ? configuration.displayOptions : options;

    // A null or empty URI cancels any pending task for the target and shows the empty-URI image,
    // or clears the view if there is none. It then completes at once with a null bitmap, without
    // consulting the memory cache or starting a load.
    if (TextUtils.isEmpty(uri)) {
        engine.cancelDisplayTaskFor(imageAware);
        listener.onLoadingStarted(uri, imageAware.getWrappedView());
        if (options.hasImageOnEmpty()) {
            imageAware.setImageDrawable(options.getImageOnEmpty(configuration.resources));
        } else {
            imageAware.setImageDrawable(null);
        }
        listener.onLoadingComplete(uri, imageAware.getWrappedView(), null);
        return;
    }
    targetSize = targetSize == null ? ImageSizeUtils.defineTargetSize(imageAware, configuration.getMaxImageSize()) : targetSize;
    // The key combines the URI and the target size, so the same URI shown at two sizes uses two
    // cache entries.
    String memoryCacheKey = CacheKeyUtils.generateKey(uri, targetSize);
    // Ties this target to the new cache key in the engine before the listener is told that loading
    // started.
    engine.prepareDisplayTaskFor(imageAware, memoryCacheKey);

    listener.onLoadingStarted(uri, imageAware.getWrappedView());

    Bitmap bmp = configuration.memoryCache.get(memoryCacheKey);
    // A recycled bitmap cannot be drawn, so it is treated like a cache miss and goes down the
    // loading path.
    if (bmp != null && !bmp.isRecycled()) {
        Logger4.logDebug("Load image from memory cache [%s]", memoryCacheKey);

        // With a post-processor, the cached bitmap still goes through a task holding the per-URI
        // lock; without one, it is shown immediately and the listener completes on this thread.
        if (options.hasPostProcessor()) {
            CacheSession imageLoadingInfo = new CacheSession(uri, imageAware, targetSize, memoryCacheKey,
                    options, listener, progressListener, engine.getLockForUri(uri));
            PostProcessRunnable postProcessTask = new PostProcessRunnable(engine, bmp, imageLoadingInfo,
                    getHandler(options));
            if (options.isSyncLoading()) {
                postProcessTask.run();
            } else {
                engine.submitDisplay(postProcessTask);
            }
        } else {
            options.getDisplayer().onLoadComplete(bmp, imageAware, LoadedFrom.MEMORY_CACHE);
            listener.onLoadingComplete(uri, imageAware.getWrappedView(), bmp);
        }
    } else {
        // A loading placeholder takes priority; without one the view is cleared only when memory
        // caching is enabled, so otherwise the previous image stays visible while loading.
        if (options.hasImageOnLoading()) {
            imageAware.setImageDrawable(options.getImageOnLoading(configuration.resources));
        } else if (options.isCacheInMemory()) {
            imageAware.setImageDrawable(null);
        }

        CacheSession imageLoadingInfo = new CacheSession(uri, imageAware, targetSize, memoryCacheKey,
                options, listener, progressListener, engine.getLockForUri(uri));
        LoadAndDisplayImageTask displayTask = new LoadAndDisplayImageTask(engine, imageLoadingInfo,
                getHandler(options));
        // Synchronous options run the task on the calling thread, and getHandler returns null for
        // them; otherwise the engine's load executor runs the task.
        if (options.isSyncLoading()) {
            displayTask.run();
        } else {
            engine.submitLoadTask(displayTask);
        }
    }
}
    public void loadImage(String uri, LoadingListener listener) {
        loadImageWithOptions(uri, null, null, listener, null);
    }

    /**
     * Loads the image into a target without a view, sized to {@code targetImageSize} or to the
     * configured maximum image size when that is null.
     *
     * @throws IllegalStateException if {@link #init(LoaderConfiguration)} method wasn't called before
     */
    public void loadImageWithOptions(String uri, Size2 targetImageSize, ImageDisplayOptions options, LoadingListener listener,
                              ProgressListener progressListener) {
        checkConfigured();
        // With no size given, the configured maximum image size is used, since there is no view to
        // measure.
        if (targetImageSize == null) {
            targetImageSize = configuration.getMaxImageSize();
        }
        options = options == null ? configuration.displayOptions : options;

        // Wraps the URI and size in a target without a view that uses crop scaling, so plain loads
        // reuse the display path.
        ImageRegionSize imageAware = new ImageRegionSize(uri, targetImageSize, ViewScaleType.CROP);
        displayImageTarget(uri, imageAware, options, listener, progressListener);
    }


    /**
     * Returns disk cache of configured ImageLoader
     *
     * @throws IllegalStateException if {@link #init(LoaderConfiguration)} method wasn't called before
     */
    public ImageFileCache getDiskCache() {
        checkConfigured();
        return configuration.diskCache;
    }

    /**
     * Checks if ImageLoader's configuration was initialized
     *
     * @throws IllegalStateException if configuration wasn't initialized
     */
    public final void checkConfigured() {
        if (configuration == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
    }

    /**
     * Returns no handler for synchronous loading; otherwise the handler of the options or,
     * when that is null and this runs on the main thread, a new handler.
     */
    public static Handler getHandler(ImageDisplayOptions options) {
        // Synchronous loading gets no handler. Otherwise the options' handler is used, or a new
        // handler is created when this runs on the main thread; off the main thread with no
        // handler set, the result is null.
        Handler handler = options.getHandler();
        if (options.isSyncLoading()) {
            handler = null;
        } else if (handler == null && Looper.myLooper() == Looper.getMainLooper()) {
            handler = new Handler();
        }
        return handler;
    }


    public void loadImage(String uri, ImageDisplayOptions options, LoadingListener listener) {
        loadImageWithOptions(uri, null, options, listener, null);
    }


}
