/*
 * Builds a minimal disk cache over one folder. A lookup finds a key's file by name, and a write
 * hands that file to the caller's writer.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The image loader's disk cache in the app's cache folder: one file per key, named by the SHA-256
 * digest of the key.
 */
public final class DefaultDiskCacheFactory implements DiskCache.Factory {

    public final Context context;

    public DefaultDiskCacheFactory(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public DiskCache build() {
        final File dir = new File(context.getCacheDir(), "image_manager_disk_cache");
        // A folder that neither exists nor can be created gives no cache at all.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new DiskCache() {
            @Nullable
            @Override
            public File get(CacheKey cacheKey) {
                File file = fileFor(dir, cacheKey);
                return file.exists() ? file : null;
            }

            @Override
            public void put(CacheKey cacheKey, DiskCache.FileFilter writer) {
                File file = fileFor(dir, cacheKey);
                // A writer that returns false leaves no partial file behind.
                if (!writer.accept(file)) {
                    file.delete();
                }
            }
        };
    }

    @NonNull
    public static File fileFor(File dir, CacheKey cacheKey) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            cacheKey.updateDigest(digest);
            // The digest bytes become the file name, so equal keys map to the same file.
            return new File(dir, MainThread2.bytesToHex(digest.digest()));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
