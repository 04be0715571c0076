/*
 * Adapts a view as an image-load target. Its size comes from the view once laid out, and is
 * otherwise SIZE_ORIGINAL on both sides. The active request lives in a view tag under a fixed id,
 * so a new target for the same view sees the earlier request. The load and lifecycle callbacks do
 * nothing here.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepaward.R;

/** A target that is a view: its size is the view's, and its request is kept in the view's tag. */
public abstract class ViewTarget<T extends View, Z> implements Target<Z> {
    public final T captureView;

    public ViewTarget(@NonNull T view) {
        this.captureView = Preconditions.checkNotNull(view);
    }

    /** The view's size once laid out; before that, the resource's own size. */
    @Override
    public void getSize(@NonNull SizeReadyCallback callback) {
        int width = captureView.getWidth();
        int height = captureView.getHeight();
        // Both sides must be positive: a view of width 200 and height 0 gets SIZE_ORIGINAL for
        // both, not 200.
        if (width > 0 && height > 0) {
            callback.onSizeReady(width, height);
        } else {
            callback.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
        }
    }

    @Override
    public void setRequest(@Nullable Request2 request) {
        captureView.setTag(R.id.image_request_tag, request);
    }

    @Nullable
    @Override
    public Request2 getRequest() {
        Object tag = captureView.getTag(R.id.image_request_tag);
        // Any other object under the tag id reads as no request instead of failing the cast.
        return tag instanceof Request2 ? (Request2) tag : null;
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
