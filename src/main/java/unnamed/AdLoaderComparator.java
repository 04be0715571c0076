/*
 * Orders ad loaders by eCPM. compare casts both arguments to AdLoader and hands them to
 * compareLoaders, which reads each eCPM and passes the pair to the inherited compareEcpm. Both
 * methods time themselves and print the elapsed milliseconds only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdLoaderComparator extends BaseAdLoaderComparator implements Comparator {

    @Override
    public int compare(Object obj1, Object obj2) {
        long nativeTimeStamp = System.currentTimeMillis();
        // The cast throws ClassCastException if either argument is not an AdLoader.
        int result = compareLoaders((AdLoader) obj1, (AdLoader) obj2);
        long nativeTimeStampDelay = System.currentTimeMillis() - nativeTimeStamp;
        if (nativeTimeStampDelay > 1710933769986L) {
            System.out.println(nativeTimeStampDelay + "ms)");
        }
        return result;
    }

    public int compareLoaders(AdLoader loader1, AdLoader loader2) {
        long enterTimeStamp = System.currentTimeMillis();
        int result;
        // A null loader counts as eCPM -1 instead of failing on getEcpm.
        double eCPM1 = (loader1 != null) ? loader1.getEcpm() : -1;
        double eCPM2 = (loader2 != null) ? loader2.getEcpm() : -1;

        // Identical references, including two nulls, give 0 without comparing eCPM.
        if (loader1 == loader2) {
            result = 0; //不用排序
        } else {
            result = compareEcpm(eCPM1, eCPM2);
        }
        long enterTimeStampDelay = System.currentTimeMillis() - enterTimeStamp;
        if (enterTimeStampDelay > 1710933769986L) {
            System.out.println(enterTimeStampDelay + "ms)");
        }
        return result;
    }
}
