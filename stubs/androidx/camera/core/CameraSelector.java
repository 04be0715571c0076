// Stands in for CameraX's CameraSelector (camera-core, not served here): the type only.
package androidx.camera.core;

public final class CameraSelector {
}
