/*
 * Wraps a ByteBuffer as an ImageDecoder source and hands it, along with the target size and
 * options, to a shared ImageSourceBitmapDecoder, which does all the decoding.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

@RequiresApi(api = Build.VERSION_CODES.P)
public final class ByteBufferBitmapDecoder2 implements ResourceDecoder<ByteBuffer, Bitmap> {

    public final ImageSourceBitmapDecoder bitmapDecoder = new ImageSourceBitmapDecoder();

    @Override
    public Resource<android.graphics.Bitmap> decode(@NonNull ByteBuffer source, int width, int height, @NonNull Options options) throws IOException {
        ImageDecoder.Source decodeSource = ImageDecoder.createSource(source);
        return bitmapDecoder.decode(decodeSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
        // Returns true without looking at the buffer or options, so any ByteBuffer is accepted and
        // an unreadable format shows up only as a failure in decode.
        return true;
    }

}
