// Stands in for Universal Image Loader's LoadAndDisplayImageTask, which the app's own image
// loader (unnamed.ImageLoader) calls with its own engine and loading info: loads one image (memory
// cache, then disk cache, then the downloader, caching on disk when the options say so), decodes it
// with the configured decoder and hands it to a display task.
package com.nostra13.universalimageloader.core;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import unnamed.BitmapDisplayTask;
import unnamed.CacheSession;
import unnamed.ImageDecodingInfo;
import unnamed.IoUtils;
import unnamed.LoaderConfiguration;
import unnamed.LoaderEngine;
import unnamed.Logger4;

/**
 * Unlike Universal Image Loader's task, this one never waits while the engine is paused, never
 * delays, never checks whether the view still wants this URL, and runs no pre-processor. A
 * disk-cached file that decodes to nothing is not fetched again from the network. A failure goes
 * straight to the listener on this thread, with no reason given.
 */
public final class LoadAndDisplayImageTask implements Runnable {

    public final LoaderEngine engine;
    public final CacheSession info;
    public final Handler handler;
    public LoadedFrom loadedFrom = LoadedFrom.NETWORK;

    public LoadAndDisplayImageTask(LoaderEngine engine, CacheSession info, Handler handler) {
        this.engine = engine;
        this.info = info;
        this.handler = handler;
    }

    @Override
    public void run() {
        LoaderConfiguration configuration = engine.configuration;
        Bitmap bitmap;
        info.loadFromUriLock.lock();
        try {
            bitmap = configuration.memoryCache.get(info.memoryCacheKey);
            if (bitmap == null || bitmap.isRecycled()) {
                bitmap = tryLoadBitmap(configuration);
                if (bitmap == null) {
                    info.listener.onLoadingFailed(info.imageUrl, info.targetAware.getWrappedView());
                    return;
                }
                if (info.options.isCacheInMemory()) configuration.memoryCache.put(info.memoryCacheKey, bitmap);
            } else {
                loadedFrom = LoadedFrom.MEMORY_CACHE;
            }
            if (info.options.hasPostProcessor()) bitmap = info.options.getPostProcessor().process(bitmap);
        } finally {
            info.loadFromUriLock.unlock();
        }
        runTask(new BitmapDisplayTask(bitmap, info, engine, loadedFrom), info.options.isSyncLoading(), handler, engine);
    }

    public Bitmap tryLoadBitmap(LoaderConfiguration configuration) {
        try {
            File imageFile = configuration.diskCache.get(info.imageUrl);
            if (imageFile == null || !imageFile.exists() || imageFile.length() == 0) {
                if (info.options.isCacheOnDisk() && cacheOnDisk(configuration)) {
                    imageFile = configuration.diskCache.get(info.imageUrl);
                } else {
                    return decode(configuration, info.imageUrl);
                }
            } else {
                loadedFrom = LoadedFrom.DISC_CACHE;
            }
            return decode(configuration, Scheme.FILE.wrap(imageFile.getAbsolutePath()));
        } catch (IOException | OutOfMemoryError e) {
            Logger4.logException(e);
            return null;
        }
    }

    public boolean cacheOnDisk(LoaderConfiguration configuration) throws IOException {
        InputStream stream = configuration.downloader.openStream(info.imageUrl, info.options.getExtraForDownloader());
        if (stream == null) return false;
        try {
            return configuration.diskCache.writeStream(info.imageUrl, stream, null);
        } finally {
            IoUtils.closeSilently(stream);
        }
    }

    public Bitmap decode(LoaderConfiguration configuration, String imageKey) throws IOException {
        return configuration.decoder.decode(new ImageDecodingInfo(imageKey, info.imageUrl, info.imageSize,
                info.targetAware.getScaleType(), configuration.downloader, info.options));
    }

    /** Runs the task here when loading is synchronous, else through the handler or the engine. */
    public static void runTask(Runnable task, boolean sync, Handler handler, LoaderEngine engine) {
        if (sync) {
            task.run();
        } else if (handler == null) {
            engine.submitDisplay(task);
        } else {
            handler.post(task);
        }
    }
}
