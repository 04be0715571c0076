/*
 * Runs each load as one task on the source executor. The task finds the model's load data, fetches
 * with the first fetcher, decodes through the load path for the fetched class, and posts the
 * result or the failure on the callback executor. Every outcome, including early failures, reaches
 * the callback through that executor.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs loads off the main thread: finds the model's load data, fetches it, decodes and transcodes
 * it, and hands the resource or the failure to the callback on the callback executor.
 */
public final class Engine {
    /**
     * All fetching and decoding starts on this executor.
     */
    public final Executor sourceExecutor;

    /**
     * Receives exactly one of the two calls per load, always on the callback executor.
     */
    public interface ResourceCallback<R> {
        void onResourceReady(Resource<R> resource, DataSource dataSource);

        void onLoadFailed(GlideException e);
    }

    public Engine(Executor sourceExecutor) {
        this.sourceExecutor = sourceExecutor;
    }

    /** The builder's engine: loads run on the source executor. */
    public Engine(MemoryCache2 memoryCache, DiskCache.Factory diskCacheFactory, Executor diskExecutor, Executor sourceExecutor,
            Executor unlimitedSourceExecutor, Executor animationExecutor, boolean isActiveResourceRetentionAllowed) {
        // Every argument but sourceExecutor is ignored, so caches and the other executors play no
        // part in a load.
        this(sourceExecutor);
    }

    public <R> void load(final GlideContext glideContext, final Object model, final int width, final int height,
            final Class<R> transcodeClass, final Priority priority, final Options options,
            final ResourceCallback<R> callback, final Executor callbackExecutor) {
        // Moves the whole lookup, fetch and decode off the calling thread.
        sourceExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DecodeHelper<R> helper = new DecodeHelper<>();
                // The helper is set up with a UriDataFetcher for the model, Object as the resource
                // class, no transformations and no signature.
                helper.init(glideContext, model, new UriDataFetcher(model), width, height, null, Object.class,
                        transcodeClass, priority, options, Collections.emptyMap(), false, false, null);
                List<ModelLoader.LoadData<?>> loadData = helper.getLoadData();
                // A model with no matching loader fails at once, and no fetch is started.
                if (loadData.isEmpty()) {
                    fail(callback, callbackExecutor, new GlideException("No loader for model " + model, null));
                    return;
                }
                // Only the first load data is tried, even when there are several.
                final ModelLoader.LoadData<Object> first = (ModelLoader.LoadData<Object>) loadData.get(0);
                first.fetcher.loadData(priority, new DataFetcher.DataFetcherCallback<Object>() {
                    @Override
                    public void onDataReady(Object data) {
                        try {
                            // The decode path is chosen by the runtime class of the fetched data.
                            // Null data gives no path and so ends in the failure below.
                            LoadPath<Object, ?, R> path = data == null ? null : helper.getLoadPath((Class<Object>) data.getClass());
                            final Resource<R> resource = path == null ? null : path.load(data, options, width, height);
                            // Covers both a missing path and a path that produced nothing.
                            if (resource == null) {
                                fail(callback, callbackExecutor, new GlideException("Failed to decode " + model, null));
                                return;
                            }
                            final DataSource dataSource = first.fetcher.getDataSource();
                            // The resource is delivered on the callback executor, not on the
                            // fetcher's thread.
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onResourceReady(resource, dataSource);
                                }
                            });
                        } catch (Exception e) {
                            // Any exception thrown while decoding becomes a decode failure
                            // carrying the cause.
                            fail(callback, callbackExecutor, new GlideException("Failed to decode " + model, e));
                        } finally {
                            // Runs after success, after either failure, and after the early
                            // return, so the fetcher always gets cleaned up once data arrives.
                            first.fetcher.cleanup();
                        }
                    }

                    @Override
                    public void onLoadFailed(@NonNull Exception e) {
                        // A failed fetch reports directly, and the fetcher is not cleaned up on
                        // this path.
                        fail(callback, callbackExecutor, new GlideException("Failed to fetch " + model, e));
                    }
                });
            }
        });
    }

    /**
     * Failures are posted the same way as results, so the callback sees both on one executor.
     */
    public static <R> void fail(final ResourceCallback<R> callback, Executor callbackExecutor, final GlideException e) {
        callbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onLoadFailed(e);
            }
        });
    }
}
