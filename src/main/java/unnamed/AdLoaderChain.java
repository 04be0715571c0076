/*
 * Keeps the ad loaders of one ad slot in an ordered doubly linked list whose head and tail are
 * firstLoader and lastLoader, while the prev and next links and the owning chain are stored on
 * each AdLoader. Subclasses decide how a loader is loaded or shown and which loader comes next.
 * This base class appends, prepends, detaches, counts and validates loaders, and ranks them by
 * priority, then eCPM, then index. It can also swap in a loader taken from a shared cache, and it
 * hands bid prices to the loaders and up the parent chain. Loads go through
 * ThreadUtils2.postOrRun, and the processed flag lets these helpers prepare and load each loader
 * only once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * Abstract base class for managing chains of ad loaders.
 *
 * The loaders are kept in a doubly linked list. This class handles adding, moving and
 * removing loaders, choosing between them, and applying bid results to them.
 */
public abstract class AdLoaderChain {
    public AdLoader firstLoader;  // Head of the loader chain
    public AdLoader lastLoader;   // Tail of the loader chain
    public final String positionId;         // Position identifier
    /**
     * Taken from slot.getPriority(); applyBidResults hands bid results to the individual loaders
     * only when this is 0.
     */
    public final int loaderType;
    public final XYAdHandler handler;  // Ad handler managing this chain
    public final Context context;   // Application context
    public final AdConfig4 adConfig;  // Ad configuration
    /**
     * Taken from slot.getLoadCount() and passed to BidFactory.create as the first argument of
     * every bid result.
     */
    public final int maxCount;
    public final String groupId;    // Group identifier
    @Nullable
    public AdCallback callback;             // Callback for ad events
    /**
     * Set by cancelAll, which also sets it on every ancestor chain.
     */
    public boolean cancelled;     // Whether the chain is cancelled
    /**
     * Only a chain of exactly the same runtime class can be stored here, because setParent
     * enforces that.
     */
    public AdLoaderChain parent;    // Parent chain
    public List<AdLoader> pendingLoaders;
    public final String placementName;  // Name of the ad placement
    public String logTag;         // Tag for log messages
    public boolean cacheEnabled;    // Whether caching is enabled
    public boolean lazy;
    public boolean autoLoad;
    public boolean active;        // Whether the chain is active
    public boolean reportStats;     // Whether to report statistics
    @Nullable
    public final String groupKey;   // Key for grouping related loaders
    public String slotId;     // ID of the ad slot
    public final int slotIndex;     // Index of the ad slot
    public String sessionTag; // Tag for the current session
    public AdSlotData.RequestInfo loadParams;  // Parameters for ad loading
    public boolean ready;
    public boolean filled;          // Whether the chain has been filled
    public boolean closed;          // Whether the chain is closed
    /**
     * Written by applyBidResults; the same map instance is also stored on the parent and on every
     * further ancestor, and it is null when no bids were given.
     */
    public Map<String, BidFactory.BidResult> resultMap;  // Map of bid results
    public long startTime;          // Start time of the chain
    /**
     * Collects a text trace of list changes; isChainValid sends it to AdReporter when it finds a
     * repeated loader.
     */
    public StringBuffer debugLog;   // Buffer for debug logging
    public boolean finished;      // Whether the chain has finished processing

