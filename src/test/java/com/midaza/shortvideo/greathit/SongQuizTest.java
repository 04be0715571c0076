/*
 * Exercises the song quiz, a ViewPager2 of question pages inside SongMainFragment, and the answer
 * counters it keeps in PreferenceStore2. @Before opens the quiz, and each test moves to a page
 * with page(), taps an option and reads the stored totals. The rules checked are these: a page
 * counts one answer, a right answer raises both counts, a wrong one opens GuessingWrongDialog, a
 * tap within a second of the previous one is dropped, and nothing is counted once 100 answers are
 * stored.
 */
package com.midaza.shortvideo.greathit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.midaza.shortvideo.greathit.fragment.SongMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.GuessingWrongDialog;
import unnamed.PreferenceStore2;

@RunWith(RobolectricTestRunner.class)
public class SongQuizTest {
    private ViewPager2 pager;

    @Before
    public void openQuiz() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SongMainFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The pager is taken as the first child of fr_container.
        pager = (ViewPager2) ((ViewGroup) activity.findViewById(R.id.fr_container)).getChildAt(0);
    }

    /**
     * Turns to the page without a smooth scroll, then moves the clock one second so the page is
     * bound. The same clock step is also what puts a second between taps made on different pages.
     */
    private View page(int position) {
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0.
        // findViewHolderForAdapterPosition returns null for a page that is not bound, and that
        // would throw here.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(String key) {
        return PreferenceStore2.getInt(key, 0);
    }

    @Test
    public void aRightAnswerIsCountedOnce() {
        View first = page(0);
        TextView option = first.findViewById(R.id.tv_answer_first);
        assertEquals("练习曲1", option.getText().toString());
        assertEquals("练习曲2", ((TextView) first.findViewById(R.id.tv_answer_second)).getText().toString());
        // The question number shown on the page counts from 1.
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_question_num)).getText().toString());

        // On page 0 the first option is the right one: its mark shows and both counters go up to
        // 1.
        option.performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_correct_first).getVisibility());
        assertEquals(1, count("key_greathit_answer_num"));
        assertEquals(1, count("key_greathit_answer_right_num"));

        // A second tap on the page already answered leaves the total at 1. No clock step came
        // between the two taps, so this alone does not tell whether the page lock or the
        // one-second guard stops it.
        first.findViewById(R.id.tv_answer_second).performClick();
        assertEquals(1, count("key_greathit_answer_num"));
    }

    @Test
    public void aWrongAnswerIsCountedAndShowsTheDialog() {
        View second = page(1);
        // On page 1 the first option is wrong: its mark stays GONE, only the total goes up, and
        // the dialog is shown.
        second.findViewById(R.id.tv_answer_first).performClick();
        assertEquals(View.GONE, second.findViewById(R.id.iv_correct_first).getVisibility());
        assertEquals(1, count("key_greathit_answer_num"));
        assertEquals(0, count("key_greathit_answer_right_num"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof GuessingWrongDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTapWithinASecondOfTheLastIsIgnored() {
        View first = page(0);
        View second = page(1);
        // The two taps are on different pages with no clock step between them, so the second is
        // dropped on timing alone.
        first.findViewById(R.id.tv_answer_first).performClick();
        second.findViewById(R.id.tv_answer_second).performClick();
        assertEquals(1, count("key_greathit_answer_num"));
    }

    @Test
    public void afterAHundredAnswersTheCountsStop() {
        // With 100 already stored, a tap shows a toast instead of counting, and the stored total
        // stays at 100.
        PreferenceStore2.putInt("key_greathit_answer_num", 100);
        View first = page(0);
        first.findViewById(R.id.tv_answer_first).performClick();
        assertEquals("题目已答完", ShadowToast.getTextOfLatestToast());
        assertEquals(100, count("key_greathit_answer_num"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof GuessingWrongDialog);
    }
}
