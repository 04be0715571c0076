/*
 * An ad loader that never produces an ad. loadAd records a tag and reports failure at once, showAd
 * does nothing, and the source type is always ERROR. The constructor makes sure getAdSource has a
 * value, using StubAdSource when no base source is given.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.global.AdSourceType;

public class ThirdPartyAdLoader  extends AdLoader {

    public String sourceType;
    public String adPlatform;

    public AdSourceBase mAdSourceBase;

    public ThirdPartyAdLoader(Context context, AdSourceBase baseSource, PositionConfigBean.PositionConfigItem adSource,
                              AdListener2 listener, AdConfig4 adConfig, String adUnitName) {
        super(context, baseSource, adSource, listener, adConfig, adUnitName);
        // A null baseSource gives an empty sourceType, but adSource must be non-null because
        // getAdPlatform is called on it.
        this.sourceType = baseSource != null ? baseSource.getSourceType() : "";
        this.adPlatform = adSource.getAdPlatform();
        if (baseSource != null) {
            this.mAdSourceBase = baseSource;
        } else {
            // The stub gets the same sourceType, which is empty on this path.
            this.mAdSourceBase = new StubAdSource(sourceType);
        }
    }


    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.ERROR;
    }

    @Override
    public void loadAd() {
        // The tag joins positionId, sourceType and adPlatform between decoded separators, and it
        // is set before notifyFailed.
        setLoadTag(StringDecoder.decode("") + positionId
                + StringDecoder.decode("") + sourceType + StringDecoder.decode("")
                + adPlatform + StringDecoder.decode(""));
        notifyFailed();
    }

    @Override
    public void showAd(Activity activity) {
    }

    @Override
    public AdSourceBase getAdSource() {
        return mAdSourceBase;
    }
}
