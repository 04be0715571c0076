// Stand-in for Glide's GlideException (com.bumptech.glide.load.engine): why a load failed.
package com.bumptech.glide.load.engine;

public final class GlideException extends Exception {
    public GlideException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
