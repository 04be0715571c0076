/*
 * A target that loads at a fixed size and then drops the result. getSize answers at once with the
 * width and height given at construction, and setRequest and getRequest hold the current request.
 * When a resource is ready, the target posts a clear of itself to the main thread through the
 * request manager. The placeholder, failure, clear and lifecycle callbacks do nothing, so this
 * target never shows anything.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A target that only loads the resource at a size, then clears its request. */
public final class TargetFactory<Z> implements Target<Z> {
    public final GlideRequestFactory requestManager;
    public final int width;
    public final int height;
    @Nullable
    public Request2 request;

    public TargetFactory(GlideRequestFactory requestManager, int width, int height) {
        this.requestManager = requestManager;
        this.width = width;
        this.height = height;
    }

    /**
     * Builds a new target on every call; instances are never reused.
     */
    public static <Z> TargetFactory<Z> obtain(GlideRequestFactory requestManager, int width, int height) {
        return new TargetFactory<>(requestManager, width, height);
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        // The clear is posted to the main looper instead of running inline. It therefore runs on
        // the main thread, after onResourceReady has returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                requestManager.clear(TargetFactory.this);
            }
        });
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback callback) {
        callback.onSizeReady(width, height);
    }

    @Override
    public void setRequest(@Nullable Request2 request) {
        this.request = request;
    }

    @Nullable
    @Override
    public Request2 getRequest() {
        return request;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
