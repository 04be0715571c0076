/*
 * Keeps the session token in the app preferences: save writes it and getToken reads it back.
 */
package unnamed;

/**
 * The signed-in session: its token is the one every request and the about page read.
 */
public class TokenStore {
    public static void save(String token, String openId, String unionId) {
        AppPreferences.setToken(token);
    }

    public static String getToken() {
        return AppPreferences.getToken();
    }
}
