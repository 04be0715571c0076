/*
 * These are the callbacks a load request drives on its target: start, failure, result and
 * clearing. The target also reports its size and keeps a link to its request.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Where a request puts its placeholder, its result or its error. */
public interface Target<R> extends LifecycleListener {
    /** Asks for the resource at its own size. */
    int SIZE_ORIGINAL = Integer.MIN_VALUE;

    /**
     * Passed to getSize. The target calls onSizeReady with the width and height to load at.
     */
    interface SizeReadyCallback {
        void onSizeReady(int width, int height);
    }

    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

    void onLoadCleared(@Nullable Drawable placeholder);

    void getSize(@NonNull SizeReadyCallback callback);

    /**
     * The target keeps the request set here, so getRequest can return it later, for example to
     * clear it.
     */
    void setRequest(@Nullable Request2 request);

    @Nullable
    Request2 getRequest();
}
