/*
 * Utilities for CameraX option configs: one compares two option priorities, and the other merges
 * two possibly-null configs into an immutable OptionsBundle, layering the first config's options
 * onto a copy of the second.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

public final class ConfigMergeUtils {
    /**
     * True only when both are ALWAYS_OVERRIDE or both are REQUIRED; for example, REQUIRED with
     * ALWAYS_OVERRIDE gives false, as does any pair involving OPTIONAL.
     */
    public static boolean areBothSameForcedPriority(@NonNull Config.OptionPriority optionPriority, @NonNull Config.OptionPriority optionPriority2) {
        Config.OptionPriority optionPriority3 = Config.OptionPriority.ALWAYS_OVERRIDE;
        boolean bothRequired = false;
        if (optionPriority == optionPriority3 && optionPriority2 == optionPriority3) {
            return true;
        }
        Config.OptionPriority optionPriority4 = Config.OptionPriority.REQUIRED;
        if (optionPriority == optionPriority4 && optionPriority2 == optionPriority4) {
            bothRequired = true;
        }
        return bothRequired;
    }

    @NonNull
    public static Config mergeConfigs(@Nullable Config config, @Nullable Config config2) {
        if (config == null && config2 == null) {
            // With both inputs null the result is the shared empty bundle rather than a new one.
            return OptionsBundle.emptyBundle();
        }
        // The second config is the base copy; options from the first are inserted on top with
        // their own priorities, so conflicts are settled by MutableOptionsBundle.insertOption.
        MutableOptionsBundle mutableOptionsBundle = config2 != null ? MutableOptionsBundle.from(config2) : MutableOptionsBundle.create();
        if (config != null) {
            for (Config.Option option : config.listOptions()) {
                mutableOptionsBundle.insertOption(option, config.getOptionPriority(option), config.retrieveOption(option));
            }
        }
        // Freezes the mutable working copy so later changes to it cannot leak into the returned
        // config.
        return OptionsBundle.from(mutableOptionsBundle);
    }
}
