/*
 * Five constants in fixed order. DATA is an alias of MODE_7, so the two compare equal.
 */
package unnamed;

/** The disk-cache strategies of a load, by the codes 5 to 9 that GlideOptions gives them. */
public enum DiskCacheMode {
    MODE_5,
    MODE_6,
    MODE_7,
    MODE_8,
    MODE_9;

    /** Keeps the source data only. */
    public static final DiskCacheMode DATA = MODE_7;
}
