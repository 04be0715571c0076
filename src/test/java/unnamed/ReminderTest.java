/*
 * Every test here drives the reminder, status and rotation helpers through shared static state.
 * setUp clears AppPreferences' stored flag and opts the user out before each test, and tearDown
 * opts back in so later classes start opted in. The reminder test reads what was posted from
 * Robolectric's NotificationManager shadow. The flag test writes codes through PreferenceStore2
 * and reads them back through StatusCodeChecker. The rotation test moves RotationState's last
 * check time by hand instead of waiting out the interval.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.renrilin.stepaward.module.lauch.LaunchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;



/**
 * The rotating reminder is posted, opening the launcher, unless the stored status code holds it back; the
 * status flags read that code, and the rotation check passes at most once an interval.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    @Before
    public void setUp() {
        AppPreferences.storedFlag = false;
        AppPreferences.setOptedIn(false);
    }

    @After
    public void tearDown() {
        AppPreferences.setOptedIn(true);
    }

    @Test
    public void reminderIsPostedUnlessTheStatusHoldsItBack() {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are switched off on the shadow, yet one post is still expected, so posting
        // does not follow the enabled setting the shadow reports.
        shadowOf(notifications).setNotificationsEnabled(false);
        ShortcutHelper.INSTANCE.notifyShortcut(RuntimeEnvironment.getApplication(), true);
        assertEquals(1, shadowOf(notifications).size());
        // The Intent saved in the content PendingIntent's shadow shows which activity a tap opens.
        Intent opens = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), opens.getComponent().getClassName());

        // Cleared first, so the count below sees only what the second call posts.
        notifications.cancelAll();
        // Status 1501 goes into the store here, and with it the same call posts nothing.
        PreferenceStore2.putInt("", 1501);
        ShortcutHelper.INSTANCE.notifyShortcut(RuntimeEnvironment.getApplication(), true);
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void storedStatusCodeSetsTheFlags() {
        PreferenceStore2.putInt("", 1502);
        assertTrue(StatusCodeChecker.INSTANCE.is1502());
        assertFalse(StatusCodeChecker.INSTANCE.is1500());
        assertFalse(StatusCodeChecker.INSTANCE.is1501());
        PreferenceStore2.putInt("", 1500);
        assertTrue(StatusCodeChecker.INSTANCE.is1500());
    }

    @Test
    public void rotationPassesOnceAnInterval() {
        RotationState.lastCheckTime = 0;
        assertTrue(RotationState.INSTANCE.throttle());
        // Traced: a check 6 s ago is refused and one 11 s ago passes, so the interval is more than
        // 6 s and at most 11 s. The refused call still moves the time to now.
        RotationState.lastCheckTime = System.currentTimeMillis() - 6_000;
        assertFalse(RotationState.INSTANCE.throttle());
        assertTrue("each call restarts the interval", System.currentTimeMillis() - RotationState.lastCheckTime < 1_000);
        RotationState.lastCheckTime = System.currentTimeMillis() - 11_000;
        assertTrue(RotationState.INSTANCE.throttle());
    }
}
