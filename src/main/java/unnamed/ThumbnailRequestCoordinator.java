/*
 * Pairs a primary request with a fallback error request under an optional parent. begin starts the
 * primary. When the primary reports a failure, the flag is set and the error request starts; from
 * then on, the running and complete states come from the error request. setPrimaryAndError must be
 * called before begin, clear or any of the state queries.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestCoordinator;

/** Runs a primary request and, only when it fails, its error request. */
public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request2 {
    public final Object requestLock;
    @Nullable
    public final RequestCoordinator parent;
    public Request2 primary;
    public Request2 error;
    public boolean primaryFailed;

    public ThumbnailRequestCoordinator(Object requestLock, @Nullable RequestCoordinator parent) {
        this.requestLock = requestLock;
        this.parent = parent;
    }

    public void setPrimaryAndError(Request2 primary, Request2 error) {
        this.primary = primary;
        this.error = error;
    }

    @Override
    public boolean canSetImage(Request2 request) {
        // The primary may always set its image. The error request may set it only after the
        // primary has failed. In both cases the parent, if there is one, must also allow this
        // coordinator.
        return (parent == null || parent.canSetImage(this)) && (request == primary || primaryFailed);
    }

    @Override
    public void onRequestSuccess(Request2 request) {
        if (parent != null) {
            parent.onRequestSuccess(this);
        }
    }

    @Override
    public void onRequestFailed(Request2 request) {
        // A failure of the primary is handled here. Only a failure of the error request is passed
        // up to the parent.
        if (request == primary) {
            primaryFailed = true;
            if (!error.isRunning()) {
                // The running check avoids starting the error request a second time if the primary
                // reports failure again.
                error.begin();
            }
        } else if (parent != null) {
            parent.onRequestFailed(this);
        }
    }

    @Override
    public void begin() {
        // Resetting the flag means a restarted pair reports the primary's state again until the
        // primary fails.
        primaryFailed = false;
        if (!primary.isRunning()) {
            primary.begin();
        }
    }

    @Override
    public void clear() {
        primary.clear();
        error.clear();
    }

    @Override
    public boolean isRunning() {
        return primaryFailed ? error.isRunning() : primary.isRunning();
    }

    @Override
    public boolean isComplete() {
        return primaryFailed ? error.isComplete() : primary.isComplete();
    }

    @Override
    public boolean isEquivalentTo(Request2 other) {
        if (!(other instanceof ThumbnailRequestCoordinator)) {
            return false;
        }
        ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) other;
        return primary.isEquivalentTo(that.primary) && error.isEquivalentTo(that.error);
    }
}
