/*
 * Gathers static helpers used around bitmap loading: hex encoding of byte arrays, null-tolerant
 * equality, hash folding with a multiplier of 31, bitmap memory sizing, dimension checks, and
 * main-thread detection and posting. The hex helpers share one 64-char static buffer guarded by
 * its own monitor. The main-thread helpers share one lazily created Handler bound to the main
 * Looper.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

public final class MainThread2 {
   /**
    * Reused by bytesToHex for inputs of up to 32 bytes; writers must hold its lock because every
    * such call shares it.
    */
   public static final char[] HEX_CHAR_BUFFER = new char[64];
   public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
   /**
    * Volatile so that the double-checked creation in getMainHandler publishes a fully built
    * Handler to other threads.
    */
   @Nullable
   public static volatile Handler mainHandler;

   @NonNull
   public static String bytesToHex(@NonNull byte[] bytes) {
      // Inputs of at most 32 bytes reuse the shared buffer, and longer ones get a private array,
      // so the lock below only contends for short inputs.
      char[] buffer = bytes.length * 2 <= HEX_CHAR_BUFFER.length ? HEX_CHAR_BUFFER : new char[bytes.length * 2];
      synchronized (buffer) {
         return bytesToHexInto(bytes, buffer);
      }
   }

   /**
    * Writes two lowercase hex digits per byte into chars, which must hold at least twice
    * bytes.length; e.g. {0x0F, (byte) 0xA0} gives 15 -> '0','f' and 160 -> 'a','0', so the result
    * is "0fa0".
    */
   @NonNull
   public static String bytesToHexInto(@NonNull byte[] bytes, @NonNull char[] chars) {
      for (int i = 0; i < bytes.length; ++i) {
         // Masking with 255 turns negative bytes into 0..255, so the shift and the mask below
         // always index HEX_DIGITS within range.
         int value = bytes[i] & 255;
         chars[i * 2] = HEX_DIGITS[value >>> 4];
         chars[i * 2 + 1] = HEX_DIGITS[value & 15];
      }

      return new String(chars, 0, bytes.length * 2);
   }

   /** Folds {@code value} into the running hash {@code accumulator}. */
   public static int combineHash(int value, int accumulator) {
      // e.g. hashBoolean(true, 17) gives 17 * 31 + 1 = 528.
      return accumulator * 31 + value;
   }

   /**
    * Keeps iteration order and drops null elements; the list is presized to the full collection
    * size.
    */
   @NonNull
   public static <T> List<T> copyNonNull(@NonNull Collection<T> collection) {
      List<T> list = new ArrayList<>(collection.size());
      Iterator<T> iterator = collection.iterator();

      while (iterator.hasNext()) {
         T item = iterator.next();
         if (item != null) {
            list.add(item);
         }
      }

      return list;
   }

   public static boolean areObjectsEqual(@Nullable Object first, @Nullable Object second) {
      boolean result;
      if (first == null) {
         if (second == null) {
            result = true;
         } else {
            result = false;
         }
      } else if (first instanceof CustomEquals) {
         result = ((CustomEquals) first).isEquivalentTo(second);
      } else {
         result = first.equals(second);
      }

      return result;
   }

   public static boolean areValidDimensions(int width, int height) {
      boolean result;
      if (isValidDimension(width) && isValidDimension(height)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static void assertMainThread() {
      if (!isMainThread()) {
         throw new IllegalArgumentException("You must call this method on the main thread");
      }
   }

   public static boolean safeEquals(@Nullable Object first, @Nullable Object second) {
      boolean result;
      if (first == null) {
         result = second == null;
      } else {
         result = first.equals(second);
      }

      return result;
   }

   /**
    * e.g. 100 x 50 with RGB_565 gives 100 * 50 * 2 = 10000 bytes, and a null config counts as 4
    * bytes per pixel.
    */
   public static int getBitmapByteSize(int width, int height, @Nullable Bitmap.Config config) {
      return width * height * getBytesPerPixel(config);
   }

   public static Handler getMainHandler() {
      // The outer test skips the lock once the handler exists, and the inner test stops two racing
      // threads from each creating one.
      if (mainHandler == null) {
         synchronized (MainThread2.class) {
            if (mainHandler == null) {
               mainHandler = new Handler(Looper.getMainLooper());
            }
         }
      }

      return mainHandler;
   }

   @TargetApi(19)
   public static int getBitmapSize(@NonNull Bitmap bitmap) {
      // A recycled bitmap has no pixel memory to measure, so its dimensions and config go into the
      // exception message instead.
      if (bitmap.isRecycled()) {
         StringBuilder message = new StringBuilder();
         message.append("Cannot obtain size for recycled Bitmap: ");
         message.append(bitmap);
         message.append("[");
         message.append(bitmap.getWidth());
         message.append('x');
         message.append(bitmap.getHeight());
         message.append("] ");
         message.append(bitmap.getConfig());
         throw new IllegalStateException(message.toString());
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
         // getAllocationByteCount exists from API 19 on; a NullPointerException from it falls
         // through to the row-based size.
         try {
            return bitmap.getAllocationByteCount();
         } catch (NullPointerException e) {
            // fall back to the row-based size below
         }
      }

      // Height times the row stride in bytes.
      return bitmap.getHeight() * bitmap.getRowBytes();
   }

   public static int getBytesPerPixel(@Nullable Bitmap.Config config) {
      Bitmap.Config effective = config;
      // A null config is treated as ARGB_8888, which falls to the default of 4 bytes.
      if (config == null) {
         effective = Bitmap.Config.ARGB_8888;
      }

      int bytes = 4;
      switch (effective) {
         case ALPHA_8:
            bytes = 1;
            break;
         case RGB_565:
         case ARGB_4444:
            bytes = 2;
            break;
         case RGBA_F16:
            bytes = 8;
            break;
         default:
            break;
      }

      return bytes;
   }

   public static int hashBoolean(boolean value, int seed) {
      return combineHash(value ? 1 : 0, seed);
   }

   public static int hashFloat(float value) {
      // Seeds the fold with 17, so hashFloat(0f) gives 17 * 31 + 0 = 527.
      return hashFloatWithSeed(value, 17);
   }

   public static int hashFloatWithSeed(float value, int seed) {
      return combineHash(Float.floatToIntBits(value), seed);
   }

   public static int hashObject(@Nullable Object object, int seed) {
      int hash;
      if (object == null) {
         hash = 0;
      } else {
         hash = object.hashCode();
      }

      return combineHash(hash, seed);
   }

   public static boolean isMainThread() {
      boolean result;
      if (Looper.myLooper() == Looper.getMainLooper()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean isNotMainThread() {
      // XOR with true negates the result.
      return isMainThread() ^ true;
   }

   /** Positive sizes and {@code Integer.MIN_VALUE} count as valid. */
   public static boolean isValidDimension(int dimension) {
      boolean result;
      if (dimension <= 0 && dimension != Integer.MIN_VALUE) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @NonNull
   public static <T> Queue<T> newQueue(int capacity) {
      return new ArrayDeque<>(capacity);
   }

   public static void postOnMainThread(Runnable runnable) {
      // Queues the runnable on the main Looper even when called from the main thread, so it never
      // runs inline.
      getMainHandler().post(runnable);
   }

   public static void removeFromMainThread(Runnable runnable) {
      // Removes only pending posts of this same Runnable instance; a run that has already started
      // is not stopped.
      getMainHandler().removeCallbacks(runnable);
   }
}
