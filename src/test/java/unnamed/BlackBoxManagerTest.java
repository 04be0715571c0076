/*
 * Checks that BlackBoxManager queues black-box requests made before the value exists. It answers
 * every one with TDRisk's value once the launch after privacy consent fetches it, then answers
 * later requests at once from what it kept.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.tongdun.mobrisk.TDRisk;

import com.renrilin.stepaward.module.lauch.LaunchActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlackBoxManagerTest {
    @Test
    public void theBlackBoxIsFetchedOnceAndHandedToEveryWaitingCaller() throws Exception {
        List<String> answers = new ArrayList<>();
        // Both kept values are nulled so one left from an earlier test can't answer.
        BlackBoxManager.remoteBlackBox = null;
        BlackBoxManager.localBlackBox = null;
        // Callers may wait up to this long for the black box.
        BlackBoxManager.saveTimestamp(60_000);
        BlackBoxManager.requestBlackBox(answers::add);
        BlackBoxManager.requestBlackBox(answers::add);
        assertEquals(0, answers.size());

        AppPreferences.setAccepted(true);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // Polls up to 100 times, 20 ms each, idling the main looper, so the answers have about 2 s
        // to come.
        for (int i = 0; i < 100 && answers.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String blackBox = TDRisk.getBlackBox();
        assertFalse(blackBox.isEmpty());
        assertEquals(List.of(blackBox, blackBox), answers);

        // Answered at once, before any idle, from the kept value.
        BlackBoxManager.requestBlackBox(answers::add);
        assertEquals(List.of(blackBox, blackBox, blackBox), answers);
    }
}
