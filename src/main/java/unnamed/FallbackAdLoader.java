package unnamed;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class FallbackAdLoader extends AdBaseLoader {
   public FallbackAdLoader(AdSlotData slotData, PositionConfigBean config) {
      super(slotData, config);
      this.logPrefix = Strings.decrypt("") + positionId + Strings.decrypt("") + slotData.getErrorMessage() + Strings.decrypt("") + positionName + Strings.decrypt("");
   }

   @Override
   public boolean shouldSkipLoad(AdLoader loader) {
      long startTime = System.currentTimeMillis();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770030L) {
         System.out.println(elapsed + "");
      }

      return false;
   }

   @Override
   public boolean isLoadFinished() {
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
   public void onLoadSuccess(AdLoader loader) {
      long startTime = System.currentTimeMillis();
      if (!loader.isSuccess()) {
         String message = this.logPrefix + loader + Strings.decrypt("");
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1710933770030L) {
            System.out.println(elapsed + "");
         }

      } else {
         super.onLoadSuccess(loader);
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1710933770030L) {
            System.out.println(elapsed + "");
         }

      }
   }

   @Override
   public void onLoadStart(AdLoader loader) {
      long startTime = System.currentTimeMillis();
      String message = this.logPrefix + Strings.decrypt("");
      if (this.cachedLoader == null) {
         this.updateLoaderGroup(this.loaderGroup, loader);
      } else {
         this.loadLog.append(Strings.decrypt(""));
         this.markLoaderResult(loader, false);
         this.updateLoaderGroup(this.loaderGroup, loader);
         this.finishLoader(loader);
      }

      super.onLoadStart(loader);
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
