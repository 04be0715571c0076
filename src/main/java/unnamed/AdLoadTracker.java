/*
 * Ad controller that builds a log prefix once and overrides the base controller's loading hooks.
 * The constructor joins a device-dependent option with positionId, the slot's error message and
 * placementName to build logTag. The usability and skip checks always answer false, and showAd
 * adds no display work. A load callback reaches the base handler only when the loader reports it
 * is loaded. A failure is reported, and the failed loader is removed first when a cached loader
 * exists. Every override times its own body.
 */
package unnamed;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

// “广告加载追踪”类
public class AdLoadTracker extends BaseAdController {

    public AdLoadTracker(AdSlotData slotData) {
        super(slotData);

        String casePrefix = Strings.decode("");
        String option = "";

        // Only the first DeviceChecks test that passes sets option, and only the fourth branch
        // also replaces casePrefix; if none pass, option stays empty.
        if (DeviceChecks.isOptionOne()) {
            option = Strings.decode("");
        } else if (DeviceChecks.isOptionTwo()) {
            option = Strings.decode("");
        } else if (DeviceChecks.isOptionThree()) {
            option = Strings.decode("");
        } else if (DeviceChecks.isOptionFour()) {
            option = Strings.decode("");
            casePrefix = Strings.decode("");
        }

        // 构建日志前缀
        logTag = casePrefix + Strings.decode("") +
                positionId + Strings.decode("") +
                slotData.getErrorMessage() + Strings.decode("") +
                placementName + Strings.decode("") +
                option + Strings.decode("");
    }

    @Override
    public boolean isLoaderUnusable(AdLoader loader) {
        long start = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770033L) {
            System.out.println(cost + "");
        }

        // Returning false means this override never rejects a loader.
        return false;
    }

    @Override
    public boolean shouldSkipLoad() {
        long start = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770033L) {
            System.out.println(cost + "");
        }

        // False lets loading always proceed past this check.
        return false;
    }

    @Override
    public void onLoaderLoaded(AdLoader loader) {
        long start = System.currentTimeMillis();

        // A loader that has not finished loading returns here, so super.onLoaderLoaded runs only
        // for loaded loaders.
        if (!loader.isLoaded()) {
            String logMsg = logTag + loader + Strings.decode("");

            long cost = System.currentTimeMillis() - start;
            if (cost > 1710933770033L) {
                System.out.println(cost + "");
            }
            return;
        }

        // 基类的加载逻辑
        super.onLoaderLoaded(loader);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770033L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void onLoaderFailed(AdLoader loader) {
        long start = System.currentTimeMillis();

        String logMsg = logTag + Strings.decode("");

        // With no cached loader the failure is only reported. Otherwise the failed loader goes
        // through removeWithLog, is reported, and is then passed to removeLoader. Both paths end
        // in the base failure handler below.
        if (cachedLoader == null) {
            notifyLoaderEvent(placementName, loader);
        } else {
            debugLog.append(Strings.decode(""));
            removeWithLog(loader, false);

            notifyLoaderEvent(placementName, loader);

            removeLoader(loader);
        }

        // 基类处理
        super.onLoaderFailed(loader);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770033L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void showAd(Activity activity, int width) {
        // The only work here is timing, so no ad is shown by this override.
        long start = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770033L) {
            System.out.println(cost + "");
        }
    }
}
