/*
 * Builds ad positions with helpers shared with AdLoaderChainTest: chain makes a CascadeAdLoader
 * for a position name and applies a config of platform, slot id and ecpm triples. events records
 * each position that reports loaded. AdRequestController is driven by calling onTaskError
 * directly, which leads to the bid request. LocalServer answers it through configOfPrices, and the
 * test waits on getHasResult before idling the main looper so the answer's loaders run. Each test
 * points position.currentLoader at a second, empty chain, which is where an answered config's
 * loaders end up.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A position's server-to-server bid: the prices its loaders hold go to the backend, whose answer, a position
 * config, orders the loaders of the chain it is applied to by price; without an answer in 5 s the position
 * goes on with its own loaders in their own order.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerBiddingTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own activity, container and
     * events list. Every chain built in a test shares these.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    private final List<String> events = new ArrayList<>();

    @Before
    public void registerNetworks() {
        activity.setContentView(container);
        // Ties each source name to a loader constructor, so configs naming ks or csj build real
        // loaders.
        AdLoaderFactory.register(new StubAdSource("ks"), KsFeedAdProvider::new);
        AdLoaderFactory.register(new StubAdSource("csj"), TTFeedAdLoader::new);
    }

    /**
     * Arguments are read in threes. For example, "ks", "not a position", "30" is a ks loader with
     * that slot id priced 30.
     */
    private CascadeAdLoader chain(String position, String... platformIdEcpm) {
        CascadeAdLoader chain = AdLoaderChainTest.chain(activity, container, events, position);
        chain.applyConfig(AdLoaderChainTest.config(platformIdEcpm));
        return chain;
    }

    /**
     * Walks from firstLoader through getNext, listing each loader as its source name and slot id.
     */
    private static List<String> order(AdLoaderChain chain) {
        List<String> order = new ArrayList<>();
        for (AdLoader loader = chain.firstLoader; loader != null; loader = loader.getNext()) {
            order.add(loader.getSourceName() + " " + loader.getSlotId());
        }
        return order;
    }

    /** A backend that prices each source's ad at the price it was sent (ad ids: ks 7001, csj 902). */
    private static String configOfPrices(LocalServer.Got request) {
        try {
            JSONObject prices = new JSONObject(request.body).getJSONObject("prices");
            JSONArray items = new JSONArray();
            for (Iterator<String> it = prices.keys(); it.hasNext(); ) {
                String source = it.next();
                items.put(new JSONObject().put("adPlatform", source).put("adId", source.equals("ks") ? "7001" : "902")
                        .put("ecpmPrice", prices.getDouble(source)));
            }
            return new JSONObject().put("code", 0).put("data", new JSONObject().put("adConfig", items)).toString();
        } catch (Exception e) {
            return null;
        }
    }

    @Test
    public void theBidsPricesOrderTheLoadersOfTheAnsweredConfig() throws Exception {
        // ks priced 30 with a slot that fails, and csj 901 priced 10, so the position still
        // reports loaded through csj.
        CascadeAdLoader position = chain("feed", "ks", "not a position", "30", "csj", "901", "10");
        position.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("feed loaded"), events);
        CascadeAdLoader answered = chain("feed s2s");
        // The answer's config lands in this empty chain rather than in position, so
        // order(answered) shows what the bid produced.
        position.currentLoader = answered;

        try (LocalServer server = new LocalServer(ServerBiddingTest::configOfPrices)) {
            AdRequestController controller = new AdRequestController(position);
            // Two errors still give a single request, as server.got's size of one shows, so an
            // error while the bid is out sends nothing more.
            controller.onTaskError();
            controller.onTaskError();
            LocalServer.await(controller::getHasResult);
            assertEquals(1, server.got.size());
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Traced: csj, whose loader loaded, bids 10, and ks, whose loader failed, bids below that.
        // Descending price therefore puts csj 902 ahead of ks 7001.
        assertEquals(List.of("csj 902", "ks 7001"), order(answered));
        assertTrue(answered.firstLoader.isAvailable());
        // Only the first answered loader is loaded; the second is left unprocessed, so the chain
        // stops at its first success.
        assertFalse(answered.firstLoader.getNext().processed);
        assertEquals(List.of("feed loaded", "feed s2s loaded"), events);
    }

    /** A loader counts once it is asked to load; a Kuaishou loader always does, at -1 while it has no price. */
    @Test
    public void theBidCarriesEachSourcesBestPriceOfItsLoadableLoaders() throws Exception {
        // The assertion below shows csj bidding 10 rather than 20, and ks bidding -1 rather than
        // its configured 5.
        CascadeAdLoader position = chain("feed", "csj", "", "20", "csj", "901", "10", "ks", "7001", "5");
        position.load();
        shadowOf(Looper.getMainLooper()).idle();
        position.currentLoader = chain("feed s2s");
        try (LocalServer server = new LocalServer(ServerBiddingTest::configOfPrices)) {
            AdRequestController controller = new AdRequestController(position);
            controller.onTaskError();
            LocalServer.await(controller::getHasResult);
            assertEquals("{\"ks\":-1,\"csj\":10}", new JSONObject(server.got.get(0).body).getJSONObject("prices").toString());
        }
    }

    @Test
    public void withoutAnAnswerInFiveSecondsOrAConfigThePositionLoadsInItsOwnOrder() throws Exception {
        // The latch holds the handler's reply for up to 10 s, so the bid is still unanswered when
        // the 5 s timeout falls due. The finally block releases it so the server can close.
        CountDownLatch answer = new CountDownLatch(1);
        CascadeAdLoader position = chain("feed", "ks", "not a position", "30", "csj", "901", "10");
        CascadeAdLoader answered = chain("feed s2s");
        position.currentLoader = answered;
        try (LocalServer server = new LocalServer(request -> {
            try {
                answer.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            return null;
        })) {
            try {
                new AdRequestController(position).onTaskError();
                LocalServer.await(() -> server.got.size() == 1);
                // After 4999 ms of looper time nothing has loaded. The extra 1 ms reaches 5000,
                // and the position falls back to its own loaders.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
                assertEquals(List.of(), events);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            } finally {
                answer.countDown();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // After the timeout the answered chain stays empty. Position loads ks, then csj 901, in
        // its config order: ks fails and csj 901 gives the one loaded event.
        assertNull(answered.firstLoader);
        assertEquals(List.of("ks not a position", "csj 901"), order(position));
        assertTrue(position.firstLoader.failed);
        assertEquals(List.of("feed loaded"), events);

        CascadeAdLoader unconfigured = chain("banner", "csj", "903", "5");
        unconfigured.currentLoader = chain("banner s2s");
        // An answer of code 0 with no adConfig leaves the banner's answered chain empty. The
        // banner then loads its own csj 903 and reports loaded.
        try (LocalServer server = new LocalServer(request -> "{\"code\":0,\"data\":{}}")) {
            new AdRequestController(unconfigured).onTaskError();
            LocalServer.await(() -> events.size() == 2);
        }
        assertNull(unconfigured.currentLoader.firstLoader);
        assertEquals(List.of("feed loaded", "banner loaded"), events);
    }
}
