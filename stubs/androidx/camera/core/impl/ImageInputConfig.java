// Stands in for CameraX's ImageInputConfig (camera-core, not served here): the input format option.
package androidx.camera.core.impl;

public interface ImageInputConfig extends ReadableConfig {
    Option<Integer> OPTION_INPUT_FORMAT = new Option<>("inputFormat");
}
