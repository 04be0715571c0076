/*
 * Forwards a named event and its JSON properties to the IModuleSceneAdService that ServiceLocator
 * resolves, through one shared instance.
 */
package unnamed;

import android.content.Context;

import com.xiang.yun.common.base.services.IModuleSceneAdService;

import org.json.JSONObject;

/**
 * Hands an event to the ad SDK's own stats.
 */
public class SdkStatsTracker {
    public static final SdkStatsTracker INSTANCE = new SdkStatsTracker();

    public static SdkStatsTracker getInstance() {
        return INSTANCE;
    }

    public void track(Context context, String eventName, JSONObject properties) {
        ServiceLocator.getService(IModuleSceneAdService.class).trackEvent(eventName, properties);
    }
}
