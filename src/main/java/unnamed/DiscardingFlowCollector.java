/*
 * Empty class implementing the raw CacheConfig interface, adding no members.
 */
package unnamed;

public final class DiscardingFlowCollector implements CacheConfig {
}
