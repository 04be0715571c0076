/*
 * Final implementation of CacheConfig that declares no members.
 */
package unnamed;

public final class DefaultCacheConfig implements CacheConfig
{
}
