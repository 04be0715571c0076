// Stand-in for Glide's DecodeJob (com.bumptech.glide.load.engine), whose disk-cache provider the
// first commit names by an obfuscated name.
package com.bumptech.glide.load.engine;

import unnamed.DiskCache;

public final class DecodeJob {
    public interface DiskCacheProvider {
        DiskCache getDiskCache();
    }
}
