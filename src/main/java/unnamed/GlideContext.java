/*
 * Holds the engine and registry given at construction, plus a target factory of its own. It builds
 * ImageView targets by passing the view and the transcode class to that factory.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/** What every request of the app shares: the engine, the registry and the view target factory. */
public final class GlideContext {
    public final Engine engine;
    public final Registry registry;
    /**
     * Created here rather than passed in, so every context has its own factory.
     */
    public final ImageViewTargetFactory imageViewTargetFactory = new ImageViewTargetFactory();

    public GlideContext(Engine engine, Registry registry) {
        this.engine = engine;
        this.registry = registry;
    }

    @NonNull
    public <X> ViewTarget<ImageView, X> buildImageViewTarget(@NonNull ImageView imageView, @NonNull Class<X> transcodeClass) {
        return imageViewTargetFactory.buildTarget(imageView, transcodeClass);
    }

    public Engine getEngine() {
        return engine;
    }

    public Registry getRegistry() {
        return registry;
    }

    public ArrayPool getArrayPool() {
        return null;
    }
}
