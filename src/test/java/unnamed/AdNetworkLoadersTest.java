/*
 * Builds each network loader straight from a PositionConfigItem holding only an ad id, calls load,
 * and checks what the loader holds and which AdListener2 callbacks came. Because each callback
 * appends its name to events, one list assertion checks both the events and their order. The ks
 * loaders take an AdConfig4 with a container and need the main looper idled before their results
 * show; the TT loaders are checked right after load.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The CSJ and Kuaishou loaders turn the SDK's ad into the app's ad data and hand its show, click and
 * close on to the ad's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkLoadersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    private final AdListener2 listener = new AdListener2() {
        @Override public void onAdRequested() { events.add("requested"); }
        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdFailed(String errorTip) { events.add("failed"); }
        @Override public void onAdStarted() { events.add("started"); }
        @Override public void onAdCompleted() { events.add("completed"); }
        @Override public void onAdShown() { events.add("shown"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onAdPreloaded() { events.add("preloaded"); }
        @Override public void onSkippedVideo() { events.add("skipped"); }
    };

    private static PositionConfigBean.PositionConfigItem item(String codeId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(codeId);
        return item;
    }

    /**
     * Each call makes a new container and sets it as the activity's content, replacing the
     * previous one, so the view a loader fills is the one on screen.
     */
    private AdConfig4 containerConfig() {
        AdConfig4 config = new AdConfig4();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        config.setContainer(container);
        return config;
    }

    @Test
    public void csjFeedAdBecomesNativeAdDataThatReportsShowAndClick() {
        TTFeedAdLoader loader = new TTFeedAdLoader(activity, null, item("901"), listener, null, "feed");
        loader.load();
        assertTrue(loader.isAvailable());
        CsjNativeAdWrapper data = (CsjNativeAdWrapper) loader.adData;
        assertEquals(640, data.getAdView().getLayoutParams().width);

        FrameLayout layout = new FrameLayout(activity);
        View button = new View(activity);
        // Binding reports the show and wires the given button, so a click on it reports the click.
        // Together with loaded from load, that gives three events in this order.
        data.bindView(layout, button);
        button.performClick();
        assertEquals(List.of("loaded", "shown", "clicked"), events);
    }

    @Test
    public void csjFullScreenVideoIsShownClickedAndClosed() {
        TtFullScreenAdLoader loader = new TtFullScreenAdLoader(activity, null, item("902"), listener, null, "full");
        loader.load();
        // showAd adds the ad's view on top of the activity's content, so it is the last child. A
        // click on it reports the click, and a click on its first child reports requested and
        // started, then closes the ad and detaches its view.
        loader.showAd(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup adView = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        adView.performClick();
        adView.getChildAt(0).performClick();
        assertEquals(List.of("loaded", "shown", "clicked", "requested", "started", "closed"), events);
        assertNull(adView.getParent());
    }

    @Test
    public void kuaishouFeedAdIsShownInTheContainerAndClicked() {
        AdConfig4 config = containerConfig();
        KsFeedAdProvider loader = new KsFeedAdProvider(activity, null, item("7001"), listener, config, "ks");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        loader.showAd(activity);
        // The feed view is the container's first child, put there by showAd.
        View feedView = config.getContainer().getChildAt(0);
        feedView.performClick();
        assertEquals(List.of("loaded", "shown", "clicked"), events);
    }

    @Test
    public void aRequestWithNoCodeIdFailsAndHoldsNoAd() {
        // A TT request with an empty ad id and a ks request with the id 'not a position' both
        // fail. Each sets failed, holds no ad and tells the listener once.
        TTNativeAdLoader csj = new TTNativeAdLoader(activity, null, item(""), listener, null, "native");
        csj.load();
        KsDrawAdLoader ks = new KsDrawAdLoader(activity, null, item("not a position"), listener, containerConfig(), "draw");
        ks.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(csj.failed);
        assertFalse(csj.isAvailable());
        assertTrue(ks.failed);
        assertFalse(ks.isAvailable());
        assertEquals(List.of("failed", "failed"), events);
    }
}
