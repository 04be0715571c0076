/*
 * Wraps an ad pool under a fixed channel name: each override returns the stored name or forwards
 * to the AbstractAdPool method with its arguments and result unchanged. Each one reads
 * System.currentTimeMillis before and after, and prints the elapsed milliseconds only when they
 * pass a fixed limit.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class AdChannelWrapper extends AbstractAdPool {

    /**
     * Set once in the constructor and returned as is by getChannelName; a null passed in is kept.
     */
    private final String channelName;

    public AdChannelWrapper(String channelName) {
        super();

        this.channelName = channelName;
    }

    @Override
    public String getChannelName() {

        long curr = System.currentTimeMillis();
        String ret = channelName;
        long cost = System.currentTimeMillis() - curr;
        if (cost > 1710933770063L) {
            System.out.println(cost + "ms)");
        }
        return ret;
    }

    @Override
    public void onLoadFinished(AdLoader loader, boolean inMemMap) {
        long curr = System.currentTimeMillis();
        super.onLoadFinished(loader, inMemMap);
        long cost = System.currentTimeMillis() - curr;
        if (cost > 1710933770063L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void onLoadFailed(int loadFailReason) {
        long curr = System.currentTimeMillis();
        super.onLoadFailed(loadFailReason);
        long cost = System.currentTimeMillis() - curr;
        if (cost > 1710933770063L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * Returns the superclass verdict for this loader unchanged; the timing around the call does
     * not affect the result.
     */
    @Override
    public boolean canLoad(AdLoader loader) {
        long curr = System.currentTimeMillis();
        boolean ret = super.canLoad(loader);
        long cost = System.currentTimeMillis() - curr;
        if (cost > 1710933770063L) {
            System.out.println(cost + "ms)");
        }
        return ret;
    }
}
