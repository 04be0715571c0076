/*
 * Bundles what one decode needs. Most getters return constructor values, while the scale type, the
 * EXIF flag and the downloader's extra are read from the display options on each call. The
 * BitmapFactory.Options here is created for each info and copies only the preferred config, so a
 * decoder can set the sample size or bounds on it without changing the display options' own
 * object.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/**
 * What a decoder needs for one image: where to read it from (the key), the image it is (the
 * uri), the target's size and scale type, the downloader and the display options.
 */
public class ImageDecodingInfo {

    public final String imageKey;
    public final String imageUri;
    public final Size2 targetSize;
    public final ViewScaleType viewScaleType;
    public final ImageDownloader downloader;
    public final ImageDisplayOptions options;
    public final BitmapFactory.Options decodingOptions = new BitmapFactory.Options();

    public ImageDecodingInfo(String imageKey, String imageUri, Size2 targetSize, ViewScaleType viewScaleType, ImageDownloader downloader, ImageDisplayOptions options) {
        this.imageKey = imageKey;
        this.imageUri = imageUri;
        this.targetSize = targetSize;
        this.viewScaleType = viewScaleType;
        this.downloader = downloader;
        this.options = options;
        // The display options must be non-null, since they are read here during construction.
        this.decodingOptions.inPreferredConfig = options.getDecodingOptions().inPreferredConfig;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getImageUri() {
        return imageUri;
    }

    /**
     * Returns the target's size, not the size of the source image.
     */
    public Size2 getImageSize() {
        return targetSize;
    }

    public ViewScaleType getViewScaleType() {
        return viewScaleType;
    }

    public ImageScaleType getImageScaleType() {
        return options.getImageScaleType();
    }

    public boolean isConsiderExifParams() {
        return options.shouldConsiderExifParams();
    }

    public BitmapFactory.Options getDecodingOptions() {
        return decodingOptions;
    }

    public ImageDownloader getDownloader() {
        return downloader;
    }

    public Object getExtraForDownloader() {
        return options.getExtraForDownloader();
    }
}
