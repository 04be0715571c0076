/*
 * Tests sign-in against a LocalServer whose reply puts the request method into the token.
 * token-of-POST therefore shows the app posted and kept exactly what the backend returned. The
 * first test goes through AccountService with Kotlin-style callbacks. The second drives
 * LoginPresenter with a Page that keeps what it is told, covering success, an error code and the
 * case without privacy consent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Left open so each answer can finish it with the method and the closing quote and braces.
     */
    private static final String TOKEN_REPLY = "{\"code\":0,\"data\":{\"token\":\"token-of-";

    // Sign-in through the platform, then the backend: its token is the session's.
    @Test
    public void accountServiceKeepsTheBackendsToken() throws Exception {
        try (LocalServer server = new LocalServer(request -> TOKEN_REPLY + request.method + "\"}}")) {
            List<String> tokens = new ArrayList<>();
            new AccountService().login(RuntimeEnvironment.getApplication(),
                    token -> { tokens.add(token); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
            LocalServer.await(() -> tokens.size() == 1);
            assertEquals("token-of-POST", tokens.get(0));
            assertEquals("token-of-POST", AppPreferences.getToken());
        }
    }

    private static class Page implements LoginListener {
        final List<String> said = new ArrayList<>();

        @Override
        public void onClose() {
            said.add("closed");
        }

        @Override
        public void onMessage(String message) {
            said.add(message);
        }
    }

    // Code login: the backend's token is kept and the page closes; an error code is told to the page;
    // before the privacy terms are agreed nothing is sent and the page closes with no session.
    @Test
    public void codeLogin() throws Exception {
        Page page = new Page();
        // Consent must be on, or the presenter closes the page without sending anything.
        AppPreferences.setAccepted(true);
        try (LocalServer server = new LocalServer(request -> TOKEN_REPLY + request.method + "\"}}")) {
            new LoginPresenter(RuntimeEnvironment.getApplication(), page).prepareLogin("13800000000", "1234", "key", "phone", "");
            LocalServer.await(() -> page.said.size() == 1);
            assertEquals("closed", page.said.get(0));
            assertEquals("token-of-POST", AppPreferences.getToken());
        }
        // A non-zero code with a msg: the presenter passes the msg on to the page.
        try (LocalServer server = new LocalServer(request -> "{\"code\":7,\"msg\":\"bad code from " + request.method + "\"}")) {
            // The token and the consent are kept under one hidden key: the consent is given again.
            AppPreferences.setAccepted(true);
            page.said.clear();
            new LoginPresenter(RuntimeEnvironment.getApplication(), page).prepareLogin("13800000000", "1234", "key", "phone", "");
            LocalServer.await(() -> page.said.size() == 1);
            assertEquals("bad code from POST", page.said.get(0));

            AppPreferences.setAccepted(false);
            // The token is emptied so the check below shows that no new session was made.
            AppPreferences.setToken("");
            page.said.clear();
            new LoginPresenter(RuntimeEnvironment.getApplication(), page).prepareLogin("13800000000", "1234", "key", "phone", "");
            // No await is needed: the page is closed before prepareLogin returns, since nothing is
            // sent.
            assertEquals("closed", page.said.get(0));
            assertTrue(TextUtils.isEmpty(AppPreferences.getToken()));
            // Only the error-code request reached this server; the one made without consent never
            // went out.
            assertEquals(1, server.got.size());
        }
    }
}