    /**
     * Creates a new ad loader chain from an ad slot.
     *
     * This constructor initializes the chain with configuration and state from the ad slot.
     *
     * @param slot The ad slot data containing configuration and state
     */
    public AdLoaderChain(AdSlotData slot) {
        // The handler is assigned first because placementName and sessionTag are read from it a
        // few lines later.
        this.handler = slot.getAdHandler();
        this.slotId = slot.getTag();
        this.loaderType = slot.getPriority();
        this.positionId = slot.getSourceName();
        this.groupId = slot.getPlacementId();
        this.placementName = this.handler.getPlacementName();
        this.adConfig = slot.getAdConfig();
        this.callback = slot.getAdExtras();
        this.context = slot.getAppContext();
        this.slotIndex = slot.getIndex();
        this.loadParams = slot.getRequestInfo();
        this.closed = false;
        this.sessionTag = this.handler.getSessionPrefix() + Strings.decrypt("");
        this.pendingLoaders = new ArrayList<>();
        // A snapshot of the global setting taken when the chain is built; later changes to
        // AdConfig2 are not seen by this chain.
        this.cacheEnabled = AdConfig2.getInstance().isCacheEnabled();
        this.debugLog = new StringBuffer();
        this.autoLoad = slot.isLoaded();
        this.lazy = slot.isShowing();
        this.groupKey = slot.getAdSlotId();
        this.maxCount = slot.getLoadCount();
        // Starts false, and no method shown here sets it to true.
        this.active = false;
    }

    /**
     * Loads an ad using the given loader and reports statistics when enabled.
     *
     * This method handles the complete loading process, including preparation,
     * loading, and statistics reporting.
     *
     * @param loader The ad loader to use
     */
    private void loadAndReport(AdLoader loader) {
        
        // The processed guard turns repeat calls into no-ops. The flag is set after prepare but
        // before loadAd, so a nested call made from inside loadAd also returns early.
        if (loader.processed) {
            return;
        }
        loader.prepare();
        loader.processed = true;
        loadAd(loader);
        // The statistics are sent after loadAd returns and are stamped with the current wall-clock
        // time.
        if (reportStats) {
            StatsReporter2.getInstance().report(false, loader.getStatisticsAdBean().getAdId(), loader.getRequestId(),
                    loader.getStatisticsAdBean().getSlotId(), loader.getSourceName(), loader.getAdSourceType(),
                    loader.getStatisticsAdBean().getPrice(), loader.getStatisticsAdBean().getBidTime(), false,
                    System.currentTimeMillis());
        }
    }

    /**
     * Loads an ad using the given loader without reporting statistics.
     *
     * @param loader The ad loader to use
     */
    private void loadWithoutReport(AdLoader loader) {
        
        // Uses the same once-only guard as loadAndReport but hands off to loadAdWithoutReport and
        // sends no statistics.
        if (loader.processed) {
            return;
        }
        loader.prepare();
        loader.processed = true;
        loadAdWithoutReport(loader);
    }

    /**
     * Returns the number of loaders in the chain.
     *
     * @return Number of loaders in the chain
     */
    public int loaderCount() {
        
        // Counts by following next links from the head; an empty chain gives 0.
        AdLoader current = firstLoader;
        int count = 0;
        while (current != null) {
            current = current.getNext();
            count++;
        }
        return count;
    }

    /**
     * Checks if the given loader is valid.
     *
     * @return true if the loader is valid
     */
    public boolean isLoaderReady(AdLoader loader) {
        
        // Delegates to AdLoader.isValid; isChainValid applies this check to every node it visits.
        return loader.isValid();
    }

    public void cancelAll() {
        
        // Dropping the callback stops dispatchEvent from delivering errors. The call then recurses
        // up to the root chain, and no loader is cancelled.
        cancelled = true;
        callback = null;
        AdLoaderChain parent = this.parent;
        if (parent != null) {
            parent.cancelAll();
        }
    }

    public void notifyLoaderEvent(String str, AdLoader loader) {
        
        this.handler.reportLoaderEvent(str, loader);
    }

    public void releaseHead(boolean cancel) {
        
        // Only the head may be cancelled, and only firstLoader is cleared. lastLoader and the
        // loaders' own links stay as they are, yet isEmpty reports true afterwards.
        AdLoader head = this.firstLoader;
        if (head == null) {
            return;
        }
        if (cancel) {
            head.cancel();
        }
        this.firstLoader = null;
    }

