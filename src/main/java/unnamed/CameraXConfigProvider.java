/*
 * Adapts one fixed CameraXConfig to the CameraXConfig.Provider interface; each getCameraXConfig
 * call passes that config to a CameraX helper and then returns the same instance.
 */
package unnamed;

import androidx.camera.core.CameraX;
import androidx.camera.core.CameraXConfig;

public final class CameraXConfigProvider implements CameraXConfig.Provider {
    public final CameraXConfig config;

    public CameraXConfigProvider(CameraXConfig cameraXConfig) {
        this.config = cameraXConfig;
    }

    @Override
    public final CameraXConfig getCameraXConfig() {
        CameraXConfig cameraXConfig = this.config;
        CameraX._lambda$initialize$0(cameraXConfig);
        return cameraXConfig;
    }
}
