/*
 * Entry point for image loading: of and with return one lazily built instance, and load and asGif
 * create RequestBuilders bound to it. track and clear start and end the requests attached to
 * targets. Construction builds a Registry that can turn a File into a BitmapDrawable and wraps it,
 * with the engine, in a GlideContext. Default request options are built on first demand and then
 * reused.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Starts the app's image requests: {@code with(context).load(model).into(imageView)}. It keeps the
 * targets that have requests, starts a request when it is tracked and clears it when its target is
 * cleared. One instance serves the app, made by {@link ImageLoaderBuilder}; its loaders, decoders and
 * transcoders are registered here.
 */
public class GlideRequestFactory {
    /**
     * volatile so the unlocked first check in of sees a fully built instance, not a half-published
     * one.
     */
    public static volatile GlideRequestFactory instance;

    public final Context context;
    public final GlideContext glideContext;
    public final RequestTracker targetTracker = new RequestTracker();
    public final OptionsFactory optionsFactory;
    public final List<RequestListener<Object>> defaultRequestListeners = Collections.emptyList();
    @Nullable
    public ImageRequestOptions defaultRequestOptions;
    public BitmapPool bitmapPool;
    public ArrayPool arrayPool;

    public interface OptionsFactory {
        @NonNull
        ImageRequestOptions build();
    }

    /** Built by {@link ImageLoaderBuilder}: the engine, the pools and the default options it chose. */
    public GlideRequestFactory(Context context, Engine engine, MemoryCache2 memoryCache, BitmapPool bitmapPool, ArrayPool arrayPool,
            Listeners listeners, Clock clock, int threadCount, OptionsFactory optionsFactory,
            Map<Class<?>, TransitionBuilder<?, ?>> defaultTransitionOptions, List<RequestListener<Object>> defaultRequestListeners,
            List<RequestModule> modules, ImageTarget2 appModule, ClassRegistry classRegistry) {
        // The short constructor builds the registry and context first; after that only the two
        // pools are taken from the long argument list.
        this(context, engine, optionsFactory);
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    public GlideRequestFactory(Context context, Engine engine, OptionsFactory optionsFactory) {
        this.context = context;
        this.optionsFactory = optionsFactory;
        // The pool holds up to 20 reusable lists of throwables and locks each access, so several
        // threads can share it.
        Registry registry = new Registry(new ModelLoaderRegistry(new Pools.SynchronizedPool<List<Throwable>>(20)));
        // The registrations form one path: a File is read into a ByteBuffer, decoded to a Bitmap
        // through the Downsampler, and transcoded to a BitmapDrawable. ExifHeaderParser reads the
        // orientation along the way.
        registry.append(File.class, ByteBuffer.class, new FileByteBufferLoader.Factory())
                .append(ByteBuffer.class, Bitmap.class, new ByteBufferBitmapDecoder(new Downsampler()))
                .register(Bitmap.class, BitmapDrawable.class, new BitmapDrawableTranscoder(context.getResources()))
                .register(new ExifHeaderParser());
        this.glideContext = new GlideContext(engine, registry);
    }

    @NonNull
    public static GlideRequestFactory with(@NonNull Context context) {
        return of(context);
    }

    @NonNull
    public static GlideRequestFactory of(@NonNull Context context) {
        if (instance == null) {
            synchronized (GlideRequestFactory.class) {
                // Checked again under the lock so two threads racing past the first check build
                // only one instance. The application context keeps the singleton from holding on
                // to an Activity.
                if (instance == null) {
                    instance = new ImageLoaderBuilder().build(context.getApplicationContext(),
                            Collections.<RequestModule>emptyList(), null);
                }
            }
        }
        return instance;
    }

    @NonNull
    public RequestBuilder<Drawable> load(@Nullable Object model) {
        // Each call makes a new builder for Drawable results, passing this instance as both of its
        // first two arguments.
        return new RequestBuilder<>(this, this, Drawable.class, context).loadObject(model);
    }

    @NonNull
    public RequestBuilder<GifDrawable> asGif() {
        return new RequestBuilder<>(this, this, GifDrawable.class, context);
    }

    public ArrayPool getArrayPool() {
        return arrayPool;
    }

    public Registry getRegistry() {
        return glideContext.registry;
    }

    public GlideContext getGlideContext() {
        return glideContext;
    }

    @NonNull
    public <T> TransitionBuilder<?, T> getDefaultTransitionOptions(Class<T> transcodeClass) {
        // Returns a new builder on every call, whatever class is asked for.
        return new TranscodeRequestBuilder<>();
    }

    public List<RequestListener<Object>> getDefaultRequestListeners() {
        return defaultRequestListeners;
    }

    public synchronized ImageRequestOptions getDefaultRequestOptions() {
        if (defaultRequestOptions == null) {
            // Built once under the instance lock, so concurrent first callers share one object;
            // auto-clone is switched on before anyone sees it.
            defaultRequestOptions = optionsFactory.build();
            defaultRequestOptions.isAutoCloneEnabled = true;
        }
        return defaultRequestOptions;
    }

    /** Starts the target's request and keeps the target for the screen's start and stop. */
    public synchronized void track(@NonNull Target<?> target, @NonNull Request2 request) {
        // The target is recorded before its request begins.
        targetTracker.addRequest(target);
        request.begin();
    }

    /** Clears the target's request, if it has one, and forgets the target. */
    public void clear(@Nullable Target<?> target) {
        if (target == null) {
            return;
        }
        // A target with no request is neither cleared nor removed from the tracker.
        Request2 request = target.getRequest();
        if (request != null) {
            request.clear();
            targetTracker.removeRequest(target);
            // Detaching the request last means a second clear on the same target finds nothing and
            // returns.
            target.setRequest(null);
        }
    }
}
