/*
 * Implements every LoadingListener callback with an empty body, so a subclass overrides only the
 * events it needs and the rest stay silent.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

/**
 * A loading listener that does nothing: the default one.
 */
public class SimpleLoadingListener implements LoadingListener {
    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }
}
