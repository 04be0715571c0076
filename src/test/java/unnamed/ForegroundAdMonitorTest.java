/*
 * Builds one cached ad loader with the price 12.5 and turns the monitor's switch on in the global
 * config. It registers a sink, then lets two simulated minutes pass. The price must arrive after
 * the first minute and not after the second. The sink list, the loader cache and the global config
 * are static, so each is reset after every test.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The foreground monitor, started by the app, hands the price of each cached ad to the registered sinks
 * once a minute while the switch of the global config is on, and only once per ad.
 */
@RunWith(RobolectricTestRunner.class)
public class ForegroundAdMonitorTest {
    /**
     * Copy-on-write because the sink can be called off the test thread while the test reads the
     * list.
     */
    private final List<Double> prices = new CopyOnWriteArrayList<>();
    private final ValueSink sink = (index, price, timestamp) -> prices.add(price);

    @After
    public void clear() {
        ForegroundAdMonitor.removeSink(sink);
        LoaderCacheBase.getInstance().loaders.clear();
        AdSourceConfigLoader.globalConfig = null;
    }

    private void minutePasses() throws InterruptedException {
        // Moves the main looper's clock past a minute so the monitor's timer is due. Then, for
        // three real seconds, it keeps idling the looper so work posted back from other threads is
        // delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        long deadline = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aCachedAdsPriceGoesToTheSinksOnceAMinute() throws InterruptedException {
        GlobalConfig config = new GlobalConfig();
        config.switchConfig = new GlobalConfig.SwitchConfig();
        // 1 turns the foreground monitor on.
        config.switchConfig.foregroundMonitor = 1;
        AdSourceConfigLoader.globalConfig = config;
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("code-1");
        item.setEcpmPrice(12.5);
        // An empty anonymous subclass of AdLoader, built around the item with ad id code-1 and
        // price 12.5 under position pos-1.
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), null, item, null, null, "pos-1") {
        };
        // Marked as holding an ad so the monitor treats it as cached.
        loader.hasAd = true;
        LoaderCacheBase.getInstance().putLoader("pos-1", loader);

        ForegroundAdMonitor.addSink(null, sink);
        minutePasses();
        assertTrue(prices.toString(), prices.contains(12.5));

        // Cleared while the same loader stays cached, so the second minute shows only new
        // hand-outs.
        prices.clear();
        minutePasses();
        assertTrue("handed out once: " + prices, prices.isEmpty());
    }
}
