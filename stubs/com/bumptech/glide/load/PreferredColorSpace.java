// Stand-in for Glide's PreferredColorSpace (com.bumptech.glide.load): the colour space a decode prefers.
package com.bumptech.glide.load;

public enum PreferredColorSpace {
    SRGB,
    DISPLAY_P3
}
