/*
 * Adapts a PreviewStreamStateObserver to a Function: apply casts its input to Void, calls
 * onPreviewStreamStarted with it, and returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.view.PreviewStreamStateObserver;

public final class PreviewStreamStateFunction implements Function {
    public final PreviewStreamStateObserver observer;

    public PreviewStreamStateFunction(PreviewStreamStateObserver previewStreamStateObserver) {
        this.observer = previewStreamStateObserver;
    }

    @Override
    public final Object apply(Object obj) {
        this.observer.onPreviewStreamStarted((Void) obj);
        return null;
    }
}
