/*
 * Only fixes AdTypeCountTask's arguments: 3 and the FEED source type.
 */
package unnamed;

import com.xiang.yun.major.adcore.global.AdSourceType;

/**
 * Counts the feed ads loaded.
 */
public class FeedAdTask extends AdTypeCountTask {
    public FeedAdTask() {
        super(3, AdSourceType.FEED);
    }
}
