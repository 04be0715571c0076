package unnamed;

import static org.junit.Assert.assertEquals;

import com.blizzard.tool.network.response.IResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private static class Replies implements IResponse<Object> {
        final List<Object> got = new ArrayList<>();

        @Override
        public void onSuccess(Object result) {
            got.add(result);
        }

        @Override
        public void onFailure(String code, String msg) {
            got.add(code + ":" + msg);
        }
    }

    // A result is posted to the backend (the user's id and the result go under one hidden key: the
    // result is what stays); the data of the reply's envelope comes back, an error code as a failure.
    @Test
    public void resultIsReported() throws Exception {
        try (LocalServer server = new LocalServer(request -> request.body.contains("2")
                ? "{\"code\":0,\"data\":\"got " + request.method + " " + request.body.replace("\"", "'") + "\"}"
                : "{\"code\":5,\"msg\":\"refused\"}")) {
            Replies replies = new Replies();
            ApiClient.getInstance(RuntimeEnvironment.getApplication()).reportResult(2, "user-1", replies);
            LocalServer.await(() -> replies.got.size() == 1);
            assertEquals("got POST {'':2}", replies.got.get(0));

            ApiClient.getInstance(RuntimeEnvironment.getApplication()).reportResult(1, "user-1", replies);
            LocalServer.await(() -> replies.got.size() == 2);
            assertEquals("5:refused", replies.got.get(1));
        }
    }
}
