/*
 * Starts a JDK HttpServer on a free loopback port and points the app config's common and test base
 * urls at it. One handler answers every path: it records the request and returns the bytes the
 * test's function gives. Tests read got to check what was sent, and call await to pump the main
 * looper until the app's reply handling has run. close stops the server.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/**
 * A backend on this machine for a test: it answers each request with what the given function makes
 * of it, keeps the requests it got, and is the base url of the app's config while it runs.
 */
public class LocalServer implements AutoCloseable {
    /** A request as the server got it. */
    public static class Got {
        public String method;
        public String uri;
        public String body;
        public byte[] data;
        public com.sun.net.httpserver.Headers headers;
    }

    /**
     * Synchronized because the server's handler thread adds to it while the test thread reads it.
     */
    public final List<Got> got = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    public LocalServer(Function<Got, String> answer) throws IOException {
        // Text answers are encoded as UTF-8, and a null stays null so it still becomes an error
        // reply.
        this(answer.andThen(text -> text == null ? null : text.getBytes(StandardCharsets.UTF_8)), true);
    }

    /** A server answering bytes (such as a protobuf message's); a null answer is an error. */
    public static LocalServer ofBytes(Function<Got, byte[]> answer) throws IOException {
        return new LocalServer(answer, true);
    }

    private LocalServer(Function<Got, byte[]> answer, boolean raw) throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build the base url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context catches every path, so a single answer function serves all endpoints.
        server.createContext("/", exchange -> reply(exchange, answer));
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Both base urls point here, so requests reach this server whichever one the app uses.
        AppContext.getConfig().commonBaseUrl = base;
        AppContext.getConfig().commonTestBaseUrl = base;
    }

    private void reply(HttpExchange exchange, Function<Got, byte[]> answer) throws IOException {
        Got request = new Got();
        request.method = exchange.getRequestMethod();
        request.uri = exchange.getRequestURI().toString();
        request.headers = exchange.getRequestHeaders();
        try (InputStream in = exchange.getRequestBody()) {
            // The body is kept both as raw bytes, for protobuf parsing, and as UTF-8 text.
            request.data = in.readAllBytes();
            request.body = new String(request.data, StandardCharsets.UTF_8);
        }
        // Recorded before the answer runs, so got also lists requests whose answer throws.
        got.add(request);
        byte[] answered = answer.apply(request);
        byte[] body = answered == null ? new byte[0] : answered;
        // A null answer gives status 500 with no body, and an empty one gives 200 with no body. A
        // length of -1 tells the server no body follows, while 0 would mean a chunked body of
        // unknown length.
        exchange.sendResponseHeaders(answered == null ? 500 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the main looper until the condition holds (replies are delivered there). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 tries 10 ms apart, about five seconds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition that became true on the last try still
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("no reply in time");
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
