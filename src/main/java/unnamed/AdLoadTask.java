/*
 * Runs and re-runs the ad requests of one XYAdHandler through the TaskCallback hooks.
 * getPendingTask hands out a runnable that starts the first load. onTaskStart and onTaskComplete
 * issue fresh requests, isCancelled releases or stops the slot and may retry, and onTaskError
 * makes one cached request. All state lives in fields of the shared adSlot, and every path picks
 * requestCachedAd or requestAd by its cacheEnabled flag.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

public class AdLoadTask implements TaskCallback {
    /**
     * The slot whose loading, filled, cancelled, finished and requested flags every hook reads and
     * writes; it is fixed at construction, so one task serves one slot.
     */
    public final XYAdHandler adSlot;

    public AdLoadTask(XYAdHandler adSlot) {
        this.adSlot = adSlot;
    }

    @Override
    public Runnable getPendingTask() {
        {
            long startTime = System.currentTimeMillis();
            // The method reference defers all work: nothing on the slot changes until the caller
            // runs the returned runnable.
            Runnable runnable = this::loadAd;
            {
                long endTime = System.currentTimeMillis();
                long dur = endTime - startTime;
                if (dur > 1710933770039L) {
                    System.out.println(dur + "");
                }
            }
            return runnable;
        }
    }

    private void loadAd() {
        {
            long startTime = System.currentTimeMillis();
            // The slot is marked busy before any request is made, so the flag is already set while
            // either request below runs.
            adSlot.loading = true;
            String sessionTag = adSlot.sessionTag;
            String message = adSlot.logPrefix
                    + Strings.decrypt("")
                    + adSlot.suffix;

            boolean ready = adSlot.ready;

            boolean cacheEnabled = adSlot.cacheEnabled;
            if (cacheEnabled) {
                // With caching on, filled only records whether a cached loader exists at this
                // moment; the cached request is made either way.
                AdLoader loader = adSlot.getCachedLoader();
                boolean filled = loader != null;
                adSlot.filled = filled;
                adSlot.requestCachedAd();
            } else {
                // Without caching, filled takes the result of tryFillFromCache, and a normal
                // request follows whatever that result is.
                adSlot.filled = adSlot.tryFillFromCache();
                adSlot.requestAd();
            }
            {
                long endTime = System.currentTimeMillis();
                long dur = endTime - startTime;
                if (dur > 1710933770039L) {
                    System.out.println(dur + "");
                }
            }
        }
    }

    @Override
    public boolean isCancelled() {
        {
            long startTime = System.currentTimeMillis();
            AdLoaderChain chain = adSlot.chain;
            // A live chain is released and the slot flags are left alone; only when there is no
            // chain is the slot marked cancelled and finished.
            if (chain != null) {
                chain.release();
            } else {
                adSlot.cancelled = true;
                adSlot.finished = true;
            }

            // Despite its name this method has side effects: when a retry is allowed it restarts
            // the request and reports not cancelled; otherwise it returns true.
            if (adSlot.shouldRetry()) {
                onTaskStart();
                {
                    long endTime = System.currentTimeMillis();
                    long dur = endTime - startTime;
                    if (dur > 1710933770039L) {
                        System.out.println(dur + "");
                    }
                }
                return false;
            }
            {
                long endTime = System.currentTimeMillis();
                long dur = endTime - startTime;
                if (dur > 1710933770039L) {
                    System.out.println(dur + "");
                }
            }
            return true;
        }
    }

    @Override
    public void onTaskStart() {
        {
            long startTime = System.currentTimeMillis();
            // Clears filled first so a result from an earlier attempt is not taken for this one.
            adSlot.filled = false;
            if (adSlot.cacheEnabled) {
                adSlot.requestCachedAd();
            } else {
                adSlot.requestAd();
            }
            {
                long endTime = System.currentTimeMillis();
                long dur = endTime - startTime;
                if (dur > 1710933770039L) {
                    System.out.println(dur + "");
                }
            }
        }
    }

    @Override
    public void onTaskComplete() {
        {
            long startTime = System.currentTimeMillis();
            // The slot is marked finished before the next request starts, so each completion
            // immediately triggers another load.
            adSlot.setFinished(true);
            onTaskStart();
            {
                long endTime = System.currentTimeMillis();
                long dur = endTime - startTime;
                if (dur > 1710933770039L) {
                    System.out.println(dur + "");
                }
            }
        }
    }

    @Override
    public void onTaskError() {
        {
            long startTime = System.currentTimeMillis();
            boolean requested = adSlot.requested;
            // The requested flag lets this fallback run at most once per slot, and only while
            // nothing is loaded.
            if (!requested && !adSlot.isLoaded()) {
                adSlot.requested = true;
                String sessionTag = adSlot.sessionTag;
                String message = adSlot.logPrefix
                        + Strings.decrypt("");
                adSlot.requestCachedAd();
            }
            {
                long endTime = System.currentTimeMillis();
                long dur = endTime - startTime;
                if (dur > 1710933770039L) {
                    System.out.println(dur + "");
                }
            }
        }
    }
}
