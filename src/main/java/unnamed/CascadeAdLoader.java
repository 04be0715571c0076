/*
 * Finds a usable loader for a slot in cascade order. loadAndShow checks the next loader; if it is
 * loaded, loading or expired, and also closed or valid as a LoaderEntry, it swaps in a polled
 * replacement and retries. With no loader at all, it defers to the parent controller. canShow
 * always reports false, and showAd hands the activity to AdShowHelper.
 */
package unnamed;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class CascadeAdLoader extends BaseAdController {
    public CascadeAdLoader(AdSlotData slotData, PositionConfigBean bean) {
        super(slotData);
        logTag = StringLookup.decrypt("") + positionId + StringLookup.decrypt("") + slotData.getErrorMessage() + StringLookup.decrypt("") + placementName + StringLookup.decrypt("");
    }

    @Override
    public boolean loadAndShow() {
        long startTime = System.currentTimeMillis();
        boolean result;
        AdLoader loader = getNextLoader(false);
        if (loader != null) {
            if ((loader.isLoaded()
                    || loader.isLoading()
                    || loader.isExpired())
                    && (loader.isClosed()
                    || LoaderEntry.isValid(loader))) {
                // The current loader is not usable, switch to the next one and retry
                AdLoader next = pollLoader(loader.isExpired());
                if (next != null) {
                    String log = logTag + StringLookup.decrypt("") + next.getSourceName();
                    debugLog.append(StringLookup.decrypt(""));
                    // The old loader is removed and the replacement placed in front, so the
                    // recursive call checks the replacement first; the recursion ends when a
                    // loader passes the check or pollLoader returns null.
                    removeLoader(loader);
                    prependLoader(next);
                    result = loadAndShow();
                } else {
                    result = false;
                }
            } else {
                result = true;
            }
        } else if (this.parent != null) {
            // parent is cast to BaseAdController, so a non-null parent of any other type throws
            // ClassCastException.
            result = ((BaseAdController) this.parent).loadAndShow();
        } else {
            result = false;
        }
        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 1710933770029L) {
            System.out.println(takeTime + "");
        }
        return result;
    }

    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 1710933770029L) {
            System.out.println(takeTime + "");
        }
        return result;
    }

    @Override
    public void showAd(Activity activity, int i) {
        long startTime = System.currentTimeMillis();
        AdShowHelper.show(this, activity, i);
        long takeTime = System.currentTimeMillis() - startTime;
        if (takeTime > 1710933770029L) {
            System.out.println(takeTime + "");
        }
    }
}
