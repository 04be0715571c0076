/*
 * throwMissing always throws IllegalStateException. Its Void return type lets it stand where a
 * value is expected, but it never returns.
 */
package unnamed;

public final class MainDispatcherErrors {
    public static Void throwMissing() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }
}
