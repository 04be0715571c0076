// Stands in for CameraX's CaptureConfig (camera-core, not served here): the type and its unpacker.
package androidx.camera.core.impl;

public final class CaptureConfig {
    public interface OptionUnpacker {
    }
}
