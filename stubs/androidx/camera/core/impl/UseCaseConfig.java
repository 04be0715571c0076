// Stands in for CameraX's UseCaseConfig (camera-core, not served here): a use case's options.
package androidx.camera.core.impl;

import androidx.camera.core.CameraSelector;
import androidx.core.util.Consumer;

import java.util.Collection;

public interface UseCaseConfig<T> extends ReadableConfig {
    /**
     * CameraX creates these options with ids prefixed "camerax.core.useCase." and their value
     * class, while here the ids are bare names.
     */
    Option<SessionConfig> OPTION_DEFAULT_SESSION_CONFIG = new Option<>("defaultSessionConfig");
    Option<CaptureConfig> OPTION_DEFAULT_CAPTURE_CONFIG = new Option<>("defaultCaptureConfig");
    Option<SessionConfig.OptionUnpacker> OPTION_SESSION_CONFIG_UNPACKER = new Option<>("sessionConfigUnpacker");
    Option<CaptureConfig.OptionUnpacker> OPTION_CAPTURE_CONFIG_UNPACKER = new Option<>("captureConfigUnpacker");
    Option<Integer> OPTION_SURFACE_OCCUPANCY_PRIORITY = new Option<>("surfaceOccupancyPriority");
    Option<CameraSelector> OPTION_CAMERA_SELECTOR = new Option<>("cameraSelector");
    Option<Consumer<Collection<?>>> OPTION_ATTACHED_USE_CASES_UPDATE_LISTENER = new Option<>("attachedUseCasesUpdateListener");
}
