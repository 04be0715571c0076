/*
 * Builds an ad chain for a named position through the ad core's handler, with the handler's load
 * and failure callbacks recorded as strings in a shared events list. Loaders are built from
 * triples of platform, id and eCPM by polling the main looper until the asynchronous build
 * delivers its list. The checks cover ranking, fallback to the next loader or to a parent chain,
 * ownership of a loader moved between chains, and skipping an unregistered network in a debug
 * build.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.FrameLayout;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * An ad position loads through its loader chain: the loaders built from the position's config, ranked by
 * eCPM, tried in order, the next on a failure and the parent chain's when the chain has none left; the best
 * ready ad is shown into the position's container.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderChainTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    private final List<String> events = new ArrayList<>();

    @Before
    public void registerKuaishouFeed() {
        activity.setContentView(container);
        // Registers a stub source named "ks" so that configs naming "ks" can build loaders in each
        // case.
        AdLoaderFactory.register(new StubAdSource("ks"), KsFeedAdProvider::new);
    }

    /**
     * Reads arguments three at a time as platform, id and eCPM. A count that is not a multiple of
     * three runs past the array, and an eCPM that is not a number makes parseDouble throw.
     */
    static PositionConfigBean config(String... platformIdEcpm) {
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        for (int i = 0; i < platformIdEcpm.length; i += 3) {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdPlatform(platformIdEcpm[i]);
            item.setAdId(platformIdEcpm[i + 1]);
            item.setEcpmPrice(Double.parseDouble(platformIdEcpm[i + 2]));
            items.add(item);
        }
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(items);
        return bean;
    }

    private CascadeAdLoader chain(String position) {
        return chain(activity, container, events, position);
    }

    /** A chain for the position as the ad core makes it from the position's handler, its load told in events. */
    static CascadeAdLoader chain(Activity activity, FrameLayout container, List<String> events, String position) {
        // A successful load adds "<position> loaded" and a failure adds "<position> failed", so
        // the order of events in the list shows which chain reported.
        XYAdHandler handler = AdHandlerFactory.createHandler(activity, position, container,
                () -> { events.add(position + " loaded"); return Unit.INSTANCE; }, null,
                message -> { events.add(position + " failed"); return Unit.INSTANCE; });
        AdSlotData slot = new AdSlotData();
        slot.adHandler = handler;
        slot.sourceName = position;
        slot.adConfig = handler.getConfig();
        slot.adExtras = handler.getCallback();
        slot.appContext = activity;
        slot.requestInfo = new AdSlotData.RequestInfo();
        // A null parent here means fallback to a parent happens only after setParent.
        return new CascadeAdLoader(slot, null);
    }

    private List<AdItem> buildLoaders(CascadeAdLoader chain, PositionConfigBean config) {
        List<List<AdItem>> result = new ArrayList<>();
        // requestAds answers asynchronously, so the loop below idles the main looper for up to
        // five seconds. If no list arrives in that time, get(0) throws.
        new AdListLoader(chain, config, null, false).requestAds(result::add);
        long end = System.currentTimeMillis() + 5000;
        while (result.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get(0);
    }

    @Test
    public void aPositionLoadsItsLoadersByEcpmFallsBackToTheNextAndShowsTheReadyAd() {
        CascadeAdLoader chain = chain("feed");
        // Of the four entries, the unregistered network is dropped, leaving three. Ranked by eCPM
        // they are 30 ("not a position"), then 20 (7001), then 10 (7002), with ranks 2, 3 and 4.
        List<AdItem> items = buildLoaders(chain, config("ks", "7002", "10", "ks", "not a position", "30",
                "absent network", "9", "50", "ks", "7001", "20"));
        assertEquals(3, items.size());
        assertEquals("not a position", chain.firstLoader.codeId);
        assertEquals(List.of(2, 3, 4), List.of(items.get(0).rank, items.get(1).rank, items.get(2).rank));

        chain.load();
        shadowOf(Looper.getMainLooper()).idle();
        // The top loader fails on its bad id and the next one loads, so the third is never tried.
        // Because the fallback succeeded, only one "loaded" event is recorded and no failure.
        AdLoader failed = chain.firstLoader, loaded = failed.getNext(), untried = loaded.getNext();
        assertTrue(failed.failed);
        assertTrue(loaded.isAvailable());
        assertFalse(untried.processed);
        assertEquals(List.of("feed loaded"), events);

        chain.showAd(activity, 0);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void aChainWithNoLoaderLeftGoesOnToItsParentThenTellsOfTheFailure() {
        // The child has no loaders of its own, so its load goes on to the parent, and the event
        // comes from the parent's handler.
        CascadeAdLoader parent = chain("parent");
        buildLoaders(parent, config("ks", "7003", "5"));
        CascadeAdLoader child = chain("child");
        child.setParent(parent);
        child.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("parent loaded"), events);

        // With one failing loader and no parent, the chain reports its failure.
        CascadeAdLoader lone = chain("lone");
        buildLoaders(lone, config("ks", "no position", "5"));
        lone.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("parent loaded", "lone failed"), events);
    }

    @Test
    public void aLoaderTakenFromAnotherChainIsOwnedByTheChainItIsSetOn() {
        CascadeAdLoader feed = chain("feed");
        buildLoaders(feed, config("ks", "7001", "20", "ks", "7002", "10"));
        AdLoader taken = feed.firstLoader;
        CascadeAdLoader other = chain("other");
        // Setting the loader on another chain changes its owner, and feed's first loader is no
        // longer that one.
        other.setCurrentLoader(taken);
        assertSame(other, taken.getChain());
        assertNotSame(taken, feed.firstLoader);
    }

    @Test
    public void aDebugBuildToldOfAnAbsentNetworkStillGetsItsLoaders() {
        // Marking the app debuggable makes the unregistered network raise one toast while the
        // remaining loader is still built.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        List<AdItem> items = buildLoaders(chain("feed"), config("absent network", "9", "50", "ks", "7001", "20"));
        assertEquals(1, items.size());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
