/*
 * An ad loader subclass whose only behaviour of its own is to report the splash ad source type.
 * The constructor passes all its arguments unchanged to BaseAdLoader.
 */
package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

public class SplashAdLoader2 extends BaseAdLoader {
    public SplashAdLoader2(Context context, AdSourceBase adSourceBase, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 iAdCallback, AdConfig4 adConfig4, String str) {
        super(context, adSourceBase, positionConfigItem, iAdCallback, adConfig4, str);
    }

    /**
     * The result is always the constant AdSourceType.SPLASH; the timing code around it doesn't
     * change it.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1710933769724L) {
            System.out.println(jCurrentTimeMillis2 + "ms)");
        }
        return type;
    }
}
