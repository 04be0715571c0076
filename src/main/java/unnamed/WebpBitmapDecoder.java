/*
 * Decodes animated WebP data into a Bitmap resource holding one frame. handles rejects input when
 * the DISABLE_ANIMATED_WEBP option is set and otherwise checks the header type. decode reads all
 * bytes and picks a sample size from the image's dimensions and the requested ones. It then pulls
 * a frame through a WebpFrameDecoder that draws on the shared bitmap and array pools.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.webp.WebpHeaderParser;
import com.bumptech.glide.integration.webp.WebpImage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class WebpBitmapDecoder{
    /**
     * Defaults to false, so animated WebP is handled unless a caller sets this option.
     */
    public static final Option<Boolean> DISABLE_ANIMATED_WEBP = Option.ofValue(
            "com.bumptech.glide.integration.webp.decoder.AnimatedWebpBitmapDecoder.DisableBitmap", false);

    public final ArrayPool arrayPool;
    public final BitmapPool bitmapPool;

    public final FrameLoader frameLoader;

    public WebpBitmapDecoder(ArrayPool arrayPool, BitmapPool bitmapPool) {
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
        this.frameLoader = new FrameLoader(bitmapPool, arrayPool);
    }

    public Resource<Bitmap> decode(InputStream source, int width, int height, Options options) throws IOException {
        byte[] data = DecodeUtils.readBytes(source);

        // A null from readBytes is passed on as a null resource rather than an exception.
        if (data == null) {
            return null;
        }

        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return decode(byteBuffer, width, height, options);
    }

    public boolean handles(InputStream source, @NonNull Options options) throws IOException {
        if (options.get(DISABLE_ANIMATED_WEBP)) {
            return false;
        }

        return WebpHeaderParser.isAnimatedWebpType(WebpHeaderParser.getType(source, arrayPool));
    }

    public Resource<Bitmap> decode(ByteBuffer byteBuffer, int width, int height, Options options) throws IOException {
        // Copies the remaining bytes, which moves the buffer's position to its limit.
        byte[] data = new byte[byteBuffer.remaining()];
        byteBuffer.get(data, 0, data.length);

        WebpImage webpImage = WebpImage.create(data);
        // Derived from the image's own width and height together with the requested ones, then
        // given to the frame decoder.
        int sampleSize = DecodeUtils.getSampleSize(
                webpImage.getWidth(), webpImage.getHeight(), width, height);

        WebpFrameDecoder frameSequenceDecoder = new WebpFrameDecoder(frameLoader, webpImage, byteBuffer, sampleSize);

        // clear sits in finally, so it runs whether advancing and reading the frame succeed or
        // throw; on success the frame is wrapped with the bitmap pool first.
        try {
            frameSequenceDecoder.advance();

            Bitmap webpFrame = frameSequenceDecoder.getNextFrame();
            return BitmapResourceFactory.obtain(webpFrame, bitmapPool);
        } finally {
            frameSequenceDecoder.clear();
        }
    }

    public boolean handles(ByteBuffer source, @NonNull Options options) throws IOException {
        if (options.get(DISABLE_ANIMATED_WEBP)) {
            return false;
        }

        return WebpHeaderParser.isAnimatedWebpType(WebpHeaderParser.getType(source));
    }

}
