package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.volley.VolleyError;

import com.blizzard.tool.network.response.IResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private static class Replies implements IResponse<Object> {
        final List<Object> got = new ArrayList<>();

        @Override
        public void onSuccess(Object result) {
            got.add(result);
        }

        @Override
        public void onFailure(String code, String msg) {
            got.add(code + ":" + msg);
        }
    }

    // A result is posted to the backend (the user's id and the result go under one hidden key: the
    // result is what stays); the data of the reply's envelope comes back, an error code as a failure.
    @Test
    public void resultIsReported() throws Exception {
        try (LocalServer server = new LocalServer(request -> request.body.contains("2")
                ? "{\"code\":0,\"data\":\"got " + request.method + " " + request.body.replace("\"", "'") + "\"}"
                : "{\"code\":5,\"msg\":\"refused\"}")) {
            Replies replies = new Replies();
            ApiClient.getInstance(RuntimeEnvironment.getApplication()).reportResult(2, "user-1", replies);
            LocalServer.await(() -> replies.got.size() == 1);
            assertEquals("got POST {'':2}", replies.got.get(0));

            ApiClient.getInstance(RuntimeEnvironment.getApplication()).reportResult(1, "user-1", replies);
            LocalServer.await(() -> replies.got.size() == 2);
            assertEquals("5:refused", replies.got.get(1));
        }
    }

    // A reply's data is read as the type the callback is typed by, a generic one too.
    @Test
    public void replyDataTakesTheCallbacksGenericType() throws Exception {
        try (LocalServer server = new LocalServer(request -> "{\"code\":0,\"data\":{\"song\":\"First\"}}")) {
            List<Object> got = new ArrayList<>();
            ApiService.request(UrlBuilder.of("")).enqueue(new IResponse<Map<String, String>>() {
                @Override
                public void onSuccess(Map<String, String> result) {
                    got.add(result);
                }

                @Override
                public void onFailure(String code, String msg) {
                    got.add(code + ":" + msg);
                }
            });
            LocalServer.await(() -> got.size() == 1);
            assertEquals(Map.of("song", "First"), got.get(0));
        }
    }

    // The device report: the remote config's lists (kept under their rule id) select the first
    // installed id and allow the installed ones. The report goes as a signed request, whose signed
    // header has a hidden (empty) name that the server refuses: the failure reaches the listener, and
    // the install time is kept as the last session.
    @Test
    public void deviceInfoIsReported() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String installed = app.getPackageName();
        SettingsStore3.setValue("rule-1");
        RemoteConfigParser.save("rule-1", "{\"selectIds\":[\"no.such.app\",\"" + installed + "\"],"
                + "\"allowedIds\":[\"" + installed + "\",\"no.such.app\"]}");
        RemoteConfigLoader loader = RemoteConfigLoader.getInstance();
        loader.isFinished.set(false);
        loader.isLoading.set(false);
        try (LocalServer server = new LocalServer(request -> "{}")) {
            List<Object> failures = new ArrayList<>();
            new DeviceInfoReporter(app).reportDeviceInfo(failures::add, failures::add);
            LocalServer.await(() -> failures.size() == 1);
            assertTrue(failures.get(0) instanceof VolleyError);
            assertEquals(installed, loader.getSelectedId());
            assertEquals(Set.of(installed), loader.getValidIds());
            assertEquals(NetworkChecker.getInstallTime(app), new DeviceInfoReporter(app).lastSessionId);
            assertTrue(server.got.isEmpty());
        }
    }
}
