/*
 * An abstract Kuaishou loader that builds a KsScene.Builder from its code id and posts SDK work
 * onto a main-thread Handler of its own.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.api.KsScene;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * Base of the Kuaishou loaders: the request scene for the loader's code id, and the SDK calls run
 * on the main thread.
 */
public abstract class BaseAdLoader extends AdLoader {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseAdLoader(Context context, AdSourceBase adSource, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 adListener, AdConfig4 config, String positionId) {
        super(context, adSource, positionConfig, adListener, config, positionId);
    }

    public KsScene.Builder createLoadBuilder() {
        long posId;
        try {
            // A code id that is not a decimal long, null included, becomes 0: "1234" gives 1234,
            // while "ad-1" gives 0.
            posId = Long.parseLong(codeId);
        } catch (NumberFormatException e) {
            posId = 0;
        }
        return new KsScene.Builder(posId);
    }

    public void executeAsync(Runnable task) {
        // The task is always posted, even from the main thread, so it runs after the current one.
        mainHandler.post(task);
    }
}
