// Stands in for CameraX's IoConfig (camera-core, not served here): the IO executor option.
package androidx.camera.core.internal;

import androidx.camera.core.impl.ReadableConfig;

import java.util.concurrent.Executor;

public interface IoConfig extends ReadableConfig {
    /**
     * CameraX's id for this option is "camerax.core.io.ioExecutor", while here it is the bare
     * name.
     */
    Option<Executor> OPTION_IO_EXECUTOR = new Option<>("ioExecutor");
}
