package com.renrilin.stepaward.module.lauch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.renrilin.stepaward.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppPreferences;
import unnamed.LaunchCallback;

/**
 * A first launch asks for consent; the dialog's hidden text colour stops its show() after its buttons
 * are bound, so the answer is handed on as the dialog's callback hands it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    private static LaunchActivity firstLaunch() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class);
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        return controller.get();
    }

    @Test
    public void agreeingOpensTheMainScreenAndIsRemembered() {
        LaunchActivity launch = firstLaunch();
        new LaunchCallback(launch).invoke(true);
        assertEquals(MainActivity.class.getName(),
                shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppPreferences.getAccepted());

        LaunchActivity later = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void decliningClosesTheApp() {
        LaunchActivity launch = firstLaunch();
        new LaunchCallback(launch).invoke(false);
        assertTrue(launch.isFinishing());
        assertFalse(AppPreferences.getAccepted());
    }
}
