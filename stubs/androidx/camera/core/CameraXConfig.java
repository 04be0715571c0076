// Stands in for CameraX's CameraXConfig (camera-core, not served here): the type and its provider.
package androidx.camera.core;

public final class CameraXConfig {
    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}
