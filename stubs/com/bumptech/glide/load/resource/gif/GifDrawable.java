// Stand-in for Glide's GifDrawable (com.bumptech.glide.load.resource.gif), named only as the type a
// GIF request loads.
package com.bumptech.glide.load.resource.gif;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Abstract and empty here, so it plays nothing; Glide's GifDrawable is a concrete drawable that
 * decodes and plays the frames.
 */
public abstract class GifDrawable extends Drawable implements Animatable {
}
