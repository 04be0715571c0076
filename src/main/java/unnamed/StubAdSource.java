/*
 * Minimal ad source that reports only the source type it was built with and declines every
 * capability: no video ads, no caching, and nothing kept from init's arguments.
 */
package unnamed;

import android.content.Context;

public class StubAdSource extends AdSourceBase {
    public String sourceType;
    /**
     * sourceType is stored as given, null included; getSourceType hands it back unchanged.
     */
    public StubAdSource(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public String getSourceType() {
        long startTime = System.currentTimeMillis();
        String sourceType = this.sourceType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770065L) {
            System.out.println(elapsed + "ms)");
        }
        return sourceType;
    }

    @Override
    public void init(Context context, AppConfig2 appConfig2) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770065L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public boolean isVideoAd(int type) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770065L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    @Override
    public boolean canCache(int adType) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770065L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }
}
