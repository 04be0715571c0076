/*
 * Drives the count policies through AdTaskManager.loadAll and reads their output from the shared
 * AppState map, and calls the show caps straight through onShown, onResult and checkCap.
 * awaitValue polls because the values arrive after loadAll returns. AppState is a process-wide
 * singleton, so the load test clears it before loading.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.global.AdSourceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A loaded ad is counted by each count policy, whose totals and ARPU land in AppState under their keys
 * (the day's ARPU of AdRevenueStats is left out: its date pattern and its keys are hidden strings, so
 * whether it reports depends on which policy wrote the shared empty key last);
 * the show caps block an ad past their limits per time window and per position.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCapsTest {
    /**
     * Builds a pos-1 loader with ad id code-1 and the given eCPM. Its source type is forced to
     * FEED, so the feed policy counts it and the interstitial policy does not. loadStatus is set
     * straight on the field, and that status decides whether the load is counted at all.
     */
    private static AdLoader loader(double ecpm, int status) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("code-1");
        item.setEcpmPrice(ecpm);
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), null, item, null, null, "pos-1") {
            @Override
            public AdSourceType getAdSourceType() {
                return AdSourceType.FEED;
            }
        };
        loader.loadStatus = status;
        return loader;
    }

    /**
     * Polls every 10 ms for up to 5 s of wall time, then asserts once more, so a timeout fails
     * with the key in its message instead of hanging.
     */
    private static void awaitValue(int key, String expected) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!expected.equals(AppState.getInstance().values.get(key)) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertEquals("key " + key, expected, AppState.getInstance().values.get(key));
    }

    @Test
    public void aLoadedAdIsCountedAndItsArpuSummedUnderEachPolicysKey() throws InterruptedException {
        // Install time is set to now so the load falls inside the first day after install, the
        // span the ARPU sums over.
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(packageName).firstInstallTime = System.currentTimeMillis();
        AppState.getInstance().values.clear();
        AdTaskManager.getInstance().loadAll(loader(50, 4));
        // the ARPU is the summed eCPM x 100 / 1000 over the first day after install
        awaitValue(new AdRevenueTracker().getKey(), "5.000");
        awaitValue(new AdLoadCounter().getKey(), "1");
        awaitValue(new FeedAdTask().getKey(), "1");
        assertNull("not an interstitial", AppState.getInstance().values.get(new InterstitialAdTask().getKey()));
    }

    @Test
    public void aLoadIsCountedOnlyInTheStatusesThatCount() {
        AdLoadCounter counter = new AdLoadCounter();
        List<String> reported = new ArrayList<>();
        // Two of these three loads count. Each counted one reports the new running total as a
        // string, so the list reads 1 then 2, and the uncounted load adds nothing.
        counter.onAdLoad(loader(1, 2), reported::add);
        counter.onAdLoad(loader(1, 6), reported::add);
        counter.onAdLoad(loader(1, 4), reported::add);
        assertEquals(List.of("1", "2"), reported);
        assertEquals("kept for the next start", 2, new AdLoadCounter().count);
    }

    @Test
    public void theTimeWindowCapBlocksPastItsLimitUntilTheWindowPasses() {
        RateLimitedEventTracker cap = new RateLimitedEventTracker();
        // Window 60, limit 2: the 61-second idle below is what frees the cap, which fits a window
        // counted in seconds.
        cap.setLimits(60, 2);
        cap.onShown("ad-1", "", "");
        cap.onResult("ad-1", "", "", 0, "");
        assertEquals(0, cap.checkCap("ad-2", "", "", false, false));
        cap.onShown("ad-2", "", "");
        // ad-2 has no result yet but still counts: one finished plus one showing reach the limit
        // of 2, so checkCap answers 6, its block code.
        assertEquals("one shown, one showing", 6, cap.checkCap("ad-3", "", "", false, false));
        assertEquals("a bot's request is not capped", 0, cap.checkCap("ad-3", "", "", true, false));
        cap.onResult("ad-2", "", "", 0, "");
        // idleFor moves Robolectric's clock, so the window passes without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(0, cap.checkCap("ad-3", "", "", false, false));
    }

    @Test
    public void aPositionShownTodayIsBlockedAtTheConfiguredRate() {
        DailyCapController cap = new DailyCapController();
        cap.setConfig(100, Collections.singletonList("csj"));
        assertEquals("not shown yet", 0, cap.checkCap("pos-1", "", "csj", false, false));
        // Code 20001 marks pos-1 as shown, after which a check for it on csj answers 5. Any other
        // code, 20002 below, clears the mark.
        cap.onResult("lt", "pos-1", "", 20001, "");
        assertEquals(5, cap.checkCap("pos-1", "", "csj", false, false));
        assertEquals("another network", 0, cap.checkCap("pos-1", "", "ks", false, false));
        assertEquals("a chain with another loader to try", 0, cap.checkCap("pos-1", "", "csj", false, true));
        cap.onResult("lt", "pos-1", "", 20002, "");
        assertEquals("another result clears the position", 0, cap.checkCap("pos-1", "", "csj", false, false));
        // Marking again under a rate of 0 shows the mark alone does not block; the rate decides.
        cap.setConfig(0, Collections.singletonList("csj"));
        cap.onResult("lt", "pos-1", "", 20001, "");
        assertEquals("a rate of 0 blocks none", 0, cap.checkCap("pos-1", "", "csj", false, false));
    }
}
