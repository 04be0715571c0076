/*
 * Runs one remote configuration request for a BaseAdController's slot and then resumes that
 * controller's loader chain. startRequest lets only one request through by flipping an atomic
 * flag. It collects the best price per source from the loader chain, arms a 5-second timeout on
 * the main handler, and dispatches the request with this object as the callback. onConfigLoaded
 * cancels the timeout, checks the response and passes it to the current loader. Errors and the
 * timeout both go through handleError, which reports the failure. Both paths end in onTaskStart,
 * where hasResult decides between loading the current loader and falling back to the controller's
 * own load.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestController implements TaskCallback, Callback2 {

    /**
     * Owner of the loader chain, main handler and state flags; this class reads and writes those
     * fields directly.
     */
    public final BaseAdController config;
    public final String slotId;
    public final XYAdHandler adHandler;
    /**
     * Only the call to startRequest that moves this from false to true sends a request; later
     * calls return early while it stays true.
     */
    public final AtomicBoolean requestInFlight;
    /**
     * Uptime clock reading taken just before dispatch; it is the start time in failure reports and
     * the base for the elapsed time in onConfigLoaded.
     */
    public long requestStartTime;
    /**
     * Posted 5000 ms after the request starts and removed by handleError and onConfigLoaded, so it
     * runs only if neither arrives in time.
     */
    public final Runnable timeoutTask;
    /**
     * Set only after the timeout's own handleError call, so that call is still reported;
     * afterwards handleError and onConfigLoaded return without acting.
     */
    public volatile boolean timeoutFired;
    /**
     * Copied from the controller in isCancelled; messages built before that call use a null
     * prefix.
     */
    public String logTag;
    /**
     * Set only by onConfigLoaded after the response passes its checks; onTaskStart uses it to
     * choose between loading and falling back.
     */
    public volatile boolean  hasResult;

    public AdRequestController(BaseAdController config) {
        this.config = config;
        this.slotId = config.slotId;
        this.adHandler = config.handler;
        requestInFlight = new AtomicBoolean(false);
        timeoutFired = false;
        // The order matters: handleError runs while timeoutFired is still false, so the timeout is
        // reported and onTaskStart runs once before late callbacks are shut out.
        timeoutTask = () -> {
            long a = System.currentTimeMillis();
            handleError(500, StringLookup.decrypt(""));
            timeoutFired = true;
            long b = System.currentTimeMillis();
            if ((b-a) > 1710933770037L + 1)
                System.out.println((b-a) + "");
        };

    }

    /**
     * Marks the controller as reload-requested and calls startRequest again; if requestInFlight is
     * already true, no new request is sent.
     */
    private void reloadAds() {
        long a = System.currentTimeMillis();

        config.reloadRequested = true;
        String message = logTag + StringLookup.decrypt("");
        startRequest();

        long b = System.currentTimeMillis();
        if ((b-a) > 1710933770037L + 1)
            System.out.println((b-a) + "");
    }


    /**
     * Builds the request from the controller's group, position, name and handler format/extra,
     * with the per-source prices as extras, and hands it to the dispatcher with the given
     * callback.
     */
    public void sendRequest(Map<String, Double> prices, Callback2 callback) {
        long a = System.currentTimeMillis();

        if (AppContext.isDebug()) {
            String message = logTag + StringLookup.decrypt("") + toJsonString(prices);
        }
        RequestInfo requestInfo = RequestInfo.newBuilder()
                .setUrl(config.groupId)
                .setPlacementId(config.positionId)
                .setTitle(config.placementName)
                .setSourceType(config.handler.getAdFormat())
                .setPrice(config.handler.getHandlerExtra())
                .setStatus(1)
                .setExtras(prices)
                .setCallback(callback)
                .build();
        // Recorded before dispatch, so the elapsed time measured later includes the dispatch
        // itself.
        requestStartTime = SystemClock.uptimeMillis();

        AdRequestDispatcher.getInstance(config.context)
                .dispatch(requestInfo);

        long b = System.currentTimeMillis();
        if ((b-a) > 1710933770037L + 1)
            System.out.println((b-a) + "");
    }
    public final boolean getHasResult() {
        long a = System.currentTimeMillis();

        boolean returningboolean = hasResult;

        long b = System.currentTimeMillis();
        if ((b-a) > 1710933770037L + 1)
            System.out.println((b-a) + "");
        return returningboolean;
    }

    /**
     * Returns false only when the controller is empty; in that case it marks the controller
     * finished and runs onTaskStart first. A missing current loader also marks it finished, but
     * the method may still return true.
     */
    @Override
    public boolean isCancelled() {
        long a = System.currentTimeMillis();

        logTag = config.logTag;
        if (config.currentLoader == null) {
            markFinished();
        }
        String message = logTag + StringLookup.decrypt("");
        if (config.isEmpty()) {
            String emptyMessage = logTag + StringLookup.decrypt("");
            markFinished();
            onTaskStart();
            long br = System.currentTimeMillis();
            if ((br-a) > 1710933770037L + 1)
                System.out.println((br-a) + "");
            return false;
        }

        long b = System.currentTimeMillis();
        if ((b-a) > 1710933770037L + 1)
            System.out.println((b-a) + "");
        return true;
    }


    /**
     * The order of steps is: claim the in-flight flag, collect prices (which also reports the best
     * price), track the start, arm the timeout, then send.
     */
    public void startRequest() {
        long a = System.currentTimeMillis();

        if (!requestInFlight.compareAndSet(false, true)) {
            long br = System.currentTimeMillis();
            if ((br-a) > 1710933770037L + 1)
                System.out.println((br-a) + "");
            return; // already requesting
        }
        Map<String, Double> prices = collectPrices();
        new XYAdHandler.Tracker(config.handler).trackRequestStart();
        // The timeout is posted before sending, so a response that arrives right away can still
        // remove it.
        config.mainHandler.postDelayed(timeoutTask, 5000);
        sendRequest(prices, this);

        long b = System.currentTimeMillis();
        if ((b-a) > 1710933770037L + 1)
            System.out.println((b-a) + "");
    }

    /**
     * With a current loader and a received result, that loader is loaded. Otherwise the controller
     * is marked unfilled and finished, then continues with loadNext if caching is on or load if it
     * is off.
     */
    @Override
    public void onTaskStart() {
        long a = System.currentTimeMillis();
        if (config.currentLoader != null && getHasResult()) {
            String message = logTag + StringLookup.decrypt("");
            config.currentLoader.load();
        } else {
            if (!getHasResult()) {
                String message = logTag + StringLookup.decrypt("");
            } else {
                String message = logTag + StringLookup.decrypt("");
            }
            config.filled = false;
            markFinished();
            if (config.cacheEnabled) {
                config.loadNext();
            } else {
                config.load();
            }
        }

        long b = System.currentTimeMillis();
        if ((b-a) > 1710933770037L + 1)
            System.out.println((b-a) + "");
    }



    public final void reportBestPrice(double bestPrice, String bestPriceProvider, String placementName) {
        long a = System.currentTimeMillis();

        new XYAdHandler.Tracker(adHandler)
                .trackBestPrice(bestPrice, bestPriceProvider, placementName);

        long b = System.currentTimeMillis();
        if ((b-a) > 1710933770037L + 1)
            System.out.println((b-a) + "");
    }


    /**
     * Walks the linked list from firstLoader and counts only loaders that are loadable or cached.
     * A loader's price is its eCPM when it is loaded or has a price ready, else -1, and each
     * source keeps its highest price. Example: x loaded at 2.0, x not ready (-1), y price-ready at
     * 3.5 gives {x=2.0, y=3.5}, and y at 3.5 is reported as best.
     */
    public final Map<String, Double> collectPrices() {
        long a = System.currentTimeMillis();

        final Map<String, Double> prices = new HashMap<>();
        // The best price only moves above 0.0, so if no priced loader exists the report carries
        // 0.0 and the initial source string.
        double highestPrice = 0.0;
        String bestSource = StringLookup.decrypt("");
        AdLoader loader = config.firstLoader;
        while (loader != null) {
            if (loader.isLoadable() || loader.cached) {
                String provider = loader.getAdSource()
                        .getSourceType();

                double loaderPrice = loader.isLoaded() ||
                        loader.priceReady ?
                        loader.getEcpm() :
                        (double) -1;
                if (!prices.containsKey(provider)) {
                    prices.put(provider, loaderPrice);
                } else {
                    Double oldPrice = prices.get(provider);
                    // A null stored value counts as -1, so any real price replaces it.
                    if (loaderPrice > (oldPrice == null ?
                            -1 :
                            oldPrice)) {
                        prices.put(provider, loaderPrice);
                    }
                }
                if (loaderPrice > highestPrice) {
                    highestPrice = loaderPrice;
                    bestSource = provider;
                }
            }
            loader = loader.getNext();
        }
        reportBestPrice(highestPrice, bestSource, config.placementName);

        long b = System.currentTimeMillis();
        if ((b-a) > 1710933770037L + 1)
            System.out.println((b-a) + "");
        return prices;
    }

    /**
     * Converts a map to a JSON string if LogSwitch is enabled, otherwise returns an empty string.
     */
    public final String toJsonString(Map<?, ?> map) {
        long a = System.currentTimeMillis();
        // A null map also yields an empty string.
        if (map == null || !LogConfig.isEnabled()) {
            long br = System.currentTimeMillis();
            if ((br-a) > 1710933770037L + 1)
                System.out.println((br-a) + "");
            return "";
        }
        String returningString = JSON.toJSONString(map);
        long b = System.currentTimeMillis();
        if ((b-a) > 1710933770037L + 1)
            System.out.println((b-a) + "");
        return returningString;
    }

    @Override
    public void handleError(int errorCode, String errorMsg) {
        long a = System.currentTimeMillis();

        String message = logTag + StringLookup.decrypt("") + errorCode + StringLookup.decrypt("") + errorMsg;
        config.mainHandler.removeCallbacks(timeoutTask);
        if (!timeoutFired && adHandler != null) {
            if (adHandler.isDestroyed()) {
                long b = System.currentTimeMillis();
                if ((b-a) > 1710933770037L + 1)
                    System.out.println((b-a) + "");
                return;
            }
        } else {
            long b = System.currentTimeMillis();
            if ((b-a) > 1710933770037L + 1)
                System.out.println((b-a) + "");
            return;
        }

        // Uses the same uptime clock as requestStartTime, so end minus start is the request
        // duration.
        long z = SystemClock.uptimeMillis();
        final AdSource request = new AdSource();
        request.setHandlerHash(adHandler.hashCode());
        request.setPlacementName(config.placementName);
        request.setSessionInfo(adHandler.getSessionPrefix());
        request.setStartTime(requestStartTime);
        request.setEndTime(z);
        request.setEventName(StringLookup.decrypt(""));
        request.setErrorCode(errorCode);
        request.setErrorMessage(errorMsg);
        request.setEventDetail(StringLookup.decrypt(""));
        request.setReportExtra(adHandler.getReportExtra());
        request.setStatus(4);
        AdReporter.report(request);
        onTaskStart();


        long b = System.currentTimeMillis();
        if ((b-a) > 1710933770037L + 1)
            System.out.println((b-a) + "");
    }

    @Override
    public Runnable getPendingTask() {
        long a = System.currentTimeMillis();

        Runnable returningRunnable = () -> reloadAds();
        long b = System.currentTimeMillis();
        if ((b-a) > 1710933770037L + 1)
            System.out.println((b-a) + "");
        return returningRunnable;
    }

    @Override
    public void onTaskComplete() {
        long a = System.currentTimeMillis();

        AdLoader nextLoader = config.getNextLoader(false);
        boolean hasNext = nextLoader != null;
        config.filled = hasNext;
        if (!hasNext) {
            config.releaseHead(true);
        }
        config.loadNext();

        long b = System.currentTimeMillis();
        if ((b-a) > 1710933770037L + 1)
            System.out.println((b-a) + "");
    }

    @Override
    public void onTaskError() {
        long a = System.currentTimeMillis();

        if (!config.started) {
            config.started = true;
            String message = logTag + StringLookup.decrypt("");
            startRequest();
        }

        long b = System.currentTimeMillis();
        if ((b-a) > 1710933770037L + 1)
            System.out.println((b-a) + "");
    }

    @Override
    public void onConfigLoaded(PositionConfigBean config) {
        long a = System.currentTimeMillis();

        String message = logTag + StringLookup.decrypt("");
        this.config.mainHandler.removeCallbacks(timeoutTask);
        if (timeoutFired) {
            String timeoutMessage = logTag + StringLookup.decrypt("");
            long b = System.currentTimeMillis();
            if ((b-a) > 1710933770037L + 1)
                System.out.println((b-a) + "");
            return;
        }
        // A null response, a null ad list or an empty ad list is treated as a failure with code
        // -500.
        if (config == null || config.getAdConfig() == null || config.getAdConfig()
                .size() == 0) {
            String emptyMessage = logTag + StringLookup.decrypt("");
            handleError(-500, StringLookup.decrypt(""));
            long b = System.currentTimeMillis();
            if ((b-a) > 1710933770037L + 1)
                System.out.println((b-a) + "");
            return;
        }
        if (!(this.config.currentLoader instanceof BaseAdController)) {
            String typeMessage = logTag + StringLookup.decrypt("");
            handleError(-500, StringLookup.decrypt(""));
            long b = System.currentTimeMillis();
            if ((b-a) > 1710933770037L + 1)
                System.out.println((b-a) + "");
            return;
        }
        String loadedMessage = logTag + StringLookup.decrypt("");
        hasResult = true;
        // Elapsed uptime since dispatch; for example, sent at 10000 ms and answered at 10350 ms
        // gives 350.
        long z = SystemClock.uptimeMillis() - requestStartTime;
        BaseAdController loader = (BaseAdController) this.config.currentLoader;
        loader.setElapsed(z);
        loader.applyConfig(config);
        onTaskStart();

        long b = System.currentTimeMillis();
        if ((b-a) > 1710933770037L + 1)
            System.out.println((b-a) + "");
    }

    /**
     * Sets the controller's requestStarted and fillPending flags; onTaskStart, isCancelled and the
     * fallback paths call it before loading continues.
     */
    public final void markFinished() {
        long a = System.currentTimeMillis();

        config.requestStarted = true;
        config.fillPending = true;

        long b = System.currentTimeMillis();
        if ((b-a) > 1710933770037L + 1)
            System.out.println((b-a) + "");
    }


}
