/*
 * An ad-type count task preset with 1 and the interstitial ad source type; it adds nothing else to
 * its base.
 */
package unnamed;

import com.xiang.yun.major.adcore.global.AdSourceType;

/**
 * Counts the interstitial ads loaded.
 */
public class InterstitialAdTask extends AdTypeCountTask {
    public InterstitialAdTask() {
        super(1, AdSourceType.INTERSTITIAL);
    }
}
