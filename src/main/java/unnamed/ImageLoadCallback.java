package unnamed;

/**
 * Told when an image loaded by {@link ImageLoadHelper} is ready.
 */
public interface ImageLoadCallback {
}
