/*
 * Runs FloatWindowManager's once-a-day group request and JindouFloatConfigManager's gold-bean
 * fetch against a LocalServer, checking what reaches their listeners. Listeners are added before
 * init, and init returns before the answer, so each test waits with LocalServer.await.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renrilin.stepaward.business.ab.floatwindow.FloatWindowABBean;
import com.xiang.yun.component.beans.JindouFloatConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigReadsTest {

    // The float window's cache is a store and keys whose names are hidden (empty): the same store and
    // key as the launch time's, which the start has filled. Each test starts with it empty.
    private static Context emptiedCache() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit().clear().commit();
        return app;
    }

    // The float window's group is asked once a day: the waiting listeners get the server's answer,
    // and the day is marked as asked.
    @Test
    public void floatWindowGroupIsAskedOnceADay() throws Exception {
        // The server puts the request method into the group, so group-of-GET shows the ask went
        // out as a GET.
        try (LocalServer server = new LocalServer(request -> "{\"code\":0,\"data\":{\"group\":\"group-of-" + request.method + "\"}}")) {
            List<FloatWindowABBean> got = new ArrayList<>();
            FloatWindowManager manager = new FloatWindowManager();
            manager.addListener(got::add);
            manager.init(emptiedCache());
            assertEquals(0, got.size());
            LocalServer.await(() -> got.size() == 1);
            assertEquals("group-of-GET", got.get(0).getGroup());
            assertFalse(manager.needsRefresh());
            // Only one request reached the server, even with the day's mark now set.
            assertEquals(1, server.got.size());
        }
    }

    // A failed ask leaves the listeners with what was cached: nothing yet; the day is not marked.
    @Test
    public void floatWindowGroupFailsToTheCache() throws Exception {
        // The handler answers null, which the manager takes as a failed ask.
        try (LocalServer server = new LocalServer(request -> null)) {
            List<FloatWindowABBean> got = new ArrayList<>();
            FloatWindowManager manager = new FloatWindowManager();
            manager.addListener(got::add);
            manager.init(emptiedCache());
            LocalServer.await(() -> got.size() == 1);
            assertNull(got.get(0));
            assertTrue(manager.needsRefresh());
        }
    }

    // The gold-bean config goes as a signed request, whose signed header has a hidden (empty) name
    // that the server refuses: the failure reaches the callback.
    @Test
    public void goldBeanConfigFailureReachesTheCallback() throws Exception {
        try (LocalServer server = new LocalServer(request -> "{\"\":{\"remain\":3}}")) {
            List<String> failures = new ArrayList<>();
            JindouFloatConfigManager.getInstance().fetchConfig(new ResponseCallback<JindouFloatConfig>() {
                @Override
                public void onSuccess(JindouFloatConfig result) {
                    failures.add("success");
                }

                @Override
                public void onFailure(String message) {
                    failures.add("failure");
                }
            });
            LocalServer.await(() -> failures.size() == 1);
            assertEquals("failure", failures.get(0));
            // The LocalServer records no request, so the failure arises before the request reaches
            // it.
            assertTrue(server.got.isEmpty());
        }
    }
}
