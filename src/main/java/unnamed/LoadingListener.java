/*
 * Three callbacks for one load, each given the image uri and the target view. Only completion
 * carries the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Told when a load starts, ends with a bitmap, or fails.
 */
public interface LoadingListener {
    void onLoadingStarted(String imageUri, View view);

    void onLoadingFailed(String imageUri, View view);

    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);
}
