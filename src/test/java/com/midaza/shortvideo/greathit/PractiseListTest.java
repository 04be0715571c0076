/*
 * Checks the practice list fragment. Each row shows its number counted from 1, a title, and an
 * action label that depends on that song's learned flag in PreferenceStore2. Tapping the action
 * opens PractiseAct with the full list and the row's position. The fragment is added with
 * commitNow and the looper is idled so the RecyclerView has laid out its rows before
 * findViewByPosition is called.
 */
package com.midaza.shortvideo.greathit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.midaza.shortvideo.greathit.activity.PractiseAct;
import com.midaza.shortvideo.greathit.fragment.PractiseMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.PreferenceStore2;

@RunWith(RobolectricTestRunner.class)
public class PractiseListTest {
    @Test
    public void rowsAreNumberedMarkedAndOpenThePractiseScreen() {
        // Only the second song is marked learned, so row 0 shows the to-do label and row 1 shows
        // the done label.
        PreferenceStore2.putBoolean("key_is_learn_song2", true);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PractiseMainFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // findViewByPosition returns null for a row that has not been laid out, which is why the
        // idle above is needed.
        View first = list.getLayoutManager().findViewByPosition(0);
        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("练习曲1", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("去完成", ((TextView) first.findViewById(R.id.tv_go_next)).getText().toString());
        assertEquals("2", ((TextView) second.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("已完成", ((TextView) second.findViewById(R.id.tv_go_next)).getText().toString());

        // Tapping a row that is already done still opens the practice screen; PractiseAct handles
        // the done state itself.
        second.findViewById(R.id.tv_go_next).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PractiseAct.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("position", -1));
        // The whole list of 30 songs is passed, not only the tapped one, so PractiseAct can step
        // on to later songs with next.
        assertEquals(30, ((List<?>) started.getSerializableExtra("bean")).size());
    }
}
