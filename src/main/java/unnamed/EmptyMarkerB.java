/*
 * Final CacheConfig implementation with no fields or methods, so instances carry no state.
 */
package unnamed;

public final class EmptyMarkerB implements CacheConfig {
}
