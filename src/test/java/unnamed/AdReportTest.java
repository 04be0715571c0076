/*
 * Exercises the ad report path end to end, watching its progress as ReportEvent codes on the
 * default EventBus and its failure as a toast. It then drives ApiJsonRequest's envelope handling
 * directly through deliverResponse, with no network involved.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.xiang.yun.common.base.net.StarbabaServerError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdReportTest {
    /**
     * Collects the what code of each ReportEvent in order. It is registered only inside the test
     * and unregistered in finally, so events from elsewhere don't reach it.
     */
    public static class Events {
        final List<Integer> got = new ArrayList<>();

        @Subscribe
        public void onReport(ReportEvent event) {
            got.add(event.what);
        }
    }

    // An ad report goes out signed through Volley. Its signed header travels under a hidden (empty)
    // header name, which the server refuses: the report fails, and the failure is told in a toast.
    @Test
    public void adReportFailsOnItsHiddenHeaderName() throws Exception {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try (LocalServer server = new LocalServer(request -> "{\"\":{}}")) {
            DataRepository.getInstance(RuntimeEnvironment.getApplication()).fetchData(30000, 1, 2);
            // Two events come, 10 then 11, and the LocalServer records no request, so the report
            // fails before reaching it.
            LocalServer.await(() -> events.got.size() == 2);
            assertEquals(List.of(10, 11), events.got);
            assertEquals(RuntimeEnvironment.getApplication().getString(com.xiang.yun.base.R.string.xy_sdk_network_error_server_error_tips),
                    ShadowToast.getTextOfLatestToast());
            assertTrue(server.got.isEmpty());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    // The reply's envelope (its keys hidden, so empty): a zero code hands on the data, another code is
    // a StarbabaServerError whose message the toast tells.
    @Test
    public void envelopeIsUnwrapped() throws Exception {
        List<Object> got = new ArrayList<>();
        // The success and error listeners both append to got, so deliveries land in one list in
        // order: the data first, the error second.
        ApiJsonRequest request = new ApiJsonRequest(Request.Method.POST, "http://127.0.0.1/", new JSONObject(), "{}",
                got::add, got::add, 0);
        request.deliverResponse(new JSONObject("{\"\":{\"steps\":5}}"));
        assertEquals(5, ((JSONObject) got.get(0)).getInt("steps"));

        request.deliverResponse(new JSONObject("{\"\":7}"));
        StarbabaServerError error = (StarbabaServerError) got.get(1);
        assertEquals(7, error.getErrorCode());
        // showError returns true for this StarbabaServerError, and the toast then reads 7.
        assertTrue(ErrorToaster.showError(RuntimeEnvironment.getApplication(), (VolleyError) error));
        assertEquals("7", ShadowToast.getTextOfLatestToast());
    }
}
