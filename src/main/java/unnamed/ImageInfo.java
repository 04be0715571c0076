/*
 * A load target's size, scale type and optional view. The setters return false when nothing was
 * set, and getId gives an int that identifies the target.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/**
 * Where a loaded image goes: its size, scale type and view, if any.
 */
public interface ImageInfo {
    int getWidth();

    int getHeight();

    ViewScaleType getScaleType();

    View getWrappedView();

    boolean setImageDrawable(Drawable drawable);

    boolean setImageBitmap(Bitmap bitmap);

    int getId();
}
