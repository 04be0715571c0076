/*
 * Checks ActivityTracker2, which follows activity lifecycle callbacks from the application. It
 * keeps the top activity, raises AppState's foreground count and posts AppStateEvent through
 * DataSource2 as activities come and go. The test registers itself as a subscriber, so onAppState
 * collects the posted states in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActivityTracker2Test {
    public final List<Integer> states = new ArrayList<>();

    @Subscribe
    public void onAppState(AppStateEvent event) {
        states.add(event.state);
    }

    @Test
    public void tracksTheTopActivityAndForegroundFromTheApplicationAndCountsTheLaunch() {
        // The application's startup has already logged the launch: the first EventTracker4 line is
        // 13 followed by DailyLaunchTracker.launchCount.
        assertEquals("13 " + DailyLaunchTracker.launchCount,
                ShadowLog.getLogsForTag(EventTracker4.TAG).get(0).msg);

        DataSource2.getInstance().register(this);
        int foregrounds = AppState.getInstance().foregroundCount;
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertSame(first.get(), ActivityTracker2.getCurrentActivity());
        // Bringing up the first activity raises the foreground count by one.
        assertEquals(foregrounds + 1, AppState.getInstance().foregroundCount);

        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // Stopping the first activity while the second is resumed leaves the second as the current
        // one.
        first.pause().stop();
        assertSame(second.get(), ActivityTracker2.getCurrentActivity());
        second.pause().stop().destroy();
        // Once the last activity is destroyed there is no current activity.
        assertNull(ActivityTracker2.getCurrentActivity());
        DataSource2.getInstance().unregister(this);

        // Exactly two state changes are posted across the run, with the values 1 and then 2.
        assertEquals(List.of(1, 2), states);
    }
}
