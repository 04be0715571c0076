/*
 * Ad loader that never delivers an ad. It reports itself unavailable, and each load attempt
 * immediately reports a failure and then notifies listeners of it. Showing only makes the view
 * returned by AdViewHolder.getView() visible, and destroying defers to the base loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class LegacyAdLoader extends AdLoader {
    public final AtomicBoolean loading = new AtomicBoolean(false);

    public LegacyAdLoader(Context context, AdSourceBase adSource, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 adListener, AdConfig4 requestParams, String scenario) {
        super(context, adSource, positionConfig, adListener, requestParams, scenario);
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1710933769728L) {
            System.out.println(endTime + "");
        }
        // Always false, so callers that check availability treat this loader as having no ad
        // ready.
        return false;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1710933769728L) {
            System.out.println(endTime + "");
        }
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The failure is reported before listeners are told, and the message starts with the code
        // -100 through string concatenation.
        reportLoadFailure(-100 + Strings.decrypt(""));
        notifyFailed();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1710933769728L) {
            System.out.println(endTime + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The activity argument is not used; the view comes from a static accessor.
        AdViewHolder.getView().setVisibility(View.VISIBLE);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1710933769728L) {
            System.out.println(endTime + "");
        }
    }

}
