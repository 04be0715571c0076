// Stands in for CameraX's PreviewStreamStateObserver (camera-view, not served here): the callback
// for a preview stream that has started; there is no preview here, so it changes nothing.
package androidx.camera.view;

public final class PreviewStreamStateObserver {
    public void onPreviewStreamStarted(Void ignored) {
    }
}
