// Stand-in for Glide's DownsampleStrategy (com.bumptech.glide.load.resource.bitmap): how a decode
// scales the source to the requested size, kept in the load's options under OPTION.
package com.bumptech.glide.load.resource.bitmap;

import unnamed.Option;

public enum DownsampleStrategy {
    /** Scales so the image fills the requested size. */
    CENTER_OUTSIDE,
    /** Scales so the image fits inside the requested size, never up. */
    CENTER_INSIDE,
    /** Scales so the image fits inside the requested size. */
    FIT_CENTER;

    public static final Option<DownsampleStrategy> OPTION =
            Option.ofValue("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", FIT_CENTER);
}
