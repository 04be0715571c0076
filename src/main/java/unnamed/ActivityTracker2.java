/*
 * Follows Android activity lifecycle callbacks to keep a static weak reference to the activity
 * most recently created, started or resumed, and to count started activities so foreground and
 * background changes are seen. When the count rises from 0 to 1 it notifies AppState, posts
 * AppStateEvent(1) to DataSource2 and asks the user service to check a delayed login; when it
 * falls to 0 it posts AppStateEvent(2). An optional ActivityStatsTracker, built only when the
 * config gives a non-empty stats key, is told about create, start and stop events. The static
 * reference is read by anyone through getCurrentActivity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.xiang.yun.common.base.services.IUserService;

import java.lang.ref.WeakReference;

public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
   /**
    * Activities between onStart and onStop; zero means the app is in the background.
    */
   public int startedCount;
   /**
    * Static, so it is shared by every tracker; weak, so a finished activity can still be
    * collected. Null until the first lifecycle update.
    */
   public static WeakReference<Activity> currentActivityRef;
   public boolean isFirstLaunch = true;
   /**
    * Null when no stats key was configured, so each use checks it first.
    */
   public final ActivityStatsTracker statsTracker;

   /**
    * Returns null when nothing has been recorded yet, when the activity was collected, or after
    * its onActivityDestroyed cleared the reference.
    */
   public static Activity getCurrentActivity() {
      long page = System.currentTimeMillis();
      WeakReference<Activity> ref = currentActivityRef;
      Activity activity = ref != null ? ref.get() : null;
      long elapsed = System.currentTimeMillis() - page;
      if (elapsed > 1710933770075L) {
         System.out.println(elapsed + "");
      }

      return activity;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      long page = System.currentTimeMillis();
      StringDecoder.decrypt("");
      String pageName = StringDecoder.decrypt("") + activity.getLocalClassName();
      this.updateCurrentActivity(activity);
      ActivityStatsTracker tracker = this.statsTracker;
      if (tracker != null) {
         tracker.trackCreated(activity);
      }

      if (this.isFirstLaunch) {
         this.isFirstLaunch = false;
      }

      long elapsed = System.currentTimeMillis() - page;
      if (elapsed > 1710933770075L) {
         System.out.println(elapsed + "");
      }

   }

   /**
    * Example: A starts (0 to 1, foreground work runs), B starts (1 to 2, nothing), A stops (2 to
    * 1), B stops (1 to 0, background event). The stats tracker sees the count after the increment.
    */
   @Override
   public void onActivityStarted(Activity activity) {
      long page = System.currentTimeMillis();
      StringDecoder.decrypt("");
      String pageName = StringDecoder.decrypt("") + activity.getLocalClassName();
      this.updateCurrentActivity(activity);
      // The first started activity brings the app to the foreground
      if (++this.startedCount == 1) {
         AppState.getInstance().onAppForeground();
         DataSource2.getInstance().post(new AppStateEvent(1));
         ServiceLocator.getService(IUserService.class).checkDelayLogin();
      }

      ActivityStatsTracker tracker = this.statsTracker;
      if (tracker != null) {
         tracker.trackStarted(activity, this.startedCount);
      }

      long elapsed = System.currentTimeMillis() - page;
      if (elapsed > 1710933770075L) {
         System.out.println(elapsed + "");
      }

   }

   @Override
   public void onActivityResumed(Activity activity) {
      long page = System.currentTimeMillis();
      StringDecoder.decrypt("");
      String pageName = StringDecoder.decrypt("") + activity.getLocalClassName();
      this.updateCurrentActivity(activity);
      ResumedActivityHandler.onResumed(activity);
      long elapsed = System.currentTimeMillis() - page;
      if (elapsed > 1710933770075L) {
         System.out.println(elapsed + "");
      }

   }

   @Override
   public void onActivityPaused(Activity activity) {
      long page = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - page;
      if (elapsed > 1710933770075L) {
         System.out.println(elapsed + "");
      }

   }

   /**
    * The stats tracker sees the count after the decrement; stopping does not change the current
    * activity reference.
    */
   @Override
   public void onActivityStopped(Activity activity) {
      long page = System.currentTimeMillis();
      // The last stopped activity sends the app to the background
      if (--this.startedCount == 0) {
         DataSource2.getInstance().post(new AppStateEvent(2));
      }

      ActivityStatsTracker tracker = this.statsTracker;
      if (tracker != null) {
         tracker.trackStopped(activity, this.startedCount);
      }

      long elapsed = System.currentTimeMillis() - page;
      if (elapsed > 1710933770075L) {
         System.out.println(elapsed + "");
      }

   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      long page = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - page;
      if (elapsed > 1710933770075L) {
         System.out.println(elapsed + "");
      }

   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      long page = System.currentTimeMillis();
      WeakReference<Activity> ref = currentActivityRef;
      // Cleared only when the destroyed activity is the one held, so destroying a background
      // activity keeps the current one. Clearing leaves an empty WeakReference, which
      // updateCurrentActivity then replaces.
      if (ref != null && ref.get() == activity) {
         currentActivityRef.clear();
      }

      long elapsed = System.currentTimeMillis() - page;
      if (elapsed > 1710933770075L) {
         System.out.println(elapsed + "");
      }

   }

   /**
    * If another activity is held it is cleared, then an empty or absent reference is replaced with
    * one to this activity. Example: holding A, B resumes, A is cleared and a new reference to B is
    * stored; calling again with B keeps the existing reference.
    */
   public final void updateCurrentActivity(Activity activity) {
      long page = System.currentTimeMillis();
      WeakReference<Activity> ref = currentActivityRef;
      if (ref != null && ref.get() != activity) {
         currentActivityRef.clear();
      }

      ref = currentActivityRef;
      if (ref == null || ref.get() == null) {
         currentActivityRef = new WeakReference<>(activity);
      }

      long elapsed = System.currentTimeMillis() - page;
      if (elapsed > 1710933770075L) {
         System.out.println(elapsed + "");
      }
   }

   public ActivityTracker2(AppConfig2 appConfig) {
      String statsKey;
      if (appConfig == null) {
         statsKey = null;
      } else {
         statsKey = appConfig.getStatsKey();
      }

      // TextUtils.isEmpty treats both null and an empty key as absent, which turns stats tracking
      // off.
      if (TextUtils.isEmpty(statsKey)) {
         this.statsTracker = null;
      } else {
         this.statsTracker = new ActivityStatsTracker(statsKey);
      }
   }
}
