/*
 * Maps each url to a file in a cache folder and writes into it. writeStream copies a stream
 * through a temporary file, while save compresses a bitmap straight to the final file. Both find
 * the file through get, which may create the folder along the way and makes its folder choice
 * again on every call.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The image loader's disk cache: one file per url in the cache folder, named by the name
 * generator; the reserve folder is used when the cache folder can't be made.
 */
public class FileDiskCache implements ImageFileCache {

    public final File cacheDir;
    public final File reserveCacheDir;
    public final FileNameGenerator fileNameGenerator;

    public FileDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    @Override
    public File get(String url) {
        File dir = cacheDir;
        // The reserve folder is used only when the cache folder is missing and can't be made, and
        // the reserve exists or can be made. Otherwise the cache folder is returned even if it
        // doesn't exist.
        if (!cacheDir.exists() && !cacheDir.mkdirs() && reserveCacheDir != null && (reserveCacheDir.exists() || reserveCacheDir.mkdirs())) {
            dir = reserveCacheDir;
        }
        return new File(dir, fileNameGenerator.generate(url));
    }

    @Override
    public boolean writeStream(String url, InputStream stream, IoUtils.ProgressListener callback) throws IOException {
        File file = get(url);
        // Writing to a ".tmp" sibling and then renaming keeps a half-copied stream from ever
        // appearing under the real name.
        File tmpFile = new File(file.getPath() + ".tmp");
        boolean copied = false;
        OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile));
        try {
            copied = IoUtils.copyStream(stream, os, callback);
        } finally {
            IoUtils.closeSilently(os);
            // This also runs when copyStream throws: copied is still false, the temp file is
            // deleted and the exception propagates.
            if (!copied || !tmpFile.renameTo(file)) {
                copied = false;
                tmpFile.delete();
            }
        }
        return copied;
    }

    @Override
    public boolean save(String url, Bitmap bitmap) throws IOException {
        File file = get(url);
        OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
        try {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } finally {
            IoUtils.closeSilently(os);
        }
    }
}
