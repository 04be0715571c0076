// Stand-in for Glide's Priority (com.bumptech.glide), whose package the first commit calls by
// obfuscated names (Registry), so the served jar can't sit beside it.
package com.bumptech.glide;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
