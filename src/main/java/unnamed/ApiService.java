/*
 * Static entry points that each return a fresh request builder for a url: get goes through
 * HttpRequestBuilder's get, while post and the four methods that call it all go through its find.
 */
package unnamed;

import android.app.Application;

/**
 * Starts the app's requests to its backend: a GET or a POST of the given url.
 */
public class ApiService {
    /**
     * Holds the application that init was given; it is null until init has run, and a later init
     * replaces it.
     */
    public static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static RequestBuilder2 get(String url) {
        return new HttpRequestBuilder().get(url);
    }

    public static RequestBuilder2 post(String url) {
        return new HttpRequestBuilder().find(url);
    }

    public static RequestBuilder2 request(String url) {
        return post(url);
    }

    public static RequestBuilder2 newRequest(String url) {
        return post(url);
    }

    public static RequestBuilder2 getClient(String url) {
        return post(url);
    }

    public static RequestBuilder2 requestCount(String url) {
        return post(url);
    }
}
