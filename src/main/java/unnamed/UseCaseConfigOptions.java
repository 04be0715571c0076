/*
 * Static helpers that read CameraX use-case options from a UseCaseConfig. Methods without the Or
 * suffix pass only the option to retrieveOption, which throws IllegalArgumentException when the
 * config lacks it. Each Or variant passes a fallback that is returned in that case, so it returns
 * null when the fallback is null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.core.util.Consumer;

public final class UseCaseConfigOptions {
    @NonNull
    public static SessionConfig getDefaultSessionConfig(UseCaseConfig<?> useCaseConfig) {
        // Throws if no default session config is stored; use getDefaultSessionConfigOr to supply a
        // fallback instead.
        SessionConfig sessionConfig = useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG);
        return sessionConfig;
    }

    @Nullable
    public static SessionConfig.OptionUnpacker getSessionConfigUnpackerOr(UseCaseConfig<?> useCaseConfig, SessionConfig.OptionUnpacker optionUnpacker) {
        // The cast is unchecked. The supplied unpacker, possibly null, comes back when the config
        // stores none.
        SessionConfig.OptionUnpacker optionUnpacker2 = (SessionConfig.OptionUnpacker) useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, optionUnpacker);
        return optionUnpacker2;
    }

    @NonNull
    public static CaptureConfig.OptionUnpacker getCaptureConfigUnpacker(UseCaseConfig<?> useCaseConfig) {
        // No-fallback lookup of the capture-config unpacker, which throws when the option is
        // absent.
        CaptureConfig.OptionUnpacker optionUnpacker = useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER);
        return optionUnpacker;
    }

    @NonNull
    public static SessionConfig.OptionUnpacker getSessionConfigUnpacker(UseCaseConfig<?> useCaseConfig) {
        SessionConfig.OptionUnpacker optionUnpacker = useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER);
        return optionUnpacker;
    }

    @NonNull
    public static CaptureConfig getDefaultCaptureConfig(UseCaseConfig<?> useCaseConfig) {
        CaptureConfig captureConfig = useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG);
        return captureConfig;
    }

    @NonNull
    public static Consumer getAttachedUseCasesUpdateListener(UseCaseConfig<?> useCaseConfig) {
        // Returns a raw Consumer, so the element type is not checked at compile time.
        Consumer consumer = useCaseConfig.retrieveOption(UseCaseConfig.OPTION_ATTACHED_USE_CASES_UPDATE_LISTENER);
        return consumer;
    }

    @Nullable
    public static CaptureConfig.OptionUnpacker getCaptureConfigUnpackerOr(UseCaseConfig<?> useCaseConfig, CaptureConfig.OptionUnpacker optionUnpacker) {
        CaptureConfig.OptionUnpacker optionUnpacker2 = (CaptureConfig.OptionUnpacker) useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, optionUnpacker);
        return optionUnpacker2;
    }

    @NonNull
    public static CameraSelector getCameraSelector(UseCaseConfig<?> useCaseConfig) {
        // The result is cast explicitly, and the call throws when no camera selector is stored.
        CameraSelector cameraSelector = (CameraSelector) useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR);
        return cameraSelector;
    }

    public static int getSurfaceOccupancyPriority(UseCaseConfig<?> useCaseConfig) {
        // The stored Integer priority is unboxed to int, and the call throws when the option is
        // absent.
        int intValue = useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY).intValue();
        return intValue;
    }

    @Nullable
    public static CaptureConfig getDefaultCaptureConfigOr(UseCaseConfig<?> useCaseConfig, CaptureConfig captureConfig) {
        // Returns captureConfig unchanged when the option is missing from the config.
        CaptureConfig captureConfig2 = (CaptureConfig) useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, captureConfig);
        return captureConfig2;
    }

    @Nullable
    public static Consumer getAttachedUseCasesUpdateListenerOr(UseCaseConfig<?> useCaseConfig, Consumer consumer) {
        Consumer consumer2 = useCaseConfig.retrieveOption(UseCaseConfig.OPTION_ATTACHED_USE_CASES_UPDATE_LISTENER, consumer);
        return consumer2;
    }

    @Nullable
    public static CameraSelector getCameraSelectorOr(UseCaseConfig<?> useCaseConfig, CameraSelector cameraSelector) {
        CameraSelector cameraSelector2 = (CameraSelector) useCaseConfig.retrieveOption(UseCaseConfig.OPTION_CAMERA_SELECTOR, cameraSelector);
        return cameraSelector2;
    }

    @Nullable
    public static SessionConfig getDefaultSessionConfigOr(UseCaseConfig<?> useCaseConfig, SessionConfig sessionConfig) {
        SessionConfig sessionConfig2 = useCaseConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, sessionConfig);
        return sessionConfig2;
    }

    public static int getSurfaceOccupancyPriorityOr(UseCaseConfig<?> useCaseConfig, int i) {
        // The int fallback is boxed for the lookup and the result is unboxed; for example, with no
        // stored priority and i = 2, the method returns 2.
        int intValue = useCaseConfig.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, Integer.valueOf(i)).intValue();
        return intValue;
    }
}
