/*
 * Walks the chain's linked loaders from firstLoader through getNext into a list, lets the chain
 * choose the best of them, and shows only that one.
 */
package unnamed;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the best ready ad of a loader chain.
 */
public class AdShowHelper {

    public static void show(AdLoaderChain chain, Activity activity, int groupType) {
        List<AdLoader> loaders = new ArrayList<>();
        for (AdLoader loader = chain.firstLoader; loader != null; loader = loader.getNext()) {
            loaders.add(loader);
        }
        AdLoader best = chain.selectBestLoader(loaders);
        // When the chain picks no loader, nothing is shown and no one is told.
        if (best != null) {
            best.showAd(activity);
        }
    }
}
