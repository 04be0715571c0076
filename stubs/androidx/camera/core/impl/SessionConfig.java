// Stands in for CameraX's SessionConfig (camera-core, not served here): the type and its unpacker.
package androidx.camera.core.impl;

public final class SessionConfig {
    /**
     * Empty in this stub, while CameraX's OptionUnpacker declares an unpack method that fills a
     * SessionConfig builder from a use case's config.
     */
    public interface OptionUnpacker {
    }
}
