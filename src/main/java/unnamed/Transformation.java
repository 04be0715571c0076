/*
 * Base for bitmap transformations. The resource-level transform resolves SIZE_ORIGINAL to the
 * bitmap's own size and passes the bitmap to the subclass's transform. It wraps the result in a
 * new resource only when the subclass returns a different bitmap. circleCrop is a shared helper
 * that draws a bitmap into a circle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * A transformation of a bitmap resource: subclasses change the bitmap, at the requested size or,
 * for {@link Target#SIZE_ORIGINAL}, at the bitmap's own.
 */
public abstract class Transformation implements ResourceTransformation<Bitmap> {

    /**
     * Each instance owns its own pool. The same pool is passed to the subclass and to any new
     * resource.
     */
    public final BitmapPool bitmapPool = new NullBitmapPool();

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap toTransform = resource.get();
        // Each side is resolved on its own. For example, a 400x300 bitmap requested at
        // SIZE_ORIGINAL by 200 is transformed at 400x200.
        int targetWidth = outWidth == Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transform(bitmapPool, toTransform, targetWidth, targetHeight);
        // If the subclass returns the same bitmap, the original resource is handed back instead of
        // being wrapped again.
        return toTransform.equals(transformed) ? resource : BitmapResourceFactory.obtain(transformed, bitmapPool);
    }

    public abstract Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);

    /** The bitmap scaled to cover a square of the smaller requested side, inside a circle on a clear ground. */
    public static Bitmap circleCrop(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, int destWidth, int destHeight) {
        int destMinEdge = Math.min(destWidth, destHeight);
        float radius = destMinEdge / 2f;
        // The scale is chosen so the bitmap covers the whole square. For example, 200x100 into
        // 100x100 gives scale max(0.5, 1) = 1, so the bitmap is drawn at left -50, top 0 and
        // cropped at the sides.
        float scale = Math.max(destMinEdge / (float) inBitmap.getWidth(), destMinEdge / (float) inBitmap.getHeight());
        float scaledWidth = scale * inBitmap.getWidth();
        float scaledHeight = scale * inBitmap.getHeight();
        float left = (destMinEdge - scaledWidth) / 2f;
        float top = (destMinEdge - scaledHeight) / 2f;
        Bitmap result = pool.get(destMinEdge, destMinEdge, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(radius, radius, radius, paint);
        // SRC_IN keeps the bitmap only where the circle was painted, so the corners stay
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(inBitmap, null, new RectF(left, top, left + scaledWidth, top + scaledHeight), paint);
        // Detaches the canvas from the result before the result is returned.
        canvas.setBitmap(null);
        return result;
    }
}
