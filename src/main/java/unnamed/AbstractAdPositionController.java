/*
 * Drives one ad position's load cycle on top of BaseAdController. load() first re-keys
 * loaderManager and adRequester, then may stop early through shouldSkipLoad or isCacheEnabled, and
 * otherwise asks adRequester for loaders. When the loaders arrive, onLoadersReady stores them in
 * loaderList and in the manager, then calls startLoading. startLoading clears pending loaders,
 * finishes at once when nothing is loadable, and otherwise notifies the manager and records
 * firstLoader in cachedLoader. Each loader's success or failure is wrapped in the manager's begin
 * and end calls around the base handling, and release destroys the manager and drops the list.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class AbstractAdPositionController extends BaseAdController {
    // 加载器请求器：用于获取当前广告位应该加载的加载器列表
    public AdListSource adRequester;
    // 广告位Key
    public String positionKey;
    // 加载器列表：当前广告位的完整加载器列表
    public List<AdItem> loaderList;
    // 加载器管理器
    public final AdLoaderManager2 loaderManager;

    /**
     * Turns on stats reporting and builds the manager with this controller as its owner.
     * adRequester and positionKey are not assigned here, so they must be set before load() or
     * prepareRequest() runs, because both dereference adRequester.
     */
    public AbstractAdPositionController(AdSlotData config, PositionConfigBean adPositionConfig) {
        super(config);
        reportStats = true;
        loaderManager = new DefaultAdLoaderManager(this);
    }

    /**
     * Callback passed to adRequester.requestAds. The list goes into the field first, so the
     * isEmpty check inside startLoading sees this new list rather than a previous one.
     */
    private void onLoadersReady(List loaderList) {
        long currentTime = System.currentTimeMillis();
        this.loaderList = loaderList;
        loaderManager.setLoaders(loaderList);
        startLoading();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The result comes only from LogConfig.isEnabled(). dumpLoaders uses it to decide whether to
     * walk the loader chain at all.
     */
    public boolean isLoadAllowed() {
        long currentTime = System.currentTimeMillis();
        boolean bioEnabled = LogConfig.isEnabled();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
        return bioEnabled;
    }

    /**
     * Does nothing at this level. load() calls it on the cache path just before onLoadFinished, so
     * an override runs only when isCacheEnabled() is true.
     */
    public void resetLoaderState() {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Pausing needs no work here, unlike onStop, which stops the manager.
     */
    @Override
    public void onPause() {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onShowingChanged(boolean showing) {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void load() {
        long currentTime = System.currentTimeMillis();
        String now = logTag + StringDecoder.decrypt("") + positionKey + StringDecoder.decrypt("");
        // This runs before the skip and cache checks, so the manager is reset and re-keyed even
        // when this load then returns early.
        prepareRequest();
        if (shouldSkipLoad()) {
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1710933770021L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // With caching on, the position completes without asking the requester for loaders: the
        // reset hook runs, then onLoadFinished.
        boolean cacheEnabled = isCacheEnabled();
        if (cacheEnabled) {
            String reason = positionKey + StringDecoder.decrypt("");
            resetLoaderState();
            onLoadFinished();
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1710933770021L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // Loading continues in onLoadersReady whenever the requester invokes the callback, which
        // may be after load() has already returned.
        adRequester.requestAds(loaders -> onLoadersReady(loaders));
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Subclasses report whether this position is switched on.
     */
    public abstract boolean isPositionEnabled();

    /** The stats reporter of the position's loads. */
    public StatsReporter2 getReporter() {
        return StatsReporter2.getInstance();
    }

    /**
     * load() consults this after shouldSkipLoad. Returning true ends the load without requesting
     * any loaders.
     */
    public abstract boolean isCacheEnabled();

    /**
     * The default never skips. An override returning true stops load() right after prepareRequest.
     */
    public boolean shouldSkipLoad() {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * Called at the start of every load(). getSourceName() is called once for the manager and once
     * for the requester, so both receive the same keys only if it returns the same value each
     * time.
     */
    public void prepareRequest() {
        long currentTime = System.currentTimeMillis();
        loaderManager.reset();
        loaderManager.addLoaders(slotId, logTag, getSourceName());
        adRequester.setKeys(getSourceName(), logTag);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onStop() {
        long currentTime = System.currentTimeMillis();
        loaderManager.stop();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean containsLoader(AdLoader loader) {
        long currentTime = System.currentTimeMillis();
        boolean contains = loaderManager.containsLoader(loader);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
        return contains;
    }

    @Override
    public boolean isSameLoader(AdLoader a, AdLoader b) {
        long currentTime = System.currentTimeMillis();
        boolean same = loaderManager.isSameSource(a, b);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
        return same;
    }

    @Override
    public boolean isLoaderUnusable(AdLoader loader) {
        long currentTime = System.currentTimeMillis();
        // The base check runs first and short-circuits, so isValid() is asked only of loaders the
        // base class accepts.
        boolean unusable = super.isLoaderUnusable(loader) || !loader.isValid();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
        return unusable;
    }

    /**
     * 开始加载广告
     *
     * 该方法负责：
     * 1. 清理待处理加载器列表
     * 2. 检查列表是否为空（空则直接完成）
     * 3. 记录日志
     * 4. 通知管理器有新加载请求开始
     */
    public void startLoading() {
        long currentTime = System.currentTimeMillis();

        // 如果已经开始，直接返回
        if (active) {
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1710933770021L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // 清理待处理加载器列表
        pendingLoaders.clear();

        // 检查列表是否为空，如果为空则直接完成加载
        if (isEmpty()) {
            String reason = logTag + StringDecoder.decrypt("");
            onLoadFinished();
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1710933770021L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // 记录广告位标识到日志
        debugLog.append(positionKey)
                .append(StringDecoder.decrypt(""));

        // 通知加载管理器开始加载
        loaderManager.onLoadStart();

        // 记下开始加载时的头节点
        cachedLoader = firstLoader;

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void dumpLoaders() {
        long currentTime = System.currentTimeMillis();
        // When logging is enabled, walks the chain from firstLoader through getNext(), asking the
        // manager to describe each entry, then handles lastLoader separately with its load status.
        if (isLoadAllowed()) {
            getSourceName();
            String header = logTag + StringDecoder.decrypt("");
            AdLoader entry = firstLoader;
            while (entry != null) {
                String info = loaderManager.describeLoader(entry);
                getSourceName();
                String line = logTag + StringDecoder.decrypt("") + entry.getAdSource() + StringDecoder.decrypt("") + entry.codeId + StringDecoder.decrypt("") + info;
                entry = entry.getNext();
            }
            if (lastLoader != null) {
                getSourceName();
                String lastLine = logTag + StringDecoder.decrypt("") + lastLoader.getAdSource() + StringDecoder.decrypt("") + lastLoader.codeId + StringDecoder.decrypt("") + lastLoader.getLoadStatus() + StringDecoder.decrypt("");
            }
            getSourceName();
            String footer = logTag + StringDecoder.decrypt("");
        }
        // The base dump runs whether or not logging is enabled.
        super.dumpLoaders();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onLoaderFailed(AdLoader adLoader) {
        long currentTime = System.currentTimeMillis();
        // The false flag marks a failure. The base handling runs between begin and end, so the
        // manager brackets exactly the base class's processing of this loader.
        loaderManager.beginLoaderLoad(adLoader, false);
        super.onLoaderFailed(adLoader);
        loaderManager.endLoaderLoad(adLoader, false);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isEmpty() {
        long currentTime = System.currentTimeMillis();
        // Before the first onLoadersReady, and after release, loaderList is null, so this returns
        // true.
        boolean empty=super.isEmpty() || loaderList == null || loaderList.size() == 0 ;
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
        return empty;
    }

    @Override
    public void onLoaderLoaded(AdLoader adLoader) {
        long currentTime = System.currentTimeMillis();
        // Same bracketing as onLoaderFailed, with true marking a successful load.
        loaderManager.beginLoaderLoad(adLoader, true);
        super.onLoaderLoaded(adLoader);
        loaderManager.endLoaderLoad(adLoader, true);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void release() {
        long currentTime = System.currentTimeMillis();
        // The base class releases first, then the manager is destroyed. Nulling the list
        // afterwards makes isEmpty() report true from then on.
        super.release();
        loaderManager.destroy();
        loaderList = null;
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1710933770021L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The source name is the key passed to the manager and requester in prepareRequest.
     */
    public abstract String getSourceName() ;
}
