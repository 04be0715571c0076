/*
 * Keeps a copy of the controller's ad items and two records keyed by loader: the result noted for
 * each and which loaders are being handled now. onLoadStart marks the controller active and asks
 * it for the next loader, and begin and end calls then bracket each loader's handling. stop only
 * cancels, while destroy also forgets everything.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A position controller's loader manager: it keeps the ad list the controller fetched under the load's keys,
 * starts the controller's chain, notes each loader's result while the chain handles it, and cancels the
 * loaders still loading when the position stops.
 */
public class DefaultAdLoaderManager implements AdLoaderManager2 {
    private final BaseAdController controller;
    /**
     * A copy, so later changes to the caller's list don't reach it; a null list just empties it.
     */
    private final List<AdItem> items = new ArrayList<>();
    private final Map<AdLoader, Boolean> results = new HashMap<>();
    private final Set<AdLoader> handling = new HashSet<>();
    private String slotId;
    private String sourceName;

    public DefaultAdLoaderManager(BaseAdController controller) {
        this.controller = controller;
    }

    @Override
    public void setLoaders(List<AdItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public void reset() {
        items.clear();
        results.clear();
        handling.clear();
    }

    @Override
    public void addLoaders(String slotId, String logTag, String sourceName) {
        this.slotId = slotId;
        this.sourceName = sourceName;
    }

    /** Starts the controller's chain on the loaders of the list. */
    @Override
    public void onLoadStart() {
        controller.setStartTime(System.currentTimeMillis());
        controller.active = true;
        controller.loadNext();
    }

    @Override
    public void beginLoaderLoad(AdLoader loader, boolean loaded) {
        handling.add(loader);
        // The result is noted on begin, and endLoaderLoad ignores its flag, so the begin value is
        // the one described.
        results.put(loader, loaded);
    }

    @Override
    public void endLoaderLoad(AdLoader loader, boolean loaded) {
        handling.remove(loader);
    }

    /** The loader's source, slot, rank and result as the manager noted them. */
    @Override
    public String describeLoader(AdLoader loader) {
        Boolean loaded = results.get(loader);
        // Handling takes precedence over the result, and a loader never begun shows as untried.
        // Example: a loader begun with true and then ended reads "loaded".
        return sourceName + " " + slotId + " " + loader.getRank() + " "
                + (handling.contains(loader) ? "handling" : loaded == null ? "untried" : loaded ? "loaded" : "failed");
    }

    /** Cancels the listed loaders still loading. */
    @Override
    public void stop() {
        for (AdItem item : items) {
            // Items without a loader, and loaders that are not loading, are left alone.
            if (item.loader != null && item.loader.isLoading()) {
                item.loader.cancel();
            }
        }
    }

    @Override
    public void destroy() {
        // Cancels before clearing, since stop walks the item list that reset empties.
        stop();
        reset();
    }

    @Override
    public boolean containsLoader(AdLoader loader) {
        for (AdItem item : items) {
            // Matches by identity, not by equals.
            if (item.loader == loader) {
                return true;
            }
        }
        return false;
    }

    /** Whether the two loaders load the same code id of the same ad source. */
    @Override
    public boolean isSameSource(AdLoader a, AdLoader b) {
        // Sources are compared by identity and code ids by Objects.equals, so two null ids match.
        return a.getAdSource() == b.getAdSource() && Objects.equals(a.codeId, b.codeId);
    }
}
