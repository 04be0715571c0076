/*
 * Declares a file-based cache keyed by CacheKey, with nullable lookups, a nullable factory result
 * and a per-file filter callback on writes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface DiskCache {

	@Nullable
	File get(CacheKey cacheKey);

	void put(CacheKey cacheKey, FileFilter fileFilter);

	interface Factory {

		@Nullable
		DiskCache build();
	}

	interface FileFilter {

		boolean accept(@NonNull File file);
	}
}
