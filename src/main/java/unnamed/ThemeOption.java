/*
 * Holds one shared option, built from its key string, that carries the theme used to decode
 * drawables.
 */
package unnamed;

import android.content.res.Resources;

/**
 * The theme a load's resource drawables are inflated with.
 */
public final class ThemeOption {

    public static final Option<Resources.Theme> THEME = Option.ofKey("com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder.Theme");
}
