package unnamed;

/**
 * The app's own module of the image loader's setup.
 */
public interface ImageTarget2 {
}
