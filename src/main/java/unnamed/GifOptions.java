package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public final class GifOptions {

  public static final eo<DecodeFormat> DECODE_FORMAT =
      eo.oOO0OO0O(
          "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
          DecodeFormat.DEFAULT);

  public static final eo<Boolean> DISABLE_ANIMATION =
      eo.oOO0OO0O(
          "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation",
          Boolean.FALSE);
}
