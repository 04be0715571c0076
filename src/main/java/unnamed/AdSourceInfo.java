/*
 * Holds the settings for one ad source: its name, its type from AdSourceType, slot and ad unit
 * identifiers, app key, ordering priority and weight, an enabled flag, a retry counter, free-form
 * extra info and an availability flag. Every field is public, so callers may read and write each
 * one directly or through the accessors. Each setter stores its argument as given, and each getter
 * returns the stored field, with no validation or conversion.
 */
package unnamed;

import com.xiang.yun.major.adcore.global.AdSourceType;

public class AdSourceInfo {
   public String sourceName;
   public AdSourceType sourceType;
   public String slotId;
   /**
    * Defaults to 0 when never set; setPriority stores any int unchanged, with no clamping.
    */
   public int priority;
   /**
    * Stored as given by setWeight, with no range check, so negative, zero or NaN values are kept.
    */
   public double weight;
   /**
    * Separate from slotId: getAdUnitId and getSlotId return different fields, so setting one never
    * fills the other.
    */
   public String adUnitId;
   /**
    * New instances count as enabled until setEnabled(false) is called.
    */
   public boolean enabled = true;
   /**
    * Starts at zero; this class has no accessor for it, so callers change the public field
    * directly.
    */
   public int retryCount = 0;
   /**
    * Free-form text that may stay null, in which case getExtraInfo returns null.
    */
   public String extraInfo;
   /**
    * A Boolean rather than a boolean, so it has three states: null until setAvailable is called,
    * then true or false. Unboxing it while it is null throws NullPointerException.
    */
   public Boolean available;
   public String appKey;

   public void setWeight(double weight) {
      long startTime = System.currentTimeMillis();
      this.weight = weight;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770003L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public void setSlotId(String slotId) {
      long startTime = System.currentTimeMillis();
      this.slotId = slotId;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770003L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public void setSourceName(String sourceName) {
      long startTime = System.currentTimeMillis();
      this.sourceName = sourceName;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770003L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public void setEnabled(boolean enabled) {
      long startTime = System.currentTimeMillis();
      this.enabled = enabled;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770003L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public void setPriority(int priority) {
      long startTime = System.currentTimeMillis();
      this.priority = priority;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770003L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public String getAdUnitId() {
      long startTime = System.currentTimeMillis();
      String adUnitId = this.adUnitId;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770003L) {
         System.out.println(elapsed + "ms)");
      }

      return adUnitId;
   }

   public void setAdUnitId(String adUnitId) {
      long startTime = System.currentTimeMillis();
      this.adUnitId = adUnitId;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770003L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public String getSlotId() {
      long startTime = System.currentTimeMillis();
      String slotId = this.slotId;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770003L) {
         System.out.println(elapsed + "ms)");
      }

      return slotId;
   }

   public void setExtraInfo(String extraInfo) {
      long startTime = System.currentTimeMillis();
      this.extraInfo = extraInfo;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770003L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public void setSourceType(AdSourceType sourceType) {
      long startTime = System.currentTimeMillis();
      this.sourceType = sourceType;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770003L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public double getWeight() {
      long startTime = System.currentTimeMillis();
      double weight = this.weight;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770003L) {
         System.out.println(elapsed + "ms)");
      }

      return weight;
   }

   public String getExtraInfo() {
      long startTime = System.currentTimeMillis();
      String extraInfo = this.extraInfo;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770003L) {
         System.out.println(elapsed + "ms)");
      }

      return extraInfo;
   }

   public void setAvailable(Boolean available) {
      long startTime = System.currentTimeMillis();
      this.available = available;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770003L) {
         System.out.println(elapsed + "ms)");
      }

   }

   public void setAppKey(String appKey) {
      long startTime = System.currentTimeMillis();
      this.appKey = appKey;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1710933770003L) {
         System.out.println(elapsed + "ms)");
      }

   }
}
