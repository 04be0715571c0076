// Stands in for CameraX's ImageCapture (camera-core, not served here): the step of preTakePicture
// that maps the flash check's answer to nothing.
package androidx.camera.core;

public final class ImageCapture {
    public static Void _lambda$preTakePicture$13(Boolean flashChecked) {
        return null;
    }
}
