/*
 * Callback receiving a result object together with its ValueKeyPair request.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(ValueKeyPair preparedRequest, Object result);
}
