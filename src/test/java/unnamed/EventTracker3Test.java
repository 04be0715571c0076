/*
 * Checks that tracked events wait until the privacy consent given at launch and are then posted by
 * the event reporter with the common properties. A request-queue listener watches requests as they
 * are queued. It picks out the reporter's by their url and keeps the bodies of this test's two
 * events. The test tracks one event before consent, sets up the launch activity, gives consent
 * through LaunchCallback and tracks a second event. It then checks that both went out in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.blankj.utilcode.util.Utils;
import com.renrilin.stepaward.module.lauch.LaunchActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EventTracker3Test {
    @Test
    public void eventsWaitForConsentThenGoOutWithTheCommonProperties() throws Exception {
        List<JSONObject> sent = new ArrayList<>();
        RequestQueue.RequestEventListener listener = (request, event) -> {
            // The event reporter's requests, not the other services' started on consent.
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED
                    && request.getUrl().equals(EventReporter.getInstance().signUrl(""))) {
                try {
                    // Events that other tests left waiting in the tracker go out too: only this test's count.
                    JSONObject body = new JSONObject(new String(((Request<?>) request).getBody(), "UTF-8"));
                    if (List.of("walk", "run").contains(body.optString("event"))) {
                        sent.add(body);
                    }
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        };
        // Registered before any tracking so no queued request is missed.
        HttpExecutors.getRequestQueue(Utils.getApp()).addRequestEventListener(listener);

        EventTracker3.getInstance().track("walk", new JSONObject().put("steps", 5));
        // Runs pending main-thread work, so any send that the pre-consent event triggered would
        // already be queued before the emptiness check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sent.isEmpty());

        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class);
        // Setup of the launch activity throws here. The test expects that and keeps the half-built
        // activity to hand to the consent callback.
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        // Consent is given directly with true, which releases the walk event held since before.
        new LaunchCallback(controller.get()).invoke(true);
        EventTracker3.getInstance().track("run", new JSONObject());
        // Drains the main looper so both events reach the queue before the listener is removed.
        shadowOf(Looper.getMainLooper()).idle();
        // Removed before the asserts so later tests stop feeding this list.
        HttpExecutors.getRequestQueue(Utils.getApp()).removeRequestEventListener(listener);

        assertEquals(2, sent.size());
        assertEquals("walk", sent.get(0).getString("event"));
        // The walk event keeps its own steps property of 5 beside the common ones.
        assertEquals(5, sent.get(0).getJSONObject("properties").getInt("steps"));
        assertEquals("run", sent.get(1).getString("event"));
        // Every common property's name is a hidden string, so they all stand under the empty name, and
        // the last one written, the channel, is what each event carries.
        assertEquals(ChannelInfo.getChannel(Utils.getApp()),
                sent.get(1).getJSONObject("properties").getString(""));
    }
}
