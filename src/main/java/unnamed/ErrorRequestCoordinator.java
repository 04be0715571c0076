/*
 * Coordinates two requests under one parent. The thumbnail may show an image only while the full
 * request is unfinished, and only the full request's outcome reaches the parent.
 * setFullAndThumbnail must run before any other call, because every method reads both fields. A
 * thumbnail's success or failure stays inside this class.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestCoordinator;

/** Runs a full request with a thumbnail request; the thumbnail shows only until the full one is done. */
public final class ErrorRequestCoordinator implements RequestCoordinator, Request2 {
    public final Object requestLock;
    @Nullable
    public final RequestCoordinator parent;
    public Request2 full;
    public Request2 thumb;

    public ErrorRequestCoordinator(Object requestLock, @Nullable RequestCoordinator parent) {
        this.requestLock = requestLock;
        this.parent = parent;
    }

    public void setFullAndThumbnail(Request2 full, Request2 thumb) {
        this.full = full;
        this.thumb = thumb;
    }

    @Override
    public boolean canSetImage(Request2 request) {
        // The parent, if there is one, must allow this coordinator first. After that the full
        // request may always set its image, and the thumbnail only until the full one completes.
        return (parent == null || parent.canSetImage(this)) && (request == full || !full.isComplete());
    }

    @Override
    public void onRequestSuccess(Request2 request) {
        if (request == full) {
            // Once the full image is in, the thumbnail is cleared so it can't be shown over it.
            thumb.clear();
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
        }
    }

    @Override
    public void onRequestFailed(Request2 request) {
        if (request == full && parent != null) {
            parent.onRequestFailed(this);
        }
    }

    @Override
    public void begin() {
        // The thumbnail starts first, except when the full result is already complete, since then
        // it would never be shown.
        if (!full.isComplete() && !thumb.isRunning()) {
            thumb.begin();
        }
        if (!full.isRunning()) {
            full.begin();
        }
    }

    @Override
    public void clear() {
        thumb.clear();
        full.clear();
    }

    @Override
    public boolean isRunning() {
        return full.isRunning();
    }

    @Override
    public boolean isComplete() {
        return full.isComplete();
    }

    @Override
    public boolean isEquivalentTo(Request2 other) {
        if (!(other instanceof ErrorRequestCoordinator)) {
            return false;
        }
        ErrorRequestCoordinator that = (ErrorRequestCoordinator) other;
        return full.isEquivalentTo(that.full) && thumb.isEquivalentTo(that.thumb);
    }
}
