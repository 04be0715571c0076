package unnamed;

/**
 * The image loader's memory cache of loaded resources.
 */
public interface MemoryCache2 {
}
