/*
 * Decides, once ImageDecoder has read an image header, how that image is decoded, using Glide
 * options captured when the listener is built. The constructor copies the decode format,
 * downsample strategy, hardware flag and preferred colour space out of Options. onHeaderDecoded
 * then uses them to pick the bitmap allocator, memory policy, partial-image handling, output size
 * and target colour space. The listener has to be passed to ImageDecoder before decoding, since
 * these decoder settings only take effect inside this callback.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

@RequiresApi(api = Build.VERSION_CODES.P)
public final class DownsampleHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
  public final DecodeFormat decodeFormat;
  public final DownsampleStrategy downsampleStrategy;
  public final boolean allowHardware;
  public final PreferredColorSpace preferredColorSpace;
  public final int requestedWidth;
  public final int requestedHeight;
  /**
   * Fetched through getInstance when the listener is created; only its hardware-config check is
   * used here.
   */
  public final HardwareConfigState policy = HardwareConfigState.getInstance();

  /**
   * A width or height of Integer.MIN_VALUE means "keep the image's own size" for that side (see
   * onHeaderDecoded).
   */
  public DownsampleHeaderListener(int resizeWidth, int resizeHeight, @NonNull Options options) {
    this.requestedWidth = resizeWidth;
    this.requestedHeight = resizeHeight;
    decodeFormat = options.get(Downsampler.DECODE_FORMAT);
    downsampleStrategy = options.get(DownsampleStrategy.OPTION);
    // A missing ALLOW_HARDWARE_CONFIG option gives null, which counts as false, so hardware
    // bitmaps need an explicit true.
    allowHardware = options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null
            && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
    preferredColorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);

  }

  @Override
  public void onHeaderDecoded(@NonNull ImageDecoder decoder,
                              @NonNull ImageDecoder.ImageInfo info,
                              @NonNull ImageDecoder.Source source) {
    // The hardware allocator is used only when the policy accepts the requested size and the
    // caller allowed it; otherwise decoding falls back to software memory.
    if (policy.canUseHardwareConfig(requestedWidth, requestedHeight, allowHardware,
            false)) {
      decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    } else {
      decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    // Any format other than PREFER_RGB_565 leaves the decoder's default memory policy in place.
    if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
      decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    // Returning false makes ImageDecoder abort and throw on a truncated or corrupt image instead
    // of returning a partly filled bitmap.
    decoder.setOnPartialImageListener(
            new ImageDecoder.OnPartialImageListener() {
              @Override
              public boolean onPartialImage(@NonNull ImageDecoder.DecodeException e) {
                return false;
              }
            });

    Size size = info.getSize();
    // Integer.MIN_VALUE requests the original size of the image
    int targetWidth = requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
    int targetHeight = requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;

    // The scale is worked out from the image's own size. For example, a 1000x800 image and a
    // 500x500 target with a strategy returning 0.5 give 500x400.
    float strategyScale = downsampleStrategy.getScaleFactor(
            size.getWidth(), size.getHeight(), targetWidth, targetHeight);

    // Rounding, not truncation, sets each side, so a 0.333 scale on 1000 pixels gives 333 and on
    // 1500 pixels gives 500.
    int outWidth = Math.round(strategyScale * size.getWidth());
    int outHeight = Math.round(strategyScale * size.getHeight());
    if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
      String message = "Resizing from [" + size.getWidth() + "x" + size.getHeight() + "]" + " to ["
              + outWidth + "x" + outHeight + "]" + " scaleFactor: " + strategyScale;
    }
    decoder.setTargetSize(outWidth, outHeight);

    // With no preferred colour space the decoder keeps its default target colour space.
    if (preferredColorSpace != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Display P3 is chosen only when the caller prefers it and the source reports a wide-gamut
        // colour space; any other combination, including a null source colour space, decodes to
        // sRGB.
        boolean isP3Eligible =
                preferredColorSpace == PreferredColorSpace.DISPLAY_P3
                        && info.getColorSpace() != null
                        && info.getColorSpace().isWideGamut();
        decoder.setTargetColorSpace(ColorSpace.get(
                isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
      }
    }
  }
}
