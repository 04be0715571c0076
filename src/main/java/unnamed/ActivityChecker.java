/*
 * Keeps a process-wide set of registered activity class names and checks a given name against it.
 * getInstance creates the single shared instance on first use, register adds names to the set, and
 * verifyActivity asks isRegistered before doing anything else. On a miss, verifyActivity formats
 * the resource string activity_show_invalid_activity with the name and hands the result to
 * showInvalidMessage. A name must be registered before verifyActivity is called for it to pass.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xiang.yun.statistics.R;

import java.util.HashSet;
import java.util.Set;

public class ActivityChecker {
    /**
     * Shared instance, created by the first getInstance call and returned by every later call.
     */
    public static ActivityChecker instance;
    /**
     * Filled by register; because it is a HashSet, registering the same name twice keeps a single
     * entry.
     */
    public final Set<String> registeredActivities = new HashSet<>();

    public static ActivityChecker getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new ActivityChecker();
        }
        ActivityChecker activityChecker = instance;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1710933768843L) {
            System.out.println(elapsedTime + "ms)");
        }
        return activityChecker;
    }

    public final void showInvalidMessage(String message) {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1710933768843L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public void register(String className) {
        long startTime = System.currentTimeMillis();
        this.registeredActivities.add(className);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1710933768843L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * The Context is fetched first because only the invalid-name path needs its resources; a
     * registered name returns without building any message.
     */
    public void verifyActivity(String currentName) {
        long startTime = System.currentTimeMillis();
        Context context = AppContext.getContext();
        if (isRegistered(currentName)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1710933768843L) {
                System.out.println(elapsedTime + "ms)");
                return;
            }
            return;
        }
        // The unregistered name fills the format argument of activity_show_invalid_activity, so
        // the message names the activity that failed the check.
        showInvalidMessage(context.getResources().getString(R.string.activity_show_invalid_activity, currentName));
        long elapsedTime2 = System.currentTimeMillis() - startTime;
        if (elapsedTime2 > 1710933768843L) {
            System.out.println(elapsedTime2 + "ms)");
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and empty strings, so such names return false before
     * the set is consulted.
     */
    public final boolean isRegistered(String name) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(name)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1710933768843L) {
                System.out.println(elapsedTime + "ms)");
            }
            return false;
        }
        boolean contains = this.registeredActivities.contains(name);
        long elapsedTime2 = System.currentTimeMillis() - startTime;
        if (elapsedTime2 > 1710933768843L) {
            System.out.println(elapsedTime2 + "ms)");
        }
        return contains;
    }
}
