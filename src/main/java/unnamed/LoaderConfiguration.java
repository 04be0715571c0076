/*
 * Built through Builder. The constructor takes the builder's context, disk cache and downloader,
 * and creates its own display options, byte-bounded memory cache and decoder. Each configuration
 * therefore gets a memory cache of its own, and a default downloader when the builder lacks one.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.LruCache;

/**
 * The image loader's settings: default display options, the memory and disk caches, the downloader
 * and the decoder.
 */
public final class LoaderConfiguration {

    public final Resources resources;
    public final ImageDisplayOptions displayOptions;
    public final LruCache<String, Bitmap> memoryCache;
    public final ImageFileCache diskCache;
    public final ImageDownloader downloader;
    public final ImageDecoder2 decoder;

    public LoaderConfiguration(Builder builder) {
        this.resources = builder.context.getResources();
        this.displayOptions = ImageDisplayOptions.newBuilder();
        // The limit is an eighth of the heap ceiling in bytes, matching sizeOf's byte counts: a
        // 256 MiB ceiling gives 33554432 bytes.
        this.memoryCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
        // There is no default here, so without setDiskCache this stays null.
        this.diskCache = builder.diskCache;
        // A downloader is created from the application context only when the builder was given
        // none.
        this.downloader = builder.downloader != null ? builder.downloader : new ImageDownloader(builder.context);
        this.decoder = new BitmapDecoder(false);
    }

    /** The screen's size: the largest an image is decoded to. */
    public Size2 getMaxImageSize() {
        // Read from the resources on each call rather than stored at construction.
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return new Size2(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static class Builder {
        public final Context context;
        public ImageFileCache diskCache;
        public ImageDownloader downloader;

        public Builder(Context context) {
            // Only the application context is kept, so a configuration doesn't hold on to an
            // activity passed in.
            this.context = context.getApplicationContext();
        }

        public Builder setDiskCache(ImageFileCache diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        public Builder setImageDownloader(ImageDownloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public LoaderConfiguration build() {
            return new LoaderConfiguration(this);
        }
    }
}
