/*
 * Callback contract for reacting when an Activity is paused, given that Activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityPauseListener {
    void onActivityPause(Activity activity);
}
