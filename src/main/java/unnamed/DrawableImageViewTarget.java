/*
 * An image target for drawables: each resource given to it, or null, goes straight into the
 * wrapped ImageView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class DrawableImageViewTarget extends ImageTarget<Drawable> {
    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void doSetResource(@Nullable Drawable resource) {
        // A null resource clears the view's image.
        captureView.setImageDrawable(resource);
    }
}
