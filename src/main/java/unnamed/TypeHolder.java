/*
 * An empty generic class whose only content is its type parameter T.
 */
package unnamed;

public class TypeHolder<T> {
}
