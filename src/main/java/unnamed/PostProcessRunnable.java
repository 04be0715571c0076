/*
 * Applies the display options' post processor to a bitmap that is already loaded, then hands the
 * result on to be shown. run logs the memory cache key and processes the bitmap. It wraps the
 * output in a BitmapDisplayTask marked as loaded from the memory cache and passes that to runTask.
 * runTask also gets the options' sync flag, the handler and the engine, which decide where the
 * display runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public final class PostProcessRunnable implements Runnable {

	public final Bitmap bitmap;
	public final CacheSession displayInfo;
	public final Handler handler;
	public final LoaderEngine engine;

	public PostProcessRunnable(LoaderEngine engine, Bitmap bitmap, CacheSession displayInfo, Handler handler) {
		this.engine = engine;
		this.bitmap = bitmap;
		this.displayInfo = displayInfo;
		this.handler = handler;
	}

	@Override
	public void run() {
		Logger4.logDebug("PostProcess image before displaying [%s]", this.displayInfo.memoryCacheKey);
		// The options must supply a post processor, and its result, not the original bitmap, is
		// what gets displayed.
		Bitmap processedBitmap = this.displayInfo.options.getPostProcessor().process(this.bitmap);
		LoadAndDisplayImageTask.runTask(new BitmapDisplayTask(processedBitmap, this.displayInfo, this.engine, LoadedFrom.MEMORY_CACHE), this.displayInfo.options.isSyncLoading(), this.handler, this.engine);
	}

}
