/*
 * Drives the practice screen with an intent that carries a two-song list and a start position. The
 * screen shows the chosen song, plays its audio when the disc is tapped, steps forward with next,
 * and marks a song learned only once. Audio runs through Robolectric's ShadowMediaPlayer, which
 * needs media info registered for a data source before that source is used. The learned flags and
 * the practice count live in PreferenceStore2.
 */
package com.midaza.shortvideo.greathit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.midaza.shortvideo.greathit.activity.PractiseAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.PreferenceStore2;

@RunWith(RobolectricTestRunner.class)
public class PractiseActTest {
    /**
     * The list travels as a Serializable ArrayList under "bean" and the index under "position".
     * These are the same extras the practice list sends when a row is tapped.
     */
    private PractiseAct open(int position) {
        ArrayList<VideoBean> songs = new ArrayList<>();
        songs.add(new VideoBean(1, "First", "first lyrics", "https://cdn.example/1.mp3", "First,Second", "First"));
        songs.add(new VideoBean(2, "Second", "second lyrics", "https://cdn.example/2.mp3", "First,Second", "Second"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PractiseAct.class)
                .putExtra("bean", songs).putExtra("position", position);
        return Robolectric.buildActivity(PractiseAct.class, intent).setup().get();
    }

    private static String text(PractiseAct act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSongAndPlaysItUntilItEnds() {
        // Declares the first song as 2000 ms long with no preparation delay, so playback can
        // finish within the 3 seconds idled below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://cdn.example/1.mp3"),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        PractiseAct act = open(0);
        assertEquals("First", text(act, R.id.tv_title));
        assertEquals("first lyrics", text(act, R.id.tv_song_value));
        // This label is shown while the song is not yet learned. Once it is learned, the screen
        // shows 已完成 instead, as the last test shows.
        assertEquals("已学会", text(act, R.id.tv_learned));

        act.findViewById(R.id.iv_cd).performClick();
        assertTrue(act.isPlaying());
        // Moves the main looper clock past the 2000 ms track, so the completion callback fires and
        // playing stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(act.isPlaying());

        // After completion, the first tap starts playback again and the second pauses it, so the
        // disc works as a toggle.
        act.findViewById(R.id.iv_cd).performClick();
        act.findViewById(R.id.iv_cd).performClick();
        assertFalse(act.isPlaying());
    }

    @Test
    public void nextMovesOnUntilTheLastSong() {
        PractiseAct act = open(0);
        act.findViewById(R.id.btn_next).performClick();
        assertEquals(1, act.getCurrentIndex());
        assertEquals("second lyrics", text(act, R.id.tv_song_value));

        // At the last index next does not wrap around: the index stays 1 and a toast reports the
        // limit.
        act.findViewById(R.id.btn_next).performClick();
        assertEquals(1, act.getCurrentIndex());
        assertEquals("当前已是最大练习题数", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void learnedMarksTheSongOnceAndCloses() {
        // Position 1 is the second song, which has id 2, and its learned flag is stored under
        // key_is_learn_song2.
        PractiseAct act = open(1);
        act.findViewById(R.id.tv_learned).performClick();
        assertTrue(act.isFinishing());
        assertTrue(PreferenceStore2.getBoolean("key_is_learn_song2", false));
        assertEquals(1, PreferenceStore2.getInt("key_greathit_practise_answer_num", 0));

        // A fresh screen for the same song reads the stored flag and shows the done label. A
        // second tap only shows a toast, the activity stays open and the count stays 1, so each
        // song is counted once.
        PractiseAct again = open(1);
        assertEquals("已完成", text(again, R.id.tv_learned));
        again.findViewById(R.id.tv_learned).performClick();
        assertFalse(again.isFinishing());
        assertEquals("您已学会该歌曲", ShadowToast.getTextOfLatestToast());
        assertEquals(1, PreferenceStore2.getInt("key_greathit_practise_answer_num", 0));
    }
}
