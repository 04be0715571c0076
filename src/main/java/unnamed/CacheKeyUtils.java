/*
 * Builds memory-cache key strings from an image URI and a target width and height.
 */
package unnamed;

/**
 * Memory cache keys: one per image and size.
 */
public final class CacheKeyUtils {

    public static String generateKey(String imageUri, Size2 targetSize) {
        // Example: URI "a.png" at 100 by 50 gives "a.png_100x50", so each size of one image gets
        // its own key.
        return imageUri + "_" + targetSize.getWidth() + "x" + targetSize.getHeight();
    }
}
