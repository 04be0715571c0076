/*
 * Contract for a URL-keyed local image cache that can look up a cached file, write a downloaded
 * stream with progress reporting, and save a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface ImageFileCache {

    /**
     * 根据Url获取本地缓存文件
     */
    File get(String url);

    /**
     * 写入本地缓存
     */
    boolean writeStream(String url, InputStream stream, IoUtils.ProgressListener callback) throws IOException;

    /**
     * 保存Bitmap
     */
    boolean save(String url, Bitmap bitmap) throws IOException;

}
