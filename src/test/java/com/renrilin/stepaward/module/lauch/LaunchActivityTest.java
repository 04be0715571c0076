/*
 * Follows the first-launch consent through LaunchActivity and checks what agreeing starts: the
 * main screen, a remembered answer, the ad stats SDK, a CDID, the ad server's global config, the
 * ad strategy and the ad sources. firstLaunch() returns the activity after its setup throws, and
 * each test then hands the answer on by calling LaunchCallback with that activity. Network work
 * goes to a LocalServer and is waited on with LocalServer.await. Shared singletons are reset first
 * so that earlier runs cannot satisfy a check.
 */
package com.renrilin.stepaward.module.lauch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.renrilin.stepaward.module.main.MainActivity;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AdAutoStrategyFileResponse;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AdAutoStrategyGroup;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AdAutoStrategyItem;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto.AutoStrategyAddress;
import com.xiang.yun.component.beans.pb.AdAutoStrategyProto.AdAutoStrategy;
import com.xiang.yun.component.beans.pb.GlobalConfigBeanPb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdAutoStrategyModel;
import unnamed.AdConfig2;
import unnamed.AdSourceConfigLoader;
import unnamed.AdSourceManager;
import unnamed.AdStrategyManager;
import unnamed.AppContext;
import unnamed.AppPreferences;
import unnamed.CdidManager;
import unnamed.EventTracker4;
import unnamed.LaunchCallback;
import unnamed.LocalServer;
import unnamed.StatsEventDispatcher;
import unnamed.StatsReporter;
import unnamed.StrategyCache;

