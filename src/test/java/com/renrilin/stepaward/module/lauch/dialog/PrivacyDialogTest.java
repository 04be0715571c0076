/*
 * Checks that two AbPrivacyDialog variants pass the tapped button on through their result
 * callback: agree gives true and disagree gives false. answer() sets the callback before show(),
 * expects show() to throw, then clicks the button and returns every value the callback collected.
 * A list is returned so that a second call of the callback would show up as an extra entry.
 */
package com.renrilin.stepaward.module.lauch.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import com.renrilin.stepaward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Every variant's text colour is a hidden string, so Color.parseColor("") stops show() inside
 * initViews, after the buttons are bound.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {
    private static List<Boolean> answer(AbPrivacyDialog dialog, int button) {
        List<Boolean> results = new ArrayList<>();
        // The callback is a Kotlin function type, so the lambda has to return Unit.INSTANCE.
        dialog.setResultCallback(agreed -> {
            results.add(agreed);
            return Unit.INSTANCE;
        });
        assertThrows(StringIndexOutOfBoundsException.class, dialog::show);
        dialog.findViewById(button).performClick();
        return results;
    }

    @Test
    public void agreeAndDisagreeHandTheAnswerOn() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Each variant is tried with one button, and each dialog needs a live Activity as its
        // context.
        assertEquals(List.of(true), answer(new LongLongDialog(activity), R.id.agree));
        assertEquals(List.of(false), answer(new RefugeeDialog(activity), R.id.disagree));
    }
}
