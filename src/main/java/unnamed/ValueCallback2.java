/*
 * A single-method callback that receives an ExtendedConfig result.
 */
package unnamed;

public interface ValueCallback2 {
    void onResult(ExtendedConfig settings);
}
