/*
 * Base for handlers that each return true when they handled the given key.
 */
package unnamed;

import android.content.Context;

/**
 * Handles an action that a page sends; tells whether it was this handler's to handle.
 */
public abstract class UrlSchemeHandler {

    public abstract boolean handle(Context context, String key);
}
