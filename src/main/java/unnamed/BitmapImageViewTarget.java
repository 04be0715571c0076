/*
 * Shows a Bitmap resource in the ImageView given to the constructor by setting it on captureView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageViewTarget extends ImageTarget<Bitmap> {
   public BitmapImageViewTarget(ImageView view) {
      super(view);
   }

   @Override
   public void doSetResource(Bitmap bitmap) {
      captureView.setImageBitmap(bitmap);
   }
}
