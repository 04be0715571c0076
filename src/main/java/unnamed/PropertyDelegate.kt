package unnamed

public interface PropertyDelegate<in T, V> {
    public operator fun getValue(thisRef: T, property: PropertyRef<*>): V
    public operator fun setValue(thisRef: T, property: PropertyRef<*>, value: V)
}
