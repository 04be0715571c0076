/*
 * Produces frames of a WebP image. advance() moves the index. getNextFrame() decodes the image's
 * data with the sample size and draws it into a cleared bitmap taken from the frame loader. The
 * index starts at -1, so nothing is returned until the first advance(), and after clear() every
 * call returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.bumptech.glide.integration.webp.WebpImage;

import java.nio.ByteBuffer;

/**
 * Steps through a WebP's frames: advance() moves to the next, getNextFrame() draws the current one,
 * scaled down by the sample size, into a bitmap from the frame loader.
 */
public final class WebpFrameDecoder {

    public final FrameLoader frameLoader;
    @Nullable
    public WebpImage webpImage;
    public final ByteBuffer rawData;
    public final int sampleSize;
    public int frameIndex = -1;

    public WebpFrameDecoder(FrameLoader frameLoader, WebpImage webpImage, ByteBuffer rawData, int sampleSize) {
        this.frameLoader = frameLoader;
        this.webpImage = webpImage;
        this.rawData = rawData;
        this.sampleSize = sampleSize;
    }

    public void advance() {
        frameIndex++;
    }

    /** The current frame, or null before advance(), after clear() or when it can't be decoded. */
    @Nullable
    public Bitmap getNextFrame() {
        if (webpImage == null || frameIndex < 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap decoded = BitmapFactory.decodeByteArray(webpImage.data, 0, webpImage.data.length, options);
        if (decoded == null) {
            return null;
        }
        // Each side is divided by the sample size but never drops below 1: width 100 with sample
        // size 4 gives 25, and width 3 gives 1.
        Bitmap frame = frameLoader.obtain(Math.max(1, webpImage.getWidth() / sampleSize), Math.max(1, webpImage.getHeight() / sampleSize),
                Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.TRANSPARENT);
        // The decoded bitmap is stretched to fill the whole frame and then recycled, so it must
        // not be used afterwards.
        new Canvas(frame).drawBitmap(decoded, null, new Rect(0, 0, frame.getWidth(), frame.getHeight()), null);
        decoded.recycle();
        return frame;
    }

    public void clear() {
        webpImage = null;
    }
}
