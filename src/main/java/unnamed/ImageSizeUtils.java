/*
 * Size math for decoding. defineTargetSize fills a target's unknown sides from a maximum size.
 * computeImageSampleSize picks the decode subsample, never below the one that keeps both sides
 * within 2048. computeImageScale gives the float scale that fits inside or crops the target.
 */
package unnamed;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/**
 * The sizes an image is decoded and scaled to.
 */
public final class ImageSizeUtils {

    /** The largest side a bitmap may have to be drawn. */
    public static final int MAX_BITMAP_SIZE = 2048;

    /** The target's size, or the maximum size for a side the target doesn't know yet. */
    public static Size2 defineTargetSize(ImageInfo imageAware, Size2 maxImageSize) {
        int width = imageAware.getWidth();
        // A view not yet laid out reports 0, so that side takes the maximum; for example, 0x300
        // with a maximum of 1080x1920 gives 1080x300.
        if (width <= 0) width = maxImageSize.getWidth();
        int height = imageAware.getHeight();
        if (height <= 0) height = maxImageSize.getHeight();
        return new Size2(width, height);
    }

    /**
     * The sample size that still leaves the image at least as large as the target: on both sides
     * to fit inside, on one side to crop. With powerOf2 it is a power of two.
     */
    public static int computeImageSampleSize(Size2 srcSize, Size2 targetSize, ViewScaleType viewScaleType, boolean powerOf2) {
        int srcWidth = srcSize.getWidth();
        int srcHeight = srcSize.getHeight();
        // Clamped to 1 so the divisions below never divide by zero.
        int targetWidth = Math.max(targetSize.getWidth(), 1);
        int targetHeight = Math.max(targetSize.getHeight(), 1);
        boolean fitInside = viewScaleType == ViewScaleType.FIT_INSIDE;
        int scale = 1;
        if (powerOf2) {
            // For example, 4000x3000 into 1000x1000 gives 4 when fitting inside, leaving 1000x750,
            // and 2 when cropping, leaving 2000x1500.
            while (fitInside ? srcWidth / 2 >= targetWidth || srcHeight / 2 >= targetHeight
                    : srcWidth / 2 >= targetWidth && srcHeight / 2 >= targetHeight) {
                srcWidth /= 2;
                srcHeight /= 2;
                scale *= 2;
            }
        } else if (fitInside) {
            // Integer division rounds down; the same sizes give 4 to fit inside and 3 to crop.
            scale = Math.max(srcWidth / targetWidth, srcHeight / targetHeight);
        } else {
            scale = Math.min(srcWidth / targetWidth, srcHeight / targetHeight);
        }
        // The floor wins when it is larger; for example, 5000x100 into 5000x100 gives 1, which is
        // raised to 3.
        return Math.max(scale, computeMinImageSampleSize(srcSize));
    }

    /** The smallest sample size that keeps both sides within {@link #MAX_BITMAP_SIZE}. */
    public static int computeMinImageSampleSize(Size2 srcSize) {
        // For example, a width of 4096 gives exactly 2, and 4097 gives 3.
        int widthScale = (int) Math.ceil(srcSize.getWidth() / (float) MAX_BITMAP_SIZE);
        int heightScale = (int) Math.ceil(srcSize.getHeight() / (float) MAX_BITMAP_SIZE);
        // The max with 1 keeps a zero-sized source at a sample size of 1.
        return Math.max(1, Math.max(widthScale, heightScale));
    }

    /**
     * The scale that makes the image fit inside or crop the target; without stretch an image
     * is never enlarged.
     */
    public static float computeImageScale(Size2 srcSize, Size2 targetSize, ViewScaleType viewScaleType, boolean stretch) {
        float widthScale = targetSize.getWidth() / (float) srcSize.getWidth();
        float heightScale = targetSize.getHeight() / (float) srcSize.getHeight();
        // For example, 2000x1000 into 500x500 gives 0.25 to fit inside and 0.5 to crop.
        float scale = viewScaleType == ViewScaleType.FIT_INSIDE ? Math.min(widthScale, heightScale) : Math.max(widthScale, heightScale);
        // For example, 100x100 into 500x500 would scale by 5 but stays at 1 without stretch.
        if (!stretch && scale > 1f) scale = 1f;
        return scale;
    }
}
