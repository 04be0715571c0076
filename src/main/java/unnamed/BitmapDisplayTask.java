/*
 * A Runnable that finishes an image load. It first checks that the target still waits for this
 * cache key. It then hands the bitmap to the options' displayer, clears the engine's record for
 * the target and notifies the listener.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * Shows a loaded bitmap in its target, unless the target now waits for another image, and tells
 * the listener.
 */
public final class BitmapDisplayTask implements Runnable {

    public final Bitmap bitmap;
    public final CacheSession displayInfo;
    public final LoaderEngine engine;
    public final LoadedFrom loadedFrom;

    public BitmapDisplayTask(Bitmap bitmap, CacheSession displayInfo, LoaderEngine engine, LoadedFrom loadedFrom) {
        this.bitmap = bitmap;
        this.displayInfo = displayInfo;
        this.engine = engine;
        this.loadedFrom = loadedFrom;
    }

    @Override
    public void run() {
        ImageInfo target = displayInfo.targetAware;
        // A reused target, such as a list row now bound to another url, reports a different key.
        // The stale bitmap is then dropped, and neither the displayer nor the listener is called.
        if (!displayInfo.memoryCacheKey.equals(engine.getLoadingUriForView(target))) {
            Logger4.logDebug("ImageAware is reused for another image. Task is cancelled. [%s]", displayInfo.memoryCacheKey);
            return;
        }
        Logger4.logDebug("Display image in ImageAware (loaded from %1$s) [%2$s]", loadedFrom, displayInfo.memoryCacheKey);
        displayInfo.options.getDisplayer().onLoadComplete(bitmap, target, loadedFrom);
        // The record is cleared only on the success path; a cancelled task leaves it alone,
        // because it then belongs to the newer load.
        engine.cancelDisplayTaskFor(target);
        displayInfo.listener.onLoadingComplete(displayInfo.imageUrl, target.getWrappedView(), bitmap);
    }
}
