package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A base target for loading resources into {@link ImageView}s.
 *
 * @param <Z> The type of resource that will be loaded into the view
 */
public abstract class ImageTarget<Z> extends ViewTarget<ImageView, Z> implements Transition.ViewTransition {
    @Nullable
    public Animatable animatable;

    /**
     * Constructor for ImageTarget.
     * @param v The target view to wrap.
     */
    public ImageTarget(ImageView v) {
        super(v);
    }

    /**
     * Sets the given resource on the view.
     *
     * @param resource The resource to set, or null to clear it.
     */
    public abstract void doSetResource(@Nullable Z resource);

    /**
     * Sets the given {@link Drawable} on the captureView using
     * {@link ImageView#setImageDrawable(Drawable)}.
     * @param drawable The {@link Drawable} to display in the captureView.
     */
    @Override
    public void setDrawable(Drawable drawable) {
        captureView.setImageDrawable(drawable);
    }

    /**
     * Returns the {@link Drawable} currently in use by the captureView,
     * using {@link ImageView#getDrawable()}.
     */
    @Override
    @Nullable
    public Drawable getDrawable() {
        return captureView.getDrawable();
    }

    /**
     * Sets the resource using {@link #doSetResource} and then starts or clears
     * the {@link Animatable}.
     */
    public final void setResourceInternal(@Nullable Z resource) {
        doSetResource(resource);
        maybeUpdateAnimatable(resource);
    }

    /**
     * Sets the given {@code resource} on the captureView using
     * {@link #doSetResource} and then starts the
     * {@link Animatable} if it exists.
     */
    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        if (transition == null || !transition.transition(resource, this)) {
            setResourceInternal(resource);
        } else {
            maybeUpdateAnimatable(resource);
        }
    }

    public final void maybeUpdateAnimatable(@Nullable Z resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
        setResourceInternal(null);
        setDrawable(placeholder);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);

        // Make sure to cleanup old animations.
        if (animatable != null) {
            animatable.stop();
        }

        setResourceInternal(null);
        setDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);

        setResourceInternal(null);
        setDrawable(errorDrawable);
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }
}
