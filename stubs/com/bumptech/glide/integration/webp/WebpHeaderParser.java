// Stand-in for glide-webp's WebpHeaderParser (com.bumptech.glide.integration.webp), called by
// obfuscated member names: tells a WebP, and whether it is animated, from its RIFF header.
package com.bumptech.glide.integration.webp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ArrayPool;

public final class WebpHeaderParser {

    /** RIFF header, "WEBP", the first chunk's name and size, and the VP8X flags byte. */
    public static final int HEADER_LENGTH = 21;
    public static final int ANIMATION_FLAG = 0x02;

    public enum WebpImageType {
        /**
         * Glide-webp's enum also separates lossless (VP8L) and alpha images. Here any plain VP8 or
         * VP8L image is WEBP_SIMPLE, and any VP8X image without the animation flag is
         * WEBP_EXTENDED.
         */
        NONE_WEBP, WEBP_SIMPLE, WEBP_EXTENDED, WEBP_EXTENDED_ANIMATED
    }

    /** Whether the image is an animated WebP. */
    public static boolean isAnimatedWebpType(WebpImageType type) {
        return type == WebpImageType.WEBP_EXTENDED_ANIMATED;
    }

    /** The type of the image at the stream's start; the stream is rewound when it can be. */
    public static WebpImageType getType(InputStream is, ArrayPool arrayPool) throws IOException {
        byte[] header = new byte[HEADER_LENGTH];
        if (is.markSupported()) {
            is.mark(HEADER_LENGTH);
        }
        int length = 0;
        int count;
        while (length < HEADER_LENGTH && (count = is.read(header, length, HEADER_LENGTH - length)) != -1) {
            length += count;
        }
        if (is.markSupported()) {
            is.reset();
        }
        return typeOf(header, length);
    }

    /** The type of the image in the buffer, from its position on. */
    public static WebpImageType getType(ByteBuffer buffer) {
        ByteBuffer source = buffer.duplicate();
        byte[] header = new byte[Math.min(HEADER_LENGTH, source.remaining())];
        source.get(header);
        return typeOf(header, header.length);
    }

    public static WebpImageType typeOf(byte[] header, int length) {
        if (length < 16 || !is(header, 0, "RIFF") || !is(header, 8, "WEBP")) {
            return WebpImageType.NONE_WEBP;
        }
        if (!is(header, 12, "VP8X")) {
            return WebpImageType.WEBP_SIMPLE;
        }
        return length > 20 && (header[20] & ANIMATION_FLAG) != 0 ? WebpImageType.WEBP_EXTENDED_ANIMATED : WebpImageType.WEBP_EXTENDED;
    }

    public static boolean is(byte[] header, int offset, String tag) {
        for (int i = 0; i < tag.length(); i++) {
            if (header[offset + i] != tag.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
