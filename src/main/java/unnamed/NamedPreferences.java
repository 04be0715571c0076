/*
 * Opens the named shared-preferences file in private mode and hands it to the Preferences base.
 */
package unnamed;

import android.content.Context;

/**
 * The shared preferences kept under a given file name.
 */
public class NamedPreferences extends Preferences {
    public NamedPreferences(Context context, String name) {
        super(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