    public boolean hasReadyLoaders() {
        
        // Returns true only when every loader is loadable and has no ad yet, so an empty chain
        // gives true. For example, a list of [loadable with no ad, not loadable] returns false at
        // the second node.
        AdLoader current = firstLoader;
        while (current != null) {
            if (current.loadable) {
                if (!current.hasAd) {
                    current = current.getNext();
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public AdLoader getFirstIdleLoader() {
        
        // Returns the first loader whose loadable flag is false, or null when every loader is
        // loadable.
        for (AdLoader current = firstLoader; current != null; current = current.getNext()) {
            if (!current.loadable) {
                return current;
            }
        }
        return null;
    }

    public AdLoader selectBestLoader(List<AdLoader> availableLoaders) {
        
        // Loaders that are still fetching or have no ad are skipped. Among the rest, higher
        // priority wins, then higher eCPM, then higher index. The comparisons are strict, so on a
        // full tie the earlier entry is kept. Example: A(priority 1, eCPM 5, index 0) loses to
        // B(1, 5, 2) on index, and C(2, 1, 0) beats both on priority.
        if (availableLoaders == null || availableLoaders.size() == 0) {
            return null;
        }
        AdLoader bestLoader = null;
        boolean z;
        for (AdLoader currentLoader : availableLoaders) {
            if (currentLoader.isFetching() || !currentLoader.hasAd) {
                continue;
            }

            if (bestLoader == null) {
                z = true;
            } else if (bestLoader.getPriority() < currentLoader.getPriority()) {
                z = true;
            } else if (bestLoader.getPriority() == currentLoader.getPriority()
                    && (bestLoader.getEcpm() < currentLoader.getEcpm() || (bestLoader.getEcpm() == currentLoader.getEcpm() && bestLoader.getIndex() < currentLoader.getIndex()))) {
                z = true;
            } else {
                z = false;
            }

            if (z) {
                bestLoader = currentLoader;
            }
        }
        return bestLoader;
    }

    public final void detachLoader(AdLoader loader, boolean releaseLoader) {
        
        // A loader owned by another chain is passed to that chain. A loader with no chain but with
        // links left over is only logged and never unlinked.
        if (loader == null) {
            return;
        }
        AdLoaderChain chain = loader.getChain();
        if (chain == this) {
            AdLoader current = firstLoader;
            if (loader != current) {
                // Searches this list for the loader when it is not the head.
                while (current != null && current != loader) {
                    current = current.getNext();
                }
                if (current == firstLoader) {
                    current = null;
                }
            }
            // Removing the head moves firstLoader forward. Removing the tail moves lastLoader back
            // and cuts the old predecessor's next link. Removing a middle loader joins its two
            // neighbours.
            if (current != null) {
                if (current == firstLoader) {
                    firstLoader = current.getNext();
                } else if (current == lastLoader) {
                    lastLoader = current.getPrev();
                    if (current.getPrev() != null) {
                        current.getPrev().setNext(null);
                    }
                } else {
                    if (current.getPrev() != null) {
                        current.getPrev().setNext(current.getNext());
                    }
                    if (current.getNext() != null) {
                        current.getNext().setPrev(current.getPrev());
                    }
                }
                // The removed loader loses both of its links, so it can be linked into another
                // list.
                current.setPrev(null);
                current.setNext(null);
            }
            // When the loader's chain is this one, it is released even if the search did not find
            // it in the list.
            if (releaseLoader) {
                loader.release();
            }
        } else if (chain != null) {
            chain.detachLoader(loader, releaseLoader);
        } else if (loader.getPrev() != null || loader.getNext() != null) {
            StringBuffer sb = debugLog;
            sb.append(Strings.decrypt(""));
            sb.append(Strings.decrypt(""));
        }
    }

    public String getPositionId() {
        
        return positionId;
    }

    public boolean isFilled() {
        
        return filled;
    }

    public boolean tryFillLoader(AdLoader loader) {
        
        // Returns true only after the chain's contents were replaced by a loader taken from a
        // cache. A missing handler or an unavailable one gives false at once.
        if (this.handler == null) {
            return false;
        }
        if (!this.handler.isAvailable()) {
            String message = logTag + Strings.decrypt("");
            return false;
        }
        // Looks up a cached loader for this handler's placement, ad type and format without taking
        // it out of the cache.
        AdLoader cachedLoader = LoaderCacheBase.getInstance().findLoader(this.handler.getPlacementId(), this.handler.getAdType(), this.handler.getAdFormat(), false);
        if (cachedLoader != null) {
            // A cached loader is used only when it belongs to a different handler; a cached loader
            // of this same handler leads to false.
            if (cachedLoader.getAdHandler() != this.handler) {
                String message = logTag + Strings.decrypt("");
                // With no current loader, the cached loader is taken out of the cache, becomes the
                // only member of the chain, and the chain is marked filled.
                if (loader == null) {
                    AdLoader takenLoader = LoaderCacheBase.getInstance().takeLoader(this.handler.getPlacementId(), this.handler.getAdType(), this.handler.getAdFormat());
                    if (takenLoader != null) {
                        String takeMessage = logTag + Strings.decrypt("");
                        debugLog.append(Strings.decrypt(""));
                        setCurrentLoader(takenLoader);
                        filled = true;
                        return true;
                    }
                } else if (loader.getPriority() < cachedLoader.getPriority()) {
                    String replaceMessage = logTag + Strings.decrypt("");
                    AdLoader takenLoader = LoaderCacheBase.getInstance().takeLoader(this.handler.getPlacementId(), this.handler.getAdType(), this.handler.getAdFormat());
                    if (takenLoader != null) {
                        debugLog.append(Strings.decrypt(""));
                        // removeLoader also releases the old loader before both handlers are told
                        // about it. The filled flag is not set on this path.
                        removeLoader(loader);
                        notifyLoaderEvent(placementName, loader);
                        if (loader.getAdHandler() != null) {
                            loader.getAdHandler().onLoaderEvent(loader.getSlotKey(), loader);
                        }
                        debugLog.append(Strings.decrypt(""));
                        setCurrentLoader(takenLoader);
                        return true;
                    }
                }
            } else {
                String message = logTag + Strings.decrypt("");
            }
        } else {
            String message = logTag + Strings.decrypt("");
            // With nothing cached, BottomAdPoolManager decides by ad type whether the shared pool
            // may be used.
            boolean allowed = BottomAdPoolManager.getInstance().isAllowed(this.handler.getAdType(),
                    AdSourceConfigLoader.getPositionConfig(this.handler.getAdType()));
            // The shared pool is tried only when no loader was given and the pool is allowed for
            // this ad type; the lookup uses the handler's cache key.
            if (loader == null && allowed) {
                String poolMessage = logTag + Strings.decrypt("");
                AdLoader sharedLoader = LoaderCacheBase.getSharedInstance().getLoader(this.handler.getCacheKey());
                if (sharedLoader != null) {
                    String sharedMessage = logTag + Strings.decrypt("") + sharedLoader.getSourceName() + Strings.decrypt("") + sharedLoader.getSlotId();
                    debugLog.append(Strings.decrypt(""));
                    setCurrentLoader(sharedLoader);
                    this.filled = true;
                    return true;
                }
            } else if (!allowed) {
                String deniedMessage = Strings.decrypt("") + this.handler.getAdType() + Strings.decrypt("");
            }
        }
        return false;
    }

    public int getLoaderType() {
        
        return loaderType;
    }

    public long getStartTime() {
        
        return startTime;
    }

    public AdLoader pollLoader(boolean onlyBottom) {
        
        // A non-strict fetch from the handler's cached loaders.
        return fetchLoader(onlyBottom, false);
    }

    public boolean hasCachedAd() {
        
        return getHandler() != null && getHandler().hasCachedAd(slotId);
    }

    public AdLoader[] selectLoaders(AdLoader top, boolean cachedOnly) {
        
        // The final false argument is fixed here; findLoader calls AdLoaderFactory.createLoader
        // instead, which returns a single loader.
        return AdLoaderFactory.createLoaders(positionId, handler, top, cachedOnly, false);
    }

    public LoaderPair getRequestInfo() {
        
        return null;
    }

    public AdLoaderChain getParent() {
        
        return this.parent;
    }

    public AdLoader createLoader(String positionId, int cacheScope) {
        
        // The new loader is tied to this chain's slotId.
        return handler.createLoader(positionId, slotId, cacheScope);
    }

    public boolean isHead(AdLoader loader) {
        
        // Asks the subclass getNextLoader with poll set to false; the result is true only when it
        // returns this exact loader.
        AdLoader next = getNextLoader(false);
        return next != null && next == loader;
    }

    public void removeWithLog(AdLoader loader, boolean releaseLoader) {
        
        // Logs the loader's source name and index before detaching it, so the trace shows each
        // removal.
        this.debugLog.append(Strings.decrypt("")).append(loader.getSourceName()).append(Strings.decrypt("")).append(loader.getIndex()).append(Strings.decrypt(""));
        detachLoader(loader, releaseLoader);
    }

    public void dispatchEvent(AdError adError) {
        
        // The callback is read into a local first, so a cancelAll that nulls the field after the
        // null check cannot cause a null call.
        AdCallback callback = this.callback;
        if (callback == null) {
            return;
        }
        callback.onAdError(adError);
    }

    public boolean isActive() {
        
        return this.active;
    }

    public void logChain(AdLoader loader, AdLoader last) {
        
        // Appends source names from loader up to and including last, or up to the end of the list
        // when last is never reached.
        while (true) {
            if (loader != null) {
                debugLog.append(loader.getSourceName());
                debugLog.append(Strings.decrypt(""));
                if (loader == last) {
                    break;
                }
                loader = loader.getNext();
            } else {
                break;
            }
        }
    }

    public String getSlotId() {
        
        return slotId;
    }

    public boolean isEmpty() {
        
        return firstLoader == null;
    }

    public boolean isClosed() {
        
        return this.closed;
    }

    public AdLoader pollNextLoader() {
        
        return getNextLoader(true);
    }

    public void setStartTime(long startTime) {
        
        this.startTime = startTime;
    }

    public boolean isChainValid() {
        
        // Returns false as soon as any loader fails isValid, and an empty chain returns true.
        AdLoader current = firstLoader;
        Set<AdLoader> visited = new HashSet<>();
        
        while (current != null) {
            if (!isLoaderReady(current)) {
                return false;
            }
            
            // A loader seen before means the next links form a loop. The path is logged, the loop
            // is cut and reported, and the chain still counts as valid.
            if (visited.contains(current)) {
                debugLog.append(Strings.decrypt(""));
                logChain(firstLoader, current);
                debugLog.append(Strings.decrypt(""));
                
                // Break the cycle before the repeated node
                AdLoader prev = current.getPrev();
                if (prev != null) {
                    prev.setNext(null);
                }
                
                // Report the cycle detection
                AdReporter.log(1, debugLog.toString());
                return true;
            }
            
            visited.add(current);
            current = current.getNext();
        }
        
        return true;
    }

    public void addLoader(AdLoader loader) {
        
        // Appends at the tail. This relies on lastLoader being set whenever firstLoader is.
        debugLog.append(Strings.decrypt("")).append(loader.getSourceName())
                .append(Strings.decrypt("")).append(loader.getIndex())
                .append(Strings.decrypt(""));
        
        if (firstLoader == null) {
            firstLoader = loader;
        } else {
            lastLoader.setNext(loader);
            loader.setPrev(lastLoader);
        }
        
        lastLoader = loader;
        loader.setChain(this);
        // The order is the loader's position found by walking from the head. For example, adding
        // to a list of 2 loaders gives order 2.
        loader.setOrder(indexOfLoader(loader));
    }

    public AdLoader findLoader(AdLoader top, boolean cachedOnly) {
        
        return AdLoaderFactory.createLoader(this.positionId, this.handler, top, cachedOnly);
    }

    public XYAdHandler getHandler() {
        
        return this.handler;
    }

    public boolean isPrefixReady(AdLoader target) {
        
        // When target is non-null, the chain must be non-empty, because the head is dereferenced
        // before any null check.
        AdLoader currentLoader = firstLoader;
        while (currentLoader != target) {
            // Returns false when any loader ahead of target is not loadable, or already holds an
            // ad and is not fetching.
            if (!currentLoader.loadable) {
                return false;
            }
            if (currentLoader.hasAd && !currentLoader.fetching) {
                return false;
            }
            currentLoader = currentLoader.getNext();
            // Stops with true at the end of the list, or at the first loader whose index is
            // greater than target's index.
            if (currentLoader == null || currentLoader.getIndex() > target.getIndex()) {
                return true;
            }
        }
        return true;
    }

    public int compareLoaders(AdLoader l, AdLoader r) {
        
        // Uses the same ranking as selectBestLoader. Two non-null loaders never compare as 0:
        // equal index gives -1, even when both arguments are the same loader.
        if (l != null && r != null) {
            
            if (l.getPriority() == r.getPriority()) {
                if (l.getEcpm() == r.getEcpm()) {
                    return l.getIndex() > r.getIndex() ? 1 : -1;
                }
                return l.getEcpm() > r.getEcpm() ? 1 : -1;
            }
            
            return l.getPriority() > r.getPriority() ? 1 : -1;
        }
        
        // A null loader ranks below any loader, and two nulls give 0. For example, priority 2
        // against priority 1 returns 1.
        if (l != null && r == null) {
            return 1;
        }
        
        if (l == null && r != null) {
            return -1;
        }
        
        return 0;
    }

    public int getSlotIndex() {
        
        return slotIndex;
    }

    public AdLoader fetchLoader(boolean onlyBottom, boolean strict) {
        
        return handler.getCachedLoader(onlyBottom, strict);
    }

    public void loadInBackground(final AdLoader loader) {
        
        // Posts loadAndReport through ThreadUtils2; the processed flag still prevents a second
        // load if this is posted twice.
        ThreadUtils2.postOrRun(() -> AdLoaderChain.this.loadAndReport(loader), false);
    }

    public void notifyLoaderChanged(AdLoader loader) {
        
        // Clears the handler's session for this chain's slotId; the loader argument is not read.
        getHandler().clearSession(slotId);
    }

    public void addObserver(Observer observer) {
        
    }

    public abstract boolean canShow();

    public abstract void fillCache();

    /**
     * poll is true when called from pollNextLoader and false when called from isHead.
     */
    public abstract AdLoader getNextLoader(boolean poll);

    /**
     * Called by loadAndReport after the loader has been prepared and marked processed.
     */
    public abstract void loadAd(AdLoader adLoader);

    /**
     * Called by loadWithoutReport under the same once-only guard.
     */
    public abstract void loadAdWithoutReport(AdLoader adLoader);

    public void loadInBackgroundSilently(final AdLoader loader) {
        
        ThreadUtils2.postOrRun(() -> AdLoaderChain.this.loadWithoutReport(loader), false);
    }

    public void setParent(AdLoaderChain parentChain) {
        
        // Requires an exact runtime-class match, so a subclass or superclass chain is rejected
        // with IllegalArgumentException. A null argument fails at getClass.
        if (parentChain.getClass() == getClass()) {
            this.parent = parentChain;
            return;
        }
        throw new IllegalArgumentException(Strings.decrypt(""));
    }

    public void fillIfEmpty() {
        
        // Runs fillCache only on a root chain whose loaders all pass isValid. An empty chain
        // passes, and so does one whose loop isChainValid has just cut.
        if (this.parent == null && isChainValid()) {
            String message = logTag + Strings.decrypt("");
            fillCache();
        }
    }

    public void removeLoader(AdLoader loader) {
        
        // Always releases the loader after detaching it; prependLoader and setCurrentLoader detach
        // without releasing.
        removeWithLog(loader, true);
    }

    public boolean isFinished() {
        
        return finished;
    }

    public void applyBidResults(Map<String, Double> bidResults, AdLoaderChain parent) {
        
        double maxPrice;
        BidFactory.BidResult bestBidResult;
        String winningKey = Strings.decrypt("");
        double averagePrice;
        Map<String, BidFactory.BidResult> filledBidResults;
        XYAdHandler.BidTracker bidTracker = new XYAdHandler.BidTracker(handler);
        // The parent argument shadows the field; it is the caller's chain, not this.parent.
        if (bidResults.size() > 0) {
            filledBidResults = new HashMap<>();
            maxPrice = 0.0d;
            double totalPrice = 0.0d;
            int validCount = 0;
            for (Map.Entry<String, Double> entry : bidResults.entrySet()) {
                double price = entry.getValue();
                String key = entry.getKey();
                // Negative prices count as failed bids and are left out of the maximum and the
                // average. winningKey is the first key to reach the strict maximum, so on a tie
                // the key seen first in iteration order wins.
                if (price < 0.0d) {
                    continue;
                }
                validCount++;
                if (maxPrice < price) {
                    winningKey = key;
                    maxPrice = price;
                }
                totalPrice += price;
            }
            // Example: {a: 2.0, b: 4.0, c: -1.0} gives validCount 2, maxPrice 4.0 with winner b,
            // and averagePrice 3.0. If the total is 0, the average is 0.
            averagePrice = totalPrice > 0.0d ? totalPrice / ((double) validCount) : 0.0d;
            // Writes the average into the caller's map, so the second loop also builds a result
            // for that extra entry.
            bidResults.put(Strings.decrypt(""), averagePrice);
            bestBidResult = null;
            for (Map.Entry<String, Double> entry : bidResults.entrySet()) {
                String key = entry.getKey();
                String displayName;
                if (Strings.decrypt("").equals(key)) {
                    displayName = Strings.decrypt("");
                } else {
                    displayName = key;
                }
                BidFactory.BidResult currentBid;
                if (parent != null) {
                    double price = entry.getValue();
                    boolean fallbacked = false;
                    // A failed bid is priced at maxPrice and marked as a fallback. In the example
                    // above, c is priced at 4.0 and gets fallbackKey b.
                    if (price < 0.0d) {
                        price = maxPrice;
                        fallbacked = true;
                    }
                    String message = logTag + Strings.decrypt("") + groupKey + Strings.decrypt("") + displayName + Strings.decrypt("") + price + Strings.decrypt("");
                    currentBid = BidFactory.create(maxCount, groupKey, slotIndex, price, key);

                    // bestBidResult starts as the first result created and is replaced when the
                    // winning key is reached. It can be null if BidFactory.create returned null
                    // for the winner.
                    if (bestBidResult == null || key.equals(winningKey)) {
                        bestBidResult = currentBid;
                    }
                    if (currentBid == null) {
                        String failMessage = logTag + Strings.decrypt("") + groupKey + Strings.decrypt("") + displayName + Strings.decrypt("") + price + Strings.decrypt("");
                        // A bid that BidFactory.create could not build is reported as a miss
                        // against the parent's position id.
                        AdConfig2.getInstance().reportBidMiss(parent.getPositionId());
                    } else {
                        currentBid.maxPrice = maxPrice;
                        currentBid.avgPrice = averagePrice;
                        currentBid.bestKey = winningKey;
                        if (fallbacked) {
                            currentBid.fallbackKey = winningKey;
                        }
                        String resultMessage = logTag + Strings.decrypt("") + groupKey + Strings.decrypt("") + displayName + Strings.decrypt("") + price + Strings.decrypt("") + currentBid.describe();
                        bidTracker.track(currentBid);
                    }
                } else {
                    // Without a parent no BidResult is created, so every entry in the map is null.
                    currentBid = null;
                }
                filledBidResults.put(key, currentBid);
            }
            // Each loader looks up its result by its ad source's type and falls back to a result
            // built from max, average and winning key when none matches.
            if (this.loaderType == 0) {
                for (AdLoader al = firstLoader; al != null; al = al.getNext()) {
                    BidFactory.BidResult currentBid = filledBidResults.get(al.getAdSource().getSourceType());
                    if (currentBid == null) {
                        currentBid = BidFactory.BidResult.createFallback(groupKey, maxPrice, averagePrice, winningKey);
                    }
                    al.setBidResult(currentBid, null);
                }
            }
        } else {
            filledBidResults = null;
            bestBidResult = null;
            maxPrice = 0.0d;
            averagePrice = 0.0d;
        }
        this.resultMap = filledBidResults;
        // When no bids were given or no result was chosen, a fallback result is built, so the
        // handler always receives a value.
        if (bestBidResult == null) {
            bestBidResult = BidFactory.BidResult.createFallback(groupKey, maxPrice, averagePrice, winningKey);
        }
        if (getHandler() != null) {
            getHandler().updateBidResult(slotId, bestBidResult);
        }
        // The direct parent receives only the map. Every ancestor above it also receives the map,
        // and those that are BidLoaderChain instances also get bestBidResult.
        if (parent != null) {
            parent.resultMap = filledBidResults;
            AdLoaderChain currentNode = parent;
            while (true) {
                AdLoaderChain parent2 = currentNode.parent;
                currentNode = parent2;
                if (parent2 == null) {
                    break;
                }
                currentNode.resultMap = filledBidResults;
                if (currentNode instanceof BidLoaderChain) {
                    ((BidLoaderChain) currentNode).bidResult = bestBidResult;
                }
            }
        }
    }

    public boolean getReportStats() {
        
        return reportStats;
    }

    public int indexOfLoader(AdLoader loader) {
        
        AdLoader current = firstLoader;
        // Returns -1 for an empty chain. A loader that is not in the list gets the list length,
        // for example 3 in a chain of 3.
        if (current == null) {
            return -1;
        }
        int index = 0;
        while (current != null && current != loader) {
            current = current.getNext();
            index++;
        }
        return index;
    }

    public void prependLoader(AdLoader loader) {
        
        debugLog.append(Strings.decrypt(""))
                .append(loader.getSourceName()).append(Strings.decrypt(""))
                .append(loader.getIndex()).append(Strings.decrypt(""));
        
        // Already at the head means nothing to do. Otherwise the loader is detached without
        // release, from whichever chain owns it, and then linked in front.
        if (loader == firstLoader) {
            return;
        }
        
        debugLog.append(Strings.decrypt(""));
        removeWithLog(loader, false);
        
        if (firstLoader != null) {
            firstLoader.setPrev(loader);
            loader.setNext(firstLoader);
            // An old head with no next was the only loader, so it now becomes the tail.
            if (firstLoader.getNext() == null) {
                lastLoader = firstLoader;
            }
        } else {
            // In an empty chain, the loader becomes both head and tail with no links.
            loader.setPrev(null);
            loader.setNext(null);
            lastLoader = loader;
        }
        
        firstLoader = loader;
        loader.setChain(this);
        loader.setOrder(indexOfLoader(loader));
    }

    public void setCurrentLoader(AdLoader loader) {
        
        debugLog.append(Strings.decrypt(""));
        // Makes the loader the only member of the chain. Any loaders that were linked before are
        // neither detached nor released.
        firstLoader = loader;
        lastLoader = loader;
        
        // A loader owned by another chain is first detached there without release. The head, tail
        // and owning chain are then set again, so this chain ends up holding only this loader.
        if (loader.getChain() != this) {
            debugLog.append(Strings.decrypt(""));
            removeWithLog(loader, false);
            firstLoader = loader;
            lastLoader = loader;
            loader.setChain(this);
        }
    }

    public abstract void release();

    public abstract void showAd(Activity activity, int groupType);
}