/**
 * A first launch asks for consent; the dialog's hidden text colour stops its show() after its buttons
 * are bound, so the answer is handed on as the dialog's callback hands it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    private static LaunchActivity firstLaunch() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class);
        // The throw is asserted so that a change letting setup complete is noticed.
        // controller.get() still returns the activity that was created.
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        return controller.get();
    }

    @Test
    public void agreeingOpensTheMainScreenAndIsRemembered() {
        LaunchActivity launch = firstLaunch();
        // Agreeing starts MainActivity and stores the acceptance in AppPreferences.
        new LaunchCallback(launch).invoke(true);
        assertEquals(MainActivity.class.getName(),
                shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppPreferences.getAccepted());

        // On a later launch setup completes without throwing, goes straight to MainActivity and
        // finishes the launch screen.
        LaunchActivity later = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void decliningClosesTheApp() {
        LaunchActivity launch = firstLaunch();
        // Declining finishes the launch screen and stores no acceptance.
        new LaunchCallback(launch).invoke(false);
        assertTrue(launch.isFinishing());
        assertFalse(AppPreferences.getAccepted());
    }

    // Consent starts the ad stats SDK, so ad events are recorded, and asks for the CDID, which the app
    // keeps and holds for upload until a user has signed in.
    @Test
    public void agreeingStartsTheAdStatsAndFetchesTheCdid() {
        // Gives the device an ANDROID_ID so that a value exists when consent asks for the CDID.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3");
        // Clearing this flag leaves the dispatcher uninitialised, so the report made before
        // consent records nothing and the count is 0.
        StatsEventDispatcher.initialized = false;
        StatsReporter stats = StatsReporter.getInstance(RuntimeEnvironment.getApplication());
        // The same call is made before and after consent. Only the second one adds a uroi_ad log
        // line.
        stats.reportUroiAd("1", "csj", UROIAdEnum.Operate.ad_show, "csj", 2.0, null);
        assertEquals(0, adEventsRecorded());

        new LaunchCallback(firstLaunch()).invoke(true);
        stats.reportUroiAd("1", "csj", UROIAdEnum.Operate.ad_show, "csj", 2.0, null);
        assertEquals(1, adEventsRecorded());
        String cdid = AppContext.getUserInfo().getCdid();
        // The CDID is set on the user info and is also held in CdidManager.pendingCdid.
        assertNotEquals("", cdid);
        assertEquals(cdid, CdidManager.getInstance().pendingCdid);
    }

    // Consent asks the ad server for its global config, and the ad code reads the settings it sent (the
    // strategy's request, without a body, is not answered).
    @Test
    public void agreeingFetchesTheGlobalConfigTheAdCodeReads() throws Exception {
        // For any request with a body, the handler returns an encoded response with a bid cache
        // time of 600 and ad type "3" expiring at 1000.
        try (LocalServer server = LocalServer.ofBytes(request -> request.data.length == 0 ? null : GlobalConfigBeanPb.Resp.newBuilder()
                .setBidCacheTime(600)
                .addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder()
                        .setAdType("3").setExpireTime(1000).build())
                .build().toByteArray())) {
            new LaunchCallback(firstLaunch()).invoke(true);
            // The config is applied off the main thread, so the test waits until isCacheEnabled
            // reports true before reading it.
            LocalServer.await(() -> AdConfig2.getInstance().isCacheEnabled());
            // The type sent as the string "3" is looked up with the int 3.
            assertEquals(1000, AdConfig2.getInstance().getPositionAdTypeConfig(3).expireTime);
        } finally {
            // Clears the loaded config so that later tests start without it.
            AdSourceConfigLoader.globalConfig = null;
        }
    }

    // Consent fetches the ad strategy: the strategy file it names is cached on disk and kept with its tables
    // and address, and a caller waiting for the strategy is told it has come.
    @Test
    public void agreeingFetchesTheAdStrategyForThoseWaitingOnIt() throws Exception {
        // The encoded strategy for "launch" has one group holding one item. These bytes are what
        // the server returns for any /files/ path.
        byte[] file = new AdAutoStrategy("launch", 3, List.of(new AdAutoStrategyGroup(1, 50, 5,
                List.of(new AdAutoStrategyItem(30, 10, 2, 0.5)), List.of("csj")))).toByteArray();
        // Every other path gets the file list, whose address for "launch" is built from
        // commonBaseUrl plus files/launch, so fetching that file reaches the /files/ branch.
        try (LocalServer server = LocalServer.ofBytes(request -> request.uri.startsWith("/files/") ? file
                : new AdAutoStrategyFileResponse(List.of(), List.of(new AutoStrategyAddress("launch", 3,
                AppContext.getConfig().commonBaseUrl + "files/launch"))).toByteArray())) {
            List<Boolean> ready = new ArrayList<>();
            // This is the loader's live list. It is cleared so that the size check below counts
            // only this fetch.
            List<AdAutoStrategyModel.StrategyEntry> kept = AdSourceConfigLoader.getConfig().getAddressList();
            kept.clear();
            // Resets readyState to 0 before whenReady registers, so the callback waits for the
            // strategy this launch fetches.
            AdStrategyManager.getInstance().readyState = 0;
            AdStrategyManager.getInstance().whenReady(ready::add);
            new LaunchCallback(firstLaunch()).invoke(true);
            // The cache file is looked up before the fetch finishes, but its bytes are only read
            // after the await.
            File cached = StrategyCache.getInstance().getFile("launch");
            // Both the ready callback and the kept entry arrive off the main thread, so the test
            // waits for both.
            LocalServer.await(() -> ready.size() == 1 && kept.size() == 1);
            assertEquals(List.of(true), ready);
            assertArrayEquals(file, Files.readAllBytes(cached.toPath()));
            assertEquals(1, kept.get(0).getAdAutoStrategyTables().size());
            assertEquals(AppContext.getConfig().commonBaseUrl + "files/launch", kept.get(0).getUrl());
        }
    }

    // Consent registers the ad sources and initialises them.
    @Test
    public void agreeingInitialisesTheAdSources() {
        // Clearing the instance makes consent build the sources again, and getExistingInstance
        // then returns what it built.
        AdSourceManager.instance = null;
        new LaunchCallback(firstLaunch()).invoke(true);
        assertTrue(AdSourceManager.getExistingInstance().getSource("").isReady());
    }

    /**
     * Counts EventTracker4 log lines that start with uroi_ad, which is how a recorded ad event
     * appears in Robolectric's ShadowLog.
     */
    private static long adEventsRecorded() {
        return ShadowLog.getLogsForTag(EventTracker4.TAG).stream().filter(log -> log.msg.startsWith("uroi_ad")).count();
    }
}
