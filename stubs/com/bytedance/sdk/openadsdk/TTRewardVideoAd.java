// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk, not served): the reward video's "play again" controller callback.
package com.bytedance.sdk.openadsdk;

import android.os.Bundle;

public interface TTRewardVideoAd {
    interface RewardAdPlayAgainController {
        interface Callback {
            void onConditionReturn(Bundle args);
        }
    }
}
