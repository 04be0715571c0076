/*
 * Turns a position's ad config into a ranked list of ad items, each bound to a loader, and hands
 * that list back to a caller. requestAds moves the work to a background thread, where
 * loadAndDeliver runs buildItems, sortAds, assignRanks and loadAds in that order, then posts the
 * result to the main thread. Items are ordered by eCPM from highest to lowest, and equal prices
 * share a rank. Each loader that AdLoaderFactory creates gets its item's rank and is registered
 * with parentLoader. config must be non-null before requestAds, because buildItems reads it
 * without a null check.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdListLoader implements AdListSource {
    /**
     * The chain that supplies slot id, context, handler, load params and slot index for loader
     * creation, and that receives every loader created here.
     */
    public AdLoaderChain parentLoader;
    public AdSlotData requestParams;
    /**
     * Copied into the factory params, so every loader created by this instance gets the same
     * preload flag.
     */
    public boolean isPreload;
    /**
     * Set by setKeys and prefixed onto the strings built for logging.
     */
    public String pageKey;
    public String positionId;
    public PositionConfigBean config;

    public AdListLoader(AdLoaderChain slot, PositionConfigBean config, AdSlotData requestParams, boolean isPreload) {
        this.isPreload = isPreload;
        this.config = config;
        this.parentLoader = slot;
        this.requestParams = requestParams;
    }

    /**
     * Sorts items by their config's eCPM price, highest first, so the list order matches the rank
     * numbers that assignRanks gives out afterwards.
     */
    public static final class EcpmComparator implements Comparator<AdItem> {
        @Override
        public int compare(AdItem lhs, AdItem rhs) {
            long startTime = System.currentTimeMillis();
            int result = compareEcpm(lhs, rhs);
            long takeTime = System.currentTimeMillis() - startTime;
            if (takeTime > 1710933770043L) {
                System.out.println(takeTime + "");
            }
            return result;
        }

        public int compareEcpm(AdItem lhs, AdItem rhs) {
            long startTime = System.currentTimeMillis();
            double lhsEcpm = lhs.config.getEcpmPrice();
            double rhsEcpm = rhs.config.getEcpmPrice();
            int result;
            // The same instance compares equal; otherwise the two prices decide.
            if (lhs == rhs) {
                result = 0;
            } else {
                // The arguments are swapped to get descending order: lhs 5.0 and rhs 3.0 gives
                // Double.compare(3.0, 5.0), which is negative, so lhs comes first.
                result = Double.compare(rhsEcpm, lhsEcpm);
            }
            long takeTime = System.currentTimeMillis() - startTime;
            if (takeTime > 1710933770043L) {
                System.out.println(takeTime + "");
            }
            return result;
        }
    }

    @Override
    public void setConfig(PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        this.config = config;
        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 1710933770043L) {
            System.out.println(takeTime + "");
        }
    }

    @Override
    public void setKeys(String posId, String adKey) {
        long startTime = System.currentTimeMillis();
        // pageKey takes adKey and positionId takes posId; the parameter order is (posId, adKey).
        this.pageKey = adKey;
        this.positionId = posId;
        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 1710933770043L) {
            System.out.println(takeTime + "");
        }
    }

    @Override
    public void requestAds(@MainThread AdListCallback<List<AdItem>> callback) {
        long startTime = System.currentTimeMillis();
        // Only the post happens here, so requestAds returns before any loader exists; the callback
        // runs later on the main thread.
        ThreadUtils2.postOnBackground(() -> loadAndDeliver(callback));
        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 1710933770043L) {
            System.out.println(takeTime + "");
        }
    }

    private void loadAndDeliver(AdListCallback<List<AdItem>> callback) {
        long startTime = System.currentTimeMillis();
        String logPrefix = this.pageKey + StringLookup.decrypt("");
        // The order of these steps matters: assignRanks needs the sorted list so that equal prices
        // are adjacent, and loadAds copies those ranks onto the loaders.
        List<AdItem> items = buildItems();
        Comparator<AdItem> comparator = new AdListLoader.EcpmComparator();
        items = sortAds(items, comparator);
        items = assignRanks(items);
        String logListSize = this.pageKey + StringLookup.decrypt("") + items.size();
        List<AdItem> result = loadAds(items);
        // The callback receives the unmodifiable list from loadAds on the main thread, once per
        // requestAds call.
        ThreadUtils2.runOnMainThread(() -> {
            long startTime1 = System.currentTimeMillis();
            callback.onResult(result);
            long takeTime1 = System.currentTimeMillis() - startTime1;
            if (takeTime1 > 1710933770043L) {
                System.out.println(takeTime1 + "");
            }
        });
        long takeTime1 = System.currentTimeMillis() - startTime;
        if (takeTime1 > 1710933770043L) {
            System.out.println(takeTime1 + "");
        }
    }

    /**
     * One item per config entry, in config order; a null or empty config list gives an empty list,
     * which passes through the later steps and reaches the callback empty.
     */
    public List<AdItem> buildItems() {
        long startTime = System.currentTimeMillis();
        List<AdItem> items = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = this.config.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem cfg : adConfig) {
                AdItem item = new AdItem();
                item.config = cfg;
                items.add(item);
            }
        }
        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 1710933770043L) {
            System.out.println(takeTime + "");
        }
        return items;
    }

    public List<AdItem> sortAds(List<AdItem> items, Comparator<AdItem> comparator) {
        long startTime = System.currentTimeMillis();
        // Sorts in place with a new EcpmComparator and returns the same list instance;
        // Collections.sort is stable, so items with equal eCPM keep their config order.
        Collections.sort(items, new EcpmComparator());
        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 1710933770043L) {
            System.out.println(takeTime + "");
        }
        return items;
    }

    /**
     * 分配广告rank
     */
    public List<AdItem> assignRanks(List<AdItem> items) {
        long startTime = System.currentTimeMillis();
        // Dense ranking over the sorted list: the rank goes up only when the price differs from
        // the previous item's, so prices 10, 10, 8, 5 get ranks 1, 1, 2, 3.
        int curPriority = 0;
        // -999 marks "no previous price", so the first item normally gets rank 1; a first price of
        // exactly -999 would stay at rank 0.
        double lastEcpm = -999;
        for (AdItem item : items) {
            double ecpm = item.config.getEcpmPrice();
            if (lastEcpm != ecpm) {
                curPriority++;
            }
            item.rank = curPriority;
            if (LogConfig.isEnabled()) {
                String msg = pageKey + StringLookup.decrypt("")
                        + item.config.getAdId() + StringLookup.decrypt("")
                        + ecpm + StringLookup.decrypt("")
                        + curPriority;
            }
            lastEcpm = ecpm;
        }
        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 1710933770043L) {
            System.out.println(takeTime + "");
        }
        return items;
    }

    /**
     * Turns ranked items into loaders and keeps, in the same order, only the items for which the
     * factory produced a loader, registering each one with parentLoader.
     */
    public List<AdItem> loadAds(List<AdItem> items) {
        long startTime = System.currentTimeMillis();
        String logPrefix = this.pageKey + StringLookup.decrypt("");
        List<AdItem> availableItems = new ArrayList<>();
        // Looked up once by the parent's slot index and shared by every factory call in the loop.
        GlobalConfig.PositionAdTypeConfig basicConfig = AdConfig2.getInstance()
                .getPositionAdTypeConfig(parentLoader.getSlotIndex());
        boolean showToast = false;
        // Passed as the listener to each factory call only when AdEnvironment is enabled;
        // otherwise null, which prepareLoader's @Nullable parameter allows.
        DebugLogger logger = AdEnvironment.isEnabled() ? new DebugLogger() : null;
        LoaderBatchRecorder batchLogger = new LoaderBatchRecorder(parentLoader.getPositionId());
        AdLoaderFactory.Params params = createRequestParams();
        for (AdItem item : items) {
            AdLoaderFactory.Result result = prepareLoader(item.config, basicConfig, params, logger);
            // The toast flag is ORed over all results, so a single flagged config is enough; the
            // toast shows at most once per call, on the main thread.
            showToast |= result.showToast;
            AdLoader loader = result.loader;
            // A null loader drops the item: it is not bound, not recorded, not added to the chain
            // and not in the returned list.
            if (loader == null) {
                continue;
            }
            // Binding comes before addLoader, so the chain only receives loaders that already
            // carry their item's rank.
            bindLoader(item, loader);
            availableItems.add(item);
            batchLogger.record(loader);
            parentLoader.addLoader(loader);
        }
        if (showToast) {
            ThreadUtils2.runOnMainThread(() -> Toast.makeText(AppContext.getApplication(), StringLookup.decrypt(""), Toast.LENGTH_SHORT).show());
        }
        if (LogConfig.isEnabled()) {
            if (availableItems.size() > 0) {
                for (AdItem item : availableItems) {
                    String itemLog = pageKey + StringLookup.decrypt("")
                            + item.config.getAdId() + StringLookup.decrypt("")
                            + item.loader.getRank()
                            + StringLookup.decrypt("")
                            + item.loader.rank
                            + StringLookup.decrypt("");
                }
            }
        }
        // The caller gets a read-only view; the callback cannot add or remove items.
        List<AdItem> available = Collections.unmodifiableList(availableItems);
        logResult(available);
        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 1710933770043L) {
            System.out.println(takeTime + "");
        }
        return available;
    }

    public void logResult(List<AdItem> available) {
        long startTime = System.currentTimeMillis();
        String log = this.pageKey + StringLookup.decrypt("");
        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 1710933770043L) {
            System.out.println(takeTime + "");
        }
    }

    /**
     * Built once per loadAds call, and the same instance goes to every factory call, so these
     * values apply to all loaders of the request.
     */
    public AdLoaderFactory.Params createRequestParams() {
        long startTime = System.currentTimeMillis();
        AdLoaderFactory.Params params = new AdLoaderFactory.Params();
        params.slotId = parentLoader.slotId;
        params.isPreload = isPreload;
        params.context = parentLoader.context;
        params.config = config;
        params.handler = parentLoader.handler;
        params.loaderType = parentLoader.loadParams.getLoaderType();
        params.groupId = parentLoader.loadParams.getGroupId();
        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 1710933770043L) {
            System.out.println(takeTime + "");
        }
        return params;
    }

    public AdLoaderFactory.Result prepareLoader(PositionConfigBean.PositionConfigItem cfg, GlobalConfig.PositionAdTypeConfig basicConfig, AdLoaderFactory.Params params, @Nullable AdListener2 listener) {
        long startTime = System.currentTimeMillis();
        // The result is returned unchanged whether or not a loader was created; a null loader with
        // an error message only feeds a log string.
        AdLoaderFactory.Result result = AdLoaderFactory.create(params, cfg, basicConfig, listener);
        if (result.loader == null) {
            if (!TextUtils.isEmpty(result.errorMessage)) {
                String errorMsg = pageKey + result.errorMessage;
            }
            long takeTime = System.currentTimeMillis() - startTime;
            if (takeTime > 1710933770043L) {
                System.out.println(takeTime + "");
            }
            return result;
        }
        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 1710933770043L) {
            System.out.println(takeTime + "");
        }
        return result;
    }

    public void bindLoader(AdItem item, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The rank from assignRanks is copied to the loader, and the item keeps a reference to the
        // loader so that later steps can read item.loader.
        loader.rank = item.rank;
        item.loader = loader;
        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 1710933770043L) {
            System.out.println(takeTime + "");
        }
    }
}
