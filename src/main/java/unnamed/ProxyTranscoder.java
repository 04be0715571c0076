package unnamed;

/**
 * Final class implementing CacheConfig without declaring any members of its own.
 */
public final class ProxyTranscoder implements CacheConfig {
}
