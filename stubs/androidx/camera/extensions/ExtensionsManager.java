// Stands in for CameraX's ExtensionsManager (camera-extensions, not served here): the body of the
// deinit future, which completes at once: no extensions are loaded here.
package androidx.camera.extensions;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ExtensionsManager {
    public static Object _lambda$deinit$1(CallbackToFutureAdapter.Completer<Void> completer) {
        completer.set(null);
        return null;
    }
}
