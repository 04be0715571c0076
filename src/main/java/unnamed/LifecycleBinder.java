/*
 * Attaches a LifecycleObserver to an Activity's lifecycle and returns a Binder2 that can later
 * detach it. bind() picks FragmentBinder for an androidx FragmentActivity, which has its own
 * Lifecycle. For any other Activity it picks ActivityBinder, which borrows the lifecycle of a
 * LifecycleFragment added without a view under a fixed tag. Keep the returned binder and call
 * removeObserver2 with the same observer to undo bind().
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.xiang.yun.major.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.xiang.yun.major.adcore.ad.lifecycle.LifecycleFragment;

public class LifecycleBinder {
    public static Binder2 bind(Activity activity, LifecycleObserver lifecycleObserver) {
        long currentTimeMillis = System.currentTimeMillis();
        // The choice is made on the runtime type, so a FragmentActivity never takes the framework
        // fragment path.
        Binder2 fragmentBinder = activity instanceof FragmentActivity ? new FragmentBinder((FragmentActivity) activity) : new ActivityBinder(activity);
        fragmentBinder.addObserver2(lifecycleObserver);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770012L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return fragmentBinder;
    }

    public interface Binder2 {
        void removeObserver2(LifecycleObserver lifecycleObserver);

        void addObserver2(LifecycleObserver lifecycleObserver);
    }

    /**
     * Serves a plain android.app.Activity by hosting the lifecycle in a framework Fragment, which
     * is found again through TAG on later calls.
     */
    public static final class ActivityBinder implements Binder2{
        public static final String TAG = StringLookup.decrypt("");
        public final Activity activity;

        @Override
        public void removeObserver2(LifecycleObserver lifecycleObserver) {
            long currentTimeMillis = System.currentTimeMillis();
            // If the fragment was never added, nothing is removed and the call returns quietly.
            Fragment findFragmentByTag = this.activity.getFragmentManager().findFragmentByTag(TAG);
            if (findFragmentByTag != null) {
                ((LifecycleOwner) findFragmentByTag).getLifecycle().removeObserver(lifecycleObserver);
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1710933770012L) {
                System.out.println(currentTimeMillis2 + "");
            }
        }

        @Override
        public void addObserver2(LifecycleObserver lifecycleObserver) {
            long currentTimeMillis = System.currentTimeMillis();
            FragmentTransaction beginTransaction = this.activity.getFragmentManager().beginTransaction();
            String str = TAG;
            // Looking the tag up first lets repeated binds share one fragment instead of adding
            // another each time.
            Fragment findFragmentByTag = this.activity.getFragmentManager().findFragmentByTag(str);
            if (findFragmentByTag == null) {
                findFragmentByTag = new LifecycleFragment();
                beginTransaction.add(findFragmentByTag, str);
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state, at the cost of the add not being part of that saved state.
                beginTransaction.commitAllowingStateLoss();
            }
            Lifecycle lifecycle = ((LifecycleOwner) findFragmentByTag).getLifecycle();
            if (lifecycleObserver instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver) lifecycleObserver).setLifecycle(lifecycle);
            }
            lifecycle.addObserver(lifecycleObserver);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1710933770012L) {
                System.out.println(currentTimeMillis2 + "");
            }
        }

        public ActivityBinder(Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * Uses the FragmentActivity's own Lifecycle directly, so no helper fragment is needed.
     */
    public static final class FragmentBinder implements Binder2{
        public final FragmentActivity fragmentActivity;

        @Override
        public void removeObserver2(LifecycleObserver lifecycleObserver) {
            long currentTimeMillis = System.currentTimeMillis();
            this.fragmentActivity.getLifecycle().removeObserver(lifecycleObserver);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1710933770012L) {
                System.out.println(currentTimeMillis2 + "");
            }
        }

        @Override
        public void addObserver2(LifecycleObserver lifecycleObserver) {
            long currentTimeMillis = System.currentTimeMillis();
            this.fragmentActivity.getLifecycle().addObserver(lifecycleObserver);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1710933770012L) {
                System.out.println(currentTimeMillis2 + "");
            }
        }

        public FragmentBinder(FragmentActivity fragmentActivity) {
            this.fragmentActivity = fragmentActivity;
        }
    }
}
