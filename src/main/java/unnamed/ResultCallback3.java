/*
 * Declares a single callback that receives a typed result.
 */
package unnamed;

public interface ResultCallback3<T> {

    void onResult(T result);
}
