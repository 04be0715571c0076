/*
 * Decides whether a bitmap decode may use the HARDWARE config and, when it may, writes that config
 * into the decode options. One instance per process is created lazily. It combines fixed checks
 * (device model lists, SDK level, minimum target size) with changing state. That state is a flag
 * that must be set before Q to allow hardware bitmaps, and an open-descriptor count that is
 * re-read periodically and cached. The model check runs once when the instance is built, and the
 * descriptor check runs last in the decision chain.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HardwareConfigState {
  private static final int UNSET = -1;

  private static final String TAG = "HardwareConfig";

  /**
   * Written once under the class lock in getInstance; volatile so a thread that skips the lock
   * sees a fully built object.
   */
  public static volatile HardwareConfigState instance;
  /**
   * Smallest target width and height allowed for a hardware bitmap: 128 below P and 0 from P on,
   * so from P every size passes.
   */
  public final int minHardwareDimension;

  public static final boolean isBeforeQ = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
  public static final boolean isAtLeastO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

  /**
   * Each entry in this directory is one descriptor open in the current process, so the length of
   * its listing is the descriptor count.
   */
  public static final File FD_SIZE_LIST = new File("/proc/self/fd");
  private static final int MIN_HARDWARE_DIMENSION_O = 128;
  private static final int MIN_HARDWARE_DIMENSION_P = 0;

  private static final int MAX_FDS_ANDROID_P = 20000;
  private static final int MAX_FDS_ANDROID_O = 700;

  /**
   * When not -1, this value replaces the SDK-based fdCountLimit in getFdCountLimitForSdk.
   */
  public static volatile int sdkBasedMaxFdCount = UNSET;
  /**
   * Before Q, hardware bitmaps stay off until this is set to true; from Q on it is not consulted.
   */
  public final AtomicBoolean areHardwareBitmapsUnblocked = new AtomicBoolean(false);

  /**
   * Result of the latest descriptor recount; it starts true, so calls made before the first
   * recount are allowed.
   */
  @GuardedBy("this")
  public boolean isHardwareConfigAllowedByAppState = true;

  public static HardwareConfigState getInstance() {
    if (instance == null) {
      synchronized (HardwareConfigState.class) {
        if (instance == null) {
          instance = new HardwareConfigState();
        }
      }
    }
    return instance;
  }

  /**
   * Instance field initializers run before the constructor body, so this model check happens once
   * per instance, at construction.
   */
  public final boolean isHardwareConfigAllowedByDeviceModel = isHardwareConfigSafe();
  public final int fdCountLimit;

  /**
   * Calls counted since the last descriptor recount; it is reset to 0 each time it reaches 50.
   */
  @GuardedBy("this")
  public int checkNumber;

  @VisibleForTesting
  public HardwareConfigState() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      minHardwareDimension = MIN_HARDWARE_DIMENSION_P;
      fdCountLimit = MAX_FDS_ANDROID_P;
    } else {
      minHardwareDimension = MIN_HARDWARE_DIMENSION_O;
      fdCountLimit = MAX_FDS_ANDROID_O;
    }
  }

  /**
   * Writes into the options only when the check passes and otherwise leaves the caller's options
   * untouched; mutability is turned off because Android hardware bitmaps cannot be mutable.
   */
  @TargetApi(Build.VERSION_CODES.O)
  public boolean applyHardwareConfig(
      int targetWidth,
      int targetHeight,
      BitmapFactory.Options optionsWithScaling,
      boolean isHardwareConfigAllowed,
      boolean isExifOrientationRequired) {
    boolean canUseHardwareConfig =
        canUseHardwareConfig(
            targetWidth, targetHeight, isHardwareConfigAllowed, isExifOrientationRequired);
    if (canUseHardwareConfig) {
      optionsWithScaling.inPreferredConfig = Bitmap.Config.HARDWARE;
      optionsWithScaling.inMutable = false;
    }
    return canUseHardwareConfig;
  }

  /**
   * Checks run in a fixed order and the first failing one returns false. The descriptor check
   * comes last, so its call counter advances only for requests that passed every cheaper test.
   * Example on O: a 100x300 target with the Q flag unblocked fails at the width check, because 100
   * < 128.
   */
  public boolean canUseHardwareConfig(
      int targetWidth, int targetHeight, boolean isHardwareConfigAllowed,
      boolean isExifOrientationRequired) {
    if (!isHardwareConfigAllowed) {
      Log.isLoggable(TAG, Log.VERBOSE);
      return false;
    }

    if (!isHardwareConfigAllowedByDeviceModel) {
      Log.isLoggable(TAG, Log.VERBOSE);
      return false;
    }

    if (!isAtLeastO) {
      Log.isLoggable(TAG, Log.VERBOSE);
      return false;
    }

    boolean isDisabledPreQ = isHardwareConfigDisabledPreQ();
    if (isDisabledPreQ) {
      Log.isLoggable(TAG, Log.VERBOSE);
      return false;
    }

    if (isExifOrientationRequired) {
      Log.isLoggable(TAG, Log.VERBOSE);
      return false;
    }

    if (targetWidth < minHardwareDimension) {
      Log.isLoggable(TAG, Log.VERBOSE);
      return false;
    }

    if (targetHeight < minHardwareDimension) {
      Log.isLoggable(TAG, Log.VERBOSE);
      return false;
    }

    if (!isFdCountBelowHardwareLimit()) {
      Log.isLoggable(TAG, Log.VERBOSE);
      return false;
    }
    return true;
  }

  /**
   * True only below Q while the unblock flag is still false.
   */
  public final boolean isHardwareConfigDisabledPreQ() {
    return isBeforeQ && !areHardwareBitmapsUnblocked.get();
  }

  public final int getFdCountLimitForSdk() {
    if (sdkBasedMaxFdCount != UNSET) {
      return sdkBasedMaxFdCount;
    }
    return fdCountLimit;
  }

  // Re-counts the open file descriptors only on every 50th call and caches the result.
  public final synchronized boolean isFdCountBelowHardwareLimit() {
    boolean result = true;
    // The pre-increment makes the 50th call the first one to recount, so calls 1 to 49 return the
    // initial cached true.
    if (++checkNumber >= 50) {
      checkNumber = 0;
      int currentFds = FD_SIZE_LIST.list().length;
      long fdSizeLimit = getFdCountLimitForSdk();
      // The comparison is strict. On O with limit 700, 699 open descriptors pass and 700 fail, and
      // that false is then returned for the next 49 calls.
      result = currentFds < fdSizeLimit;
      isHardwareConfigAllowedByAppState = result;
      if (!result && Log.isLoggable("Downsampler", Log.WARN)) {
        String message =
            "Excluding HARDWARE bitmap config because we're over the file descriptor limit,"
                + " file descriptors "
                + currentFds
                + ", limit "
                + fdSizeLimit;
      }
    }
    return isHardwareConfigAllowedByAppState;
  }

  public static boolean isLgOreoMr1Device() {
    // Applies only on API 27 and matches the model name exactly.
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
      return false;
    }
    List<String> brokenModels =
        Arrays.asList(
            "LG-M250",
            "LG-M320",
            "LG-Q710AL",
            "LG-Q710PL",
            "LGM-K121K",
            "LGM-K121L",
            "LGM-K121S",
            "LGM-X320K",
            "LGM-X320L",
            "LGM-X320S",
            "LGM-X401L",
            "LGM-X401S",
            "LM-Q610.FG",
            "LM-Q610.FGN",
            "LM-Q617.FG",
            "LM-Q617.FGN",
            "LM-Q710.FG",
            "LM-Q710.FGN",
            "LM-X220PM",
            "LM-X220QMA",
            "LM-X410PM");
    return brokenModels.contains(Build.MODEL);
  }

  public static boolean isBlacklistedOreoDevice() {
    // Applies only on API 26, and entries match as prefixes, so any model name starting with one
    // of them counts.
    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
      return false;
    }
    List<String> blackListDeviceNamePrefixes =
        Arrays.asList(
            "SC-04J",
            "SM-N935",
            "SM-J720",
            "SM-G570F",
            "SM-G570M",
            "SM-G960",
            "SM-G965",
            "SM-G935",
            "SM-G930",
            "SM-A520",
            "SM-A720F",
            "moto e5",
            "moto e5 play",
            "moto e5 plus",
            "moto e5 cruise",
            "moto g(6) forge",
            "moto g(6) play");
    for (String prefix : blackListDeviceNamePrefixes) {
      if (Build.MODEL.startsWith(prefix)) {
        return true;
      }
    }
    return false;
  }

  /**
   * False when the model is in either list; each list reports false outside its own SDK level, so
   * on every other level this returns true.
   */
  public static boolean isHardwareConfigSafe() {
    return !isBlacklistedOreoDevice() && !isLgOreoMr1Device();
  }
}
