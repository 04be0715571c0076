/*
 * Holds the callback interface that is told true or false when the device's connectivity changes.
 */
package unnamed;

/**
 * Listeners of the device's connectivity.
 */
public interface ConnectivityListeners {

    interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }
}
