/*
 * Starts LaunchAdActivity with a splash code id in its intent and follows it along the main looper
 * clock. With a code id the splash fills the launch screen until CSJSplashAd.SHOW_TIME_MS has
 * passed. After that, SplashClickEyeManager shows a corner window sized by its clickEyeWidth and
 * clickEyeHeight, and MainActivity is started. With no code id, MainActivity starts at once.
 */
package com.renrilin.stepaward.module.lauch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.renrilin.stepaward.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.SplashClickEyeManager;

/**
 * The splash: shown through SplashAdLoader into the launch screen, shrunk into its click-eye corner
 * window when it ends, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchAdActivityTest {
    private static LaunchAdActivity launch(String codeId) {
        Intent intent = new Intent().putExtra(LaunchAdActivity.EXTRA_SPLASH_CODE_ID, codeId);
        return Robolectric.buildActivity(LaunchAdActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheSplashShrinksItIntoTheCornerThenOpensTheMainScreen() {
        LaunchAdActivity launch = launch("887001");
        ViewGroup container = launch.findViewById(android.R.id.content);
        // The launch screen is the content view's first child. While the splash shows, it holds
        // one view and nothing has been started yet.
        ViewGroup screen = (ViewGroup) container.getChildAt(0);
        assertEquals(1, screen.getChildCount());
        assertNull(shadowOf(launch).getNextStartedActivity());

        // Moves the clock one second past the show time so the end-of-splash work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CSJSplashAd.SHOW_TIME_MS + 1000));

        SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
        assertTrue(manager.isShowing());
        // The corner window is added as the screen's last child.
        FrameLayout eye = (FrameLayout) screen.getChildAt(screen.getChildCount() - 1);
        assertEquals(manager.clickEyeWidth, eye.getLayoutParams().width);
        assertEquals(manager.clickEyeHeight, eye.getLayoutParams().height);
        // The window's child has the screen as its grandparent, so the corner view sits inside the
        // launch screen's own view tree.
        assertSame(screen, eye.getChildAt(0).getParent().getParent());
        assertEquals(MainActivity.class.getName(),
                shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutASplashToShowGoesStraightOn() {
        // A null code id skips the splash entirely.
        LaunchAdActivity launch = launch(null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }
}
