/*
 * Ad controller that accepts every loader: no loader is marked unusable, loading is never skipped
 * and canShow always returns true. A load result reaches the base controller only when the loader
 * reports that it is loaded. Every failure is sent to notifyLoaderEvent and then to the base
 * class, and the failed loader is removed first when a cached loader exists.
 */
package unnamed;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class FallbackAdLoader extends BaseAdController {
   public FallbackAdLoader(AdSlotData slotData, PositionConfigBean config) {
      super(slotData);
      // Prefix for log messages, combining positionId, the slot data's error message and
      // placementName.
      this.logTag = Strings.decrypt("") + positionId + Strings.decrypt("") + slotData.getErrorMessage() + Strings.decrypt("") + placementName + Strings.decrypt("");
   }

   @Override
   public boolean isLoaderUnusable(AdLoader loader) {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770030L) {
         System.out.println(elapsed + "");
      }

      return false;
   }

   @Override
   public boolean shouldSkipLoad() {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770030L) {
         System.out.println(elapsed + "");
      }

      return false;
   }

   @Override
   public boolean canShow() {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770030L) {
         System.out.println(elapsed + "");
      }

      return true;
   }

   @Override
   public void onLoaderLoaded(AdLoader loader) {
      long startTime = System.currentTimeMillis();
      // An unloaded loader is not passed to super.onLoaderLoaded, so from here the base class only
      // ever sees successful loads.
      if (!loader.isLoaded()) {
         String message = this.logTag + loader + Strings.decrypt("");
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1710933770030L) {
            System.out.println(elapsed + "");
         }

      } else {
         super.onLoaderLoaded(loader);
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1710933770030L) {
            System.out.println(elapsed + "");
         }

      }
   }

   @Override
   public void onLoaderFailed(AdLoader loader) {
      long startTime = System.currentTimeMillis();
      String message = this.logTag + Strings.decrypt("");
      // With no cached loader, only the failure event is sent. Otherwise the debug log is
      // extended, and the loader is removed both with and without logging around the event.
      if (this.cachedLoader == null) {
         this.notifyLoaderEvent(this.placementName, loader);
      } else {
         this.debugLog.append(Strings.decrypt(""));
         this.removeWithLog(loader, false);
         this.notifyLoaderEvent(this.placementName, loader);
         this.removeLoader(loader);
      }

      // Runs on both branches after the notification, so the base class sees the failure last.
      super.onLoaderFailed(loader);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770030L) {
         System.out.println(elapsed + "");
      }

   }

   @Override
   public void showAd(Activity activity, int index) {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770030L) {
         System.out.println(elapsed + "");
      }

   }
}
