// Stands in for CameraX's CameraX (camera-core, not served here): the body of the config provider
// that initialize() makes, which hands back the config it was given.
package androidx.camera.core;

public final class CameraX {
    public static CameraXConfig _lambda$initialize$0(CameraXConfig cameraXConfig) {
        return cameraXConfig;
    }
}
