/*
 * Loads a drawable through ResourcesCompat, using the given theme when present.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a drawable resource with the given theme, or the context's own.
 */
public final class ResourceDrawables {

    public static Drawable load(Context context, int resourceId, @Nullable Resources.Theme theme) {
        // A null theme falls back to context.getTheme().
        return ResourcesCompat.getDrawable(context.getResources(), resourceId, theme != null ? theme : context.getTheme());
    }
}
