/*
 * Checks the mine page fragment hosted in a bare FragmentActivity. Counts written to
 * PreferenceStore2 before the fragment is attached show up as a total, a count and a rounded rate,
 * and clicks on the two tabs switch between the quiz figures and the practice figures. Each test
 * adds the fragment with commitNow so its views exist before findViewById runs. The percent
 * helpers are also called directly, outside any view.
 */
package com.midaza.shortvideo.greathit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.midaza.shortvideo.greathit.activity.AboutActivity;
import com.midaza.shortvideo.greathit.fragment.GreathitMineFrg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferenceStore2;

@RunWith(RobolectricTestRunner.class)
public class GreathitMineTest {
    /**
     * Reads the current text of the view with this id, so a view that is not a TextView throws
     * ClassCastException here.
     */
    private static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBothTabsStatsAndItsActions() {
        // The counts are stored before the fragment is added so they are in place when it reads
        // them. 7 right out of 9 answers is 77.8%, which is shown as 78%.
        PreferenceStore2.putInt("key_greathit_answer_num", 9);
        PreferenceStore2.putInt("key_greathit_answer_right_num", 7);
        PreferenceStore2.putInt("key_greathit_practise_answer_num", 24);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new GreathitMineFrg()).commitNow();
        // Runs the work posted to the main looper so that figures set after commitNow are on
        // screen before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("9", text(activity, R.id.total_value));
        assertEquals("7", text(activity, R.id.count_value));
        assertEquals("78%", text(activity, R.id.rate_value));
        assertEquals("答对数", text(activity, R.id.count_label));

        // The practice tab shows 30 as its total and the stored 24 as its count, and 24 / 30 gives
        // 80%. The 30 does not come from any value stored above.
        activity.findViewById(R.id.practise_tab_view).performClick();
        assertEquals("30", text(activity, R.id.total_value));
        assertEquals("24", text(activity, R.id.count_value));
        assertEquals("80%", text(activity, R.id.rate_value));
        assertEquals("完成率", text(activity, R.id.rate_label));

        // Switching back brings the quiz labels back, so each tab sets its labels as well as its
        // numbers.
        activity.findViewById(R.id.answer_tab_view).performClick();
        assertEquals("正确率", text(activity, R.id.rate_label));

        // Robolectric records the start instead of running it, and getNextStartedActivity takes
        // the recorded intent off the shadow's queue.
        activity.findViewById(R.id.about_button).performClick();
        assertEquals(AboutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The action button ends the host activity.
        activity.findViewById(R.id.action_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratesRoundHalfUpAndRejectAZeroTotal() {
        GreathitMineFrg mine = new GreathitMineFrg();
        // 7 / 9 is 77.8% and comes out as 78, so the result is rounded rather than cut off. 2 / 3
        // is 66.7% and is formatted as 67%.
        assertEquals(78, mine.percent(7, 9));
        assertEquals(50, mine.percent(1, 2));
        assertEquals("67%", mine.formatPercent(2, 3));
        // A zero total is expected to throw a RuntimeException rather than return a number.
        assertThrows(RuntimeException.class, () -> mine.percent(1, 0));
    }

    @Test
    public void noAnswersShowZeroRate() {
        // Nothing is stored first and the looper is not idled, so the 0% on both tabs must already
        // be set once commitNow returns.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new GreathitMineFrg()).commitNow();
        assertEquals("0%", text(activity, R.id.rate_value));
        activity.findViewById(R.id.practise_tab_view).performClick();
        assertEquals("0%", text(activity, R.id.rate_value));
    }
}
