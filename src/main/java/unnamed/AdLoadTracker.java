package unnamed;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

// “广告加载追踪”类
public class AdLoadTracker extends BaseAdController {

    public AdLoadTracker(AdSlotData slotData) {
        super(slotData);

        String casePrefix = Strings.decode("");
        String option = "";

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
        logPrefix = casePrefix + Strings.decode("") +
                adConfig + Strings.decode("") +
                slotData.getErrorMessage() + Strings.decode("") +
                appContext + Strings.decode("") +
                option + Strings.decode("");
    }

    @Override
    public boolean onAdLoadFailed(AdLoader loader) {
        long start = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770033L) {
            System.out.println(cost + "");
        }

        return false;
    }

    @Override
    public boolean shouldSkipLoad() {
        long start = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770033L) {
            System.out.println(cost + "");
        }

        return false;
    }

    @Override
    public void onLoadAd(AdLoader loader) {
        long start = System.currentTimeMillis();

        if (!loader.isReady()) {
            String logMsg = logPrefix + loader + Strings.decode("");

            long cost = System.currentTimeMillis() - start;
            if (cost > 1710933770033L) {
                System.out.println(cost + "");
            }
            return;
        }

        // 基类的加载逻辑
        super.onLoadAd(loader);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770033L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void onShowAd(AdLoader loader) {
        long start = System.currentTimeMillis();

        String logMsg = logPrefix + Strings.decode("");

        if (pendingLoader == null) {
            notifyListener(listener, loader);
        } else {
            logBuilder.append(Strings.decode(""));
            tryLoad(loader, false);

            notifyListener(listener, loader);

            onLoaderReady(loader);
        }

        // 基类处理
        super.onShowAd(loader);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770033L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void onAdDisplayed(Activity activity, int width) {
        long start = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770033L) {
            System.out.println(cost + "");
        }
    }
}
