// Stand-in for Glide's DownsampleStrategy (com.bumptech.glide.load.resource.bitmap): how a decode
// scales the source to the requested size, kept in the load's options under OPTION.
package com.bumptech.glide.load.resource.bitmap;

import unnamed.Option;

public enum DownsampleStrategy {
    /** Scales so the image fills the requested size. */
    CENTER_OUTSIDE {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.max(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
        }
    },
    /** Scales so the image fits inside the requested size, never up. */
    CENTER_INSIDE {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.min(1f, FIT_CENTER.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }
    },
    /** Scales so the image fits inside the requested size. */
    FIT_CENTER {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.min(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
        }
    };

    /** The scale from the source's size to the size this strategy decodes it at. */
    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    /**
     * An unset option gives FIT_CENTER here, while Glide's option defaults to
     * DownsampleStrategy.DEFAULT, which is CENTER_OUTSIDE.
     */
    public static final Option<DownsampleStrategy> OPTION =
            Option.ofValue("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", FIT_CENTER);
}
