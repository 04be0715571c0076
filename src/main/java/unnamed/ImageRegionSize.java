/*
 * A target that carries only a size and a scale type. Its width and height come from the given
 * size, and it wraps no view. Both setters return false, so the image is loaded but never
 * displayed here.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/**
 * A target without a view: only the size and scale type the image is loaded for.
 */
public class ImageRegionSize implements ImageInfo {

    public final String imageUri;
    public final Size2 imageSize;
    public final ViewScaleType scaleType;

    public ImageRegionSize(String imageUri, Size2 imageSize, ViewScaleType scaleType) {
        this.imageUri = imageUri;
        this.imageSize = imageSize;
        this.scaleType = scaleType;
    }

    @Override
    public int getWidth() {
        return imageSize.getWidth();
    }

    @Override
    public int getHeight() {
        return imageSize.getHeight();
    }

    @Override
    public ViewScaleType getScaleType() {
        return scaleType;
    }

    @Override
    public View getWrappedView() {
        return null;
    }

    @Override
    public boolean setImageDrawable(Drawable drawable) {
        return false;
    }

    @Override
    public boolean setImageBitmap(Bitmap bitmap) {
        return false;
    }

    @Override
    public int getId() {
        // identityHashCode gives each instance its own id, so two targets for the same uri and
        // size still count as different.
        return System.identityHashCode(this);
    }
}
