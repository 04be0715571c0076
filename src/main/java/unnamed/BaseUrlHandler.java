/*
 * An abstract handler whose handleUrl takes a context and an action url and returns whether it
 * consumed that url.
 */
package unnamed;

import android.content.Context;

/**
 * Handles an action that a page sends; tells whether it was this handler's to handle.
 */
public abstract class BaseUrlHandler {

    public abstract boolean handleUrl(Context context, String url);
}
