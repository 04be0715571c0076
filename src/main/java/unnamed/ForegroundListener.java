/*
 * A callback interface that takes the new foreground state as one boolean.
 */
package unnamed;

public interface ForegroundListener {
    void onForegroundChanged(boolean isForeground);
}
