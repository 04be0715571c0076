/*
 * Generic listener that gets start, success with a value of type T, and failure notifications.
 */
package unnamed;

public interface Callback<T> {

    public void onStart();

    public void onSuccess(T t);

    public void onFailed();
}
