// Stand-in for glide-webp's WebpImage (com.bumptech.glide.integration.webp), whose native libwebp
// decoder can't load on a JVM: the image's bytes and its canvas size, read from the VP8X header or,
// for a simple WebP, by the platform's decoder.
package com.bumptech.glide.integration.webp;

import android.graphics.BitmapFactory;

public class WebpImage {

    public final byte[] data;
    public final int width;
    public final int height;

    public WebpImage(byte[] data) {
        this.data = data;
        WebpHeaderParser.WebpImageType type = WebpHeaderParser.typeOf(data, Math.min(data.length, WebpHeaderParser.HEADER_LENGTH));
        if ((type == WebpHeaderParser.WebpImageType.WEBP_EXTENDED || type == WebpHeaderParser.WebpImageType.WEBP_EXTENDED_ANIMATED)
                && data.length >= 30) {
            width = 1 + littleEndian24(data, 24);
            height = 1 + littleEndian24(data, 27);
        } else {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
            width = bounds.outWidth;
            height = bounds.outHeight;
        }
    }

    public static WebpImage create(byte[] data) {
        return new WebpImage(data);
    }

    public static int littleEndian24(byte[] data, int offset) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8 | (data[offset + 2] & 0xFF) << 16;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
