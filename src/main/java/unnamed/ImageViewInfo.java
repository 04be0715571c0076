/*
 * Adapts an ImageView as a load target. Size and scale type are read live from the view, images
 * are set straight on it, and both setters report success.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/**
 * An ImageView as the target of a load.
 */
public class ImageViewInfo implements ImageInfo {

    public final ImageView imageView;

    public ImageViewInfo(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public int getWidth() {
        // Reads 0 until the view is laid out, and defineTargetSize then replaces it with the
        // maximum size.
        return imageView.getWidth();
    }

    @Override
    public int getHeight() {
        return imageView.getHeight();
    }

    @Override
    public ViewScaleType getScaleType() {
        return ViewScaleType.fromImageView(imageView);
    }

    @Override
    public View getWrappedView() {
        return imageView;
    }

    @Override
    public boolean setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
        // Always true, because the view takes the image directly.
        return true;
    }

    @Override
    public boolean setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        return true;
    }

    @Override
    public int getId() {
        // View does not override hashCode, so two infos wrapping the same view share an id, unlike
        // ImageRegionSize, which uses its own identity.
        return imageView.hashCode();
    }
}
