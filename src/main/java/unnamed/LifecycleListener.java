/*
 * Three callbacks with no arguments, one for each state change of the owning screen.
 */
package unnamed;

/** Told when the screen that owns image loads starts, stops or is destroyed. */
public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
