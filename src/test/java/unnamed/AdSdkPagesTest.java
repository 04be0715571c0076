/*
 * Drives LogoutManager, which holds a PendingAction until the ExtendedConfig reply arrives and
 * then either intercepts it with a page or lets it through. It also drives
 * PermissionStatementScheduler's delayed start. Each action records its complete and execute calls
 * into results, and started pages are read with getNextStartedActivity, which consumes each intent
 * it returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.xiang.yun.component.activities.AppStopOperationActivity;
import com.xiang.yun.component.activities.LogoutHintActivity;
import com.xiang.yun.component.activities.PermissionStatementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad SDK's pages: a logout waiting on the server's reply is intercepted by the app-stop page when the
 * app has stopped, or by the logout hint when the policy says so; the permission statement opens half a
 * second after its text is set.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkPagesTest {
    private final List<String> results = new ArrayList<>();

    private PendingAction action(String name) {
        return new PendingAction() {
            @Override
            public void complete(boolean intercepted) {
                results.add(name + (intercepted ? " intercepted" : " let through"));
            }

            @Override
            public void execute() {
                results.add(name + " run");
            }
        };
    }

    /**
     * Returns the next started page's class name, or null if none started; each call uses up one
     * intent.
     */
    private static String nextStartedPage() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * A reply with status 200 that sets only the two flags under test.
     */
    private static ExtendedConfig reply(boolean appStop, boolean policyEnabled) {
        ExtendedConfig config = new ExtendedConfig();
        config.statusCode = 200;
        config.appStop = appStop;
        config.policyEnabled = policyEnabled;
        return config;
    }

    @Test
    public void aWaitingLogoutIsInterceptedByTheAppStopPage() {
        AppState.getInstance().foregroundCount = 1;
        LogoutManager manager = new LogoutManager();
        manager.dispatchCallback(action("logout"));
        assertEquals("waits for the reply", List.of(), results);
        manager.onResponse(reply(true, false));
        assertEquals(List.of("logout intercepted"), results);
        assertEquals(AppStopOperationActivity.class.getName(), nextStartedPage());
        // After an app-stop reply the manager waits no more: a new action opens the stop page
        // again at once, with no reply in between.
        manager.dispatchCallback(action("again"));
        assertEquals("the stop is kept", AppStopOperationActivity.class.getName(), nextStartedPage());
    }

    @Test
    public void theInterceptPolicyShowsTheHintAndRunsQueuedActionsWhenDone() {
        AppState.getInstance().foregroundCount = 1;
        LogoutManager manager = new LogoutManager();
        manager.dispatchCallback(action("logout"));
        ExtendedConfig config = reply(false, true);
        config.policyQueue = true;
        manager.onResponse(config);
        assertEquals(LogoutHintActivity.class.getName(), nextStartedPage());
        // With policyQueue set, ending the hint with true completes the held logout as intercepted
        // and then runs it.
        manager.finishAndDispatch(true);
        assertEquals(List.of("logout intercepted", "logout run"), results);

        LogoutManager failed = new LogoutManager();
        failed.dispatchCallback(action("other"));
        ExtendedConfig error = new ExtendedConfig();
        error.statusCode = 500;
        // A status of 500 counts as a failed reply and lets the action through. Its entry is the
        // third in results, after the two above.
        failed.onResponse(error);
        assertEquals("a failed reply lets it through", "other let through", results.get(2));
    }

    @Test
    public void thePermissionStatementOpensHalfASecondAfterItsText() {
        PermissionStatementScheduler scheduler = new PermissionStatementScheduler();
        scheduler.setText("camera");
        // Each setText restarts a 500 ms delay. The first text is set at 0 and the second at 400,
        // so at 800 nothing has opened. Only at 900, 500 after the second, does the page open,
        // carrying the second text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        scheduler.setText("storage");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("the first was replaced", null, nextStartedPage());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PermissionStatementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("storage", intent.getStringExtra(""));
    }
}
