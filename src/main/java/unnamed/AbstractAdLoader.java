/*
 * Shared groundwork for the SDK ad loaders. Each subclass gets a fresh native loader from the
 * SDK's ad manager and builds its request through buildNormalAdSlot, which sizes images to the
 * show container and adds the bid token, user and media extra. adjustRender lets a subclass swap
 * the render it is handed. The log tag is fixed once at construction from the position id and the
 * code id the base loader holds.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiang.yun.component.views.style.INativeAdRender;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * Base of the CSJ loaders: the SDK's loader, the request slot built from the loader's code id, bid
 * token, user and media extra, and the native ad data a load hands to the renders.
 */
public abstract class AbstractAdLoader extends AdLoader {
    /**
     * Set by subclasses before a slot is built; when it is null or empty, the slot is built
     * without a bid.
     */
    public String bidToken;
    public boolean renderControlEnabled;
    public AdData2<?> adData;
    public final String logTag;

    public AbstractAdLoader(Context context, AdSourceBase adSource, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 adListener, AdConfig4 config, String positionId) {
        super(context, adSource, positionConfig, adListener, config, positionId);
        // Read after super, so it takes whatever codeId the base loader holds by then; for
        // example, position "p1" with code "c9" gives "p1 c9".
        this.logTag = positionId + " " + codeId;
    }

    public TTAdNative getAdNative() {
        // Asks the SDK for a new native loader on every call, bound to this loader's context; this
        // class keeps no copy of it.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /** A slot for one ad the size of the show container, or of the screen while it has none. */
    public AdSlot buildNormalAdSlot() {
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        ViewGroup container = config != null ? config.getContainer() : null;
        // A container not yet laid out reports 0 for width or height, so both must be positive or
        // the screen size stays; a 1080x0 container, for example, falls back to the screen.
        if (container != null && container.getWidth() > 0 && container.getHeight() > 0) {
            width = container.getWidth();
            height = container.getHeight();
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(width, height);
        if (bidToken != null && !bidToken.isEmpty()) {
            builder.withBid(bidToken);
        }
        // Extras go on just before build, so a subclass overriding applyExtraConfig works on an
        // otherwise finished builder.
        applyExtraConfig(builder);
        return builder.build();
    }

    /** Adds the user and the media extra to a slot being built. */
    public void applyExtraConfig(AdSlot.Builder builder) {
        builder.setUserID(getUserId()).setMediaExtra(getMediaExtra());
    }

    /**
     * A hook for subclasses; the base returns the render unchanged.
     */
    public INativeAdRender adjustRender(INativeAdRender render) {
        return render;
    }
}
