package unnamed;

/**
 * 键值对容器
 */
public interface KeyValueContainer<K, V> {
}
