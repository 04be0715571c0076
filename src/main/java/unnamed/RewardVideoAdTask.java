/*
 * Configures the base count task with the value 2 and the reward-video source.
 */
package unnamed;

import com.xiang.yun.major.adcore.global.AdSourceType;

/**
 * Counts the reward-video ads loaded.
 */
public class RewardVideoAdTask extends AdTypeCountTask {
    public RewardVideoAdTask() {
        super(2, AdSourceType.REWARD_VIDEO);
    }
}
