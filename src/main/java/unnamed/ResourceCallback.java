/*
 * Receives a config once the resource it stands for is ready.
 */
package unnamed;

public interface ResourceCallback {
    void onResourceReady(BaseConfig config);
}
