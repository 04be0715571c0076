/*
 * Drives the about screen under Robolectric. It checks the shown version, that both link rows open
 * a view intent, that the info line appears on the ninth tap of the app name and not before, and
 * that tapping the info line shows the copy-success toast.
 */
package com.midaza.shortvideo.greathit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.midaza.shortvideo.greathit.activity.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void showsVersionLinksAndTheInfoLineOnTheNinthTap() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.about_app_version)).getText().toString());

        about.findViewById(R.id.about_proto).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());
        about.findViewById(R.id.about_privacy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());

        TextView info = about.findViewById(R.id.app_info);
        // Eight taps must leave the line hidden, which shows that the threshold is exactly nine.
        for (int tap = 1; tap <= 8; tap++) {
            about.findViewById(R.id.about_app_name).performClick();
        }
        assertEquals(View.GONE, info.getVisibility());
        about.findViewById(R.id.about_app_name).performClick();
        assertEquals(View.VISIBLE, info.getVisibility());
        assertTrue(info.getText().toString().endsWith("sdk版本:stand-in "));

        info.performClick();
        // The toast is posted to the main looper, so the looper is idled before the latest toast
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("复制成功", toast.getText().toString());
    }
}
