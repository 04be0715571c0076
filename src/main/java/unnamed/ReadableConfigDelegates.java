/*
 * Static helpers that answer each Config query for a ReadableConfig by forwarding it to the Config
 * returned from getConfig(). A ReadableConfig therefore reports exactly the options, priorities
 * and values of the config it wraps. None of them caches or changes the result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

public final class ReadableConfigDelegates {
    public static boolean containsOption2(ReadableConfig readableConfig, Config.Option option) {
        return readableConfig.getConfig().containsOption(option);
    }

    public static void findOptions2(ReadableConfig readableConfig, String str, Config.OptionMatcher optionMatcher) {
        readableConfig.getConfig().findOptions(str, optionMatcher);
    }

    @NonNull
    public static Config.OptionPriority getOptionPriority2(ReadableConfig readableConfig, Config.Option option) {
        return readableConfig.getConfig().getOptionPriority(option);
    }

    @NonNull
    public static Set getPriorities2(ReadableConfig readableConfig, Config.Option option) {
        return readableConfig.getConfig().getPriorities(option);
    }

    @NonNull
    public static Set listOptions2(ReadableConfig readableConfig) {
        return readableConfig.getConfig().listOptions();
    }

    @Nullable
    public static Object retrieveOption2(ReadableConfig readableConfig, Config.Option option) {
        return readableConfig.getConfig().retrieveOption(option);
    }

    /**
     * Returns obj when the wrapped config does not hold the option.
     */
    @Nullable
    public static Object retrieveOptionOrDefault(ReadableConfig readableConfig, Config.Option option, Object obj) {
        return readableConfig.getConfig().retrieveOption(option, obj);
    }

    /**
     * Looks the option up at the given priority only, which can differ from the value
     * retrieveOption2 returns when several priorities are stored.
     */
    @Nullable
    public static Object retrieveOptionWithPriority2(ReadableConfig readableConfig, Config.Option option, Config.OptionPriority optionPriority) {
        return readableConfig.getConfig().retrieveOptionWithPriority(option, optionPriority);
    }
}
