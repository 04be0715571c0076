// Stands in for CameraX's ReadableConfig (camera-core, not served here): a Config that reads from
// the Config it holds.
package androidx.camera.core.impl;

public interface ReadableConfig extends Config {
    Config getConfig();
}
