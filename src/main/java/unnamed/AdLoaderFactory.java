/*
 * Keeps a synchronized registry from platform name to an ad source and its LoaderMaker. create
 * looks up a config item's platform and builds the loader with the handler's show params.
 * createLoader and createLoaders prefer a cached loader from LoaderCacheBase when it pays more
 * than the ranked top one. A platform with no registered source comes back from create with only
 * an error message.
 */
package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a position's loaders from its config items: each item's platform names the ad source whose
 * loader serves it. A platform with no source registered gets no loader.
 */
public class AdLoaderFactory {
    /**
     * Guarded by synchronizing on the map itself; registering a second source under the same
     * platform name replaces the first.
     */
    private static final Map<String, Source> sources = new HashMap<>();

    /** Makes a network's loader for one config item. */
    public interface LoaderMaker {
        AdLoader make(Context context, AdSourceBase adSource, PositionConfigBean.PositionConfigItem item,
                      AdListener2 listener, AdConfig4 config, String positionId);
    }

    private static final class Source {
        final AdSourceBase adSource;
        final LoaderMaker maker;

        Source(AdSourceBase adSource, LoaderMaker maker) {
            this.adSource = adSource;
            this.maker = maker;
        }
    }

    /** Registers the loader of an ad source under the platform name the source gives. */
    public static void register(AdSourceBase adSource, LoaderMaker maker) {
        synchronized (sources) {
            sources.put(adSource.getSourceType(), new Source(adSource, maker));
        }
    }

    public static Result create(Params params, PositionConfigBean.PositionConfigItem item,
                                GlobalConfig.PositionAdTypeConfig typeConfig, AdListener2 listener) {
        Result result = new Result();
        Source source;
        synchronized (sources) {
            source = sources.get(item.getAdPlatform());
        }
        if (source == null) {
            // With no source the loader stays null, and the message joins platform and ad id with
            // a space; the toast flag is set only in debuggable builds.
            result.errorMessage = item.getAdPlatform() + " " + item.getAdId();
            result.showToast = AdEnvironment.isEnabled();
            return result;
        }
        // A missing handler passes a null config, which AbstractAdLoader treats as having no
        // container.
        AdConfig4 config = params.handler != null ? params.handler.getConfig() : null;
        result.loader = source.maker.make(params.context, source.adSource, item, listener, config, params.slotId);
        return result;
    }

    /** The position's best cached loader where it beats the given one; else that one, unless only a cached one will do. */
    public static AdLoader createLoader(String positionId, XYAdHandler handler, AdLoader top, boolean cachedOnly) {
        LoaderCacheBase cache = LoaderCacheBase.getInstance();
        AdLoader cached = cache.findLoader(handler.getPlacementId(), handler.getAdType(), handler.getAdFormat(), false);
        // The cached loader is taken only when it wins: a cached eCPM of 30 beats a top of 20, and
        // any cached loader wins when top is null; on a tie at 20 the top one is kept.
        if (cached != null && (top == null || cached.getEcpm() > top.getEcpm())) {
            return cache.takeLoader(handler.getPlacementId(), handler.getAdType(), handler.getAdFormat());
        }
        // With cachedOnly set and no winning cached loader the result is null, which createLoaders
        // turns into an empty array.
        return cachedOnly ? null : top;
    }

    public static AdLoader[] createLoaders(String positionId, XYAdHandler handler, AdLoader top, boolean cachedOnly, boolean shared) {
        AdLoader loader = createLoader(positionId, handler, top, cachedOnly);
        // Wraps the single choice so callers always get an array, empty rather than null.
        return loader == null ? new AdLoader[0] : new AdLoader[]{loader};
    }

    /** What the loaders of one position are built with. */
    public static class Params {
        public String slotId;
        public boolean isPreload;
        public Context context;
        public PositionConfigBean config;
        public XYAdHandler handler;
        public int loaderType;
        public String groupId;
    }

    /**
     * Either loader is set, or errorMessage and showToast tell why it is not.
     */
    public static class Result {
        public AdLoader loader;
        public boolean showToast;
        public String errorMessage;
    }
}
