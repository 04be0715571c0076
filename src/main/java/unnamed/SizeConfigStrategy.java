/*
 * Pools bitmaps for reuse, grouping them under keys of byte size and config. For each config it
 * keeps a sorted count of pooled bitmaps per size. put adds a bitmap to groupedMap and increments
 * its size count. getBitmap asks findBestKey for the smallest fitting pooled size among compatible
 * configs, then removes and reconfigures the match. getBitmap and removeLast both call
 * decrementSize, so groupedMap and sortedSizes must stay in step or decrementSize throws. Keys
 * come from a KeyPool so lookups reuse key objects.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Pool strategy that keys bitmaps by their byte size and {@link Bitmap.Config}.
 */
@RequiresApi(Build.VERSION_CODES.KITKAT)
public class SizeConfigStrategy implements BitmapPool2 {
    /**
     * Each array lists, in order of preference, the configs whose pooled bitmaps may serve a
     * request of the named config; findBestKey takes the first one holding a fitting size.
     */
    public static final Bitmap.Config[] ARGB_8888_CONFIGS;
    public static final Bitmap.Config[] RGBA_F16_CONFIGS;
    public static final Bitmap.Config[] RGB_565_CONFIGS;
    public static final Bitmap.Config[] ARGB_4444_CONFIGS;
    public static final Bitmap.Config[] ALPHA_8_CONFIGS;

    static {
        // Bitmaps without a config may also serve ARGB_8888 requests.
        Bitmap.Config[] configs = {Bitmap.Config.ARGB_8888, null};
        // From API 26 RGBA_F16 becomes a third choice. RGBA_F16 requests share this same array, so
        // on those versions an F16 request can receive an ARGB_8888 bitmap and the reverse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            configs = Arrays.copyOf(configs, 3);
            configs[configs.length - 1] = Bitmap.Config.RGBA_F16;
        }
        ARGB_8888_CONFIGS = configs;
        RGBA_F16_CONFIGS = ARGB_8888_CONFIGS;
        RGB_565_CONFIGS = new Bitmap.Config[]{Bitmap.Config.RGB_565};
        ARGB_4444_CONFIGS = new Bitmap.Config[]{Bitmap.Config.ARGB_4444};
        ALPHA_8_CONFIGS = new Bitmap.Config[]{Bitmap.Config.ALPHA_8};
    }

    public final KeyPool keyPool = new KeyPool();
    public final GroupedMap<Key, Bitmap> groupedMap = new GroupedMap<>();
    /**
     * Per config, maps byte size to the number of pooled bitmaps of that size. Counts never stay
     * at zero because decrementSize removes them, so ceilingKey only finds sizes actually held.
     */
    public final Map<Bitmap.Config, NavigableMap<Integer, Integer>> sortedSizes = new HashMap<>();

    @Override
    public void put(Bitmap bitmap) {
        int bitmapSize = MainThread2.getBitmapSize(bitmap);
        SizeConfigStrategy.Key key = this.keyPool.get(bitmapSize, bitmap.getConfig());
        this.groupedMap.put(key, bitmap);
        NavigableMap<Integer, Integer> sizes = this.getSizesForConfig(bitmap.getConfig());
        Integer current = (Integer) sizes.get(key.size);
        // The first bitmap of a size starts its count at 1; each further one adds 1.
        sizes.put(key.size, Integer.valueOf(current == null ? 1 : 1 + current.intValue()));
    }

    @Nullable
    @Override
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        int size = MainThread2.getBitmapByteSize(width, height, config);
        SizeConfigStrategy.Key bestKey = this.findBestKey(size, config);
        Bitmap result = (Bitmap)this.groupedMap.get(bestKey);
        if (result != null) {
            // decrementSize reads the bitmap's config before reconfigure changes it, so the count
            // is taken from the config the bitmap was stored under.
            this.decrementSize(bestKey.size, result);
            result.reconfigure(width, height, config);
        }

        return result;
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return MainThread2.getBitmapSize(bitmap);
    }

    @Nullable
    @Override
    public Bitmap removeLast() {
        // The size is recomputed from the bitmap and must equal the size used in put for
        // decrementSize to find a count.
        Bitmap removed = this.groupedMap.removeLast();
        if (removed != null) {
            int removedSize = MainThread2.getBitmapSize(removed);
            this.decrementSize(removedSize, removed);
        }

        return removed;
    }

    @Override
    public String describeBitmap(Bitmap bitmap) {
        int bitmapSize = MainThread2.getBitmapSize(bitmap);

        return keyToString(bitmapSize, bitmap.getConfig());
    }

    @Override
    public String describeKey(int width, int height, Bitmap.Config config) {
        int byteSize = MainThread2.getBitmapByteSize(width, height, config);

        return keyToString(byteSize, config);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SizeConfigStrategy{groupedMap=")
                .append(this.groupedMap)
                .append(", sortedSizes=(");

        for (Map.Entry<Bitmap.Config, NavigableMap<Integer, Integer>> entry : this.sortedSizes.entrySet()) {
            sb.append(entry.getKey()).append('[').append(entry.getValue()).append("], ");
        }

        if (!this.sortedSizes.isEmpty()) {
            // Drops the trailing ", " left after the last entry.
            sb.replace(sb.length() - 2, sb.length(), "");
        }

        return sb.append(")}").toString();
    }

    public static String keyToString(int size, Bitmap.Config config) {
        return "[" + size + "](" + config + ")";
    }

    public final NavigableMap<Integer, Integer> getSizesForConfig(Bitmap.Config config) {
        NavigableMap<Integer, Integer> result = this.sortedSizes.get(config);
        // Creates the sorted map on first use for a config, including a null config, since HashMap
        // accepts null keys.
        if (result == null) {
            result = new TreeMap<>();
            this.sortedSizes.put(config, result);
        }

        return result;
    }

    /**
     * Starts with a key for the exact request, then tries each allowed config in order for the
     * smallest stored size at or above size. A candidate is accepted only up to eight times the
     * request: for size 1000, a stored 8000 qualifies but 8001 does not. If the candidate differs
     * in size or config, the first key goes back to the pool and a new key replaces it. If no
     * config fits, the exact-request key is returned.
     */
    public final SizeConfigStrategy.Key findBestKey(int size, Bitmap.Config config) {
        SizeConfigStrategy.Key result = this.keyPool.get(size, config);
        Bitmap.Config[] configs = getAllowedConfigs(config);
        int length = configs.length;

        for(int i = 0; i < length; ++i) {
            Bitmap.Config possibleConfig = configs[i];
            NavigableMap<Integer, Integer> sizesForPossibleConfig = this.getSizesForConfig(possibleConfig);
            Integer possibleSize = (Integer) sizesForPossibleConfig.ceilingKey(size);
            if (possibleSize != null && possibleSize.intValue() <= size * 8) {
                if (possibleSize.intValue() != size || (possibleConfig == null ? config != null : !possibleConfig.equals(config))) {
                    this.keyPool.offer(result);
                    result = this.keyPool.get(possibleSize.intValue(), possibleConfig);
                }
                break;
            }
        }

        return result;
    }

    /**
     * The RGBA_F16 test comes first because that constant exists only from API 26. Configs not
     * listed fall back to a one-element array of themselves. A null config fails the equals test
     * and then makes the switch throw NullPointerException.
     */
    public static Bitmap.Config[] getAllowedConfigs(Bitmap.Config config) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Bitmap.Config.RGBA_F16.equals(config)) {
            return RGBA_F16_CONFIGS;
        }

        switch (config) {
            case ARGB_8888:
                return ARGB_8888_CONFIGS;
            case RGB_565:
                return RGB_565_CONFIGS;
            case ARGB_4444:
                return ARGB_4444_CONFIGS;
            case ALPHA_8:
                return ALPHA_8_CONFIGS;
            default:
                return new Bitmap.Config[]{ config };
        }
    }

    /**
     * A missing count means the two maps are out of step, and a NullPointerException describing
     * the state is thrown. A count of 1 removes the size entry so ceilingKey will not return it
     * again.
     */
    public final void decrementSize(Integer removedSize, Bitmap removed) {
        NavigableMap<Integer, Integer> sizes = this.getSizesForConfig(removed.getConfig());
        Integer current = (Integer) sizes.get(removedSize);
        if (current == null) {
            throw new NullPointerException("Tried to decrement empty size, size: " + removedSize + ", removed: " + this.describeBitmap(removed) + ", this: " + this);
        } else if (current.intValue() == 1) {
            sizes.remove(removedSize);
        } else {
            sizes.put(removedSize, Integer.valueOf(current.intValue() - 1));
        }
    }

    @VisibleForTesting
    public static class KeyPool extends BaseKeyPool<SizeConfigStrategy.Key> {

        public SizeConfigStrategy.Key get(int size, Bitmap.Config config) {
            SizeConfigStrategy.Key result = this.get();
            result.init(size, config);

            return result;
        }

        @Override
        public SizeConfigStrategy.Key create() {
            return new SizeConfigStrategy.Key(this);
        }
    }

    @VisibleForTesting
    public static final class Key implements Poolable {
        public Bitmap.Config config;
        public int size;
        public final SizeConfigStrategy.KeyPool pool;

        public Key(SizeConfigStrategy.KeyPool pool) {
            this.pool = pool;
        }

        public void init(int size, Bitmap.Config config) {
            this.size = size;
            this.config = config;
        }

        @Override
        public void offer() {
            this.pool.offer(this);
        }

        @Override
        public String toString() {
            return SizeConfigStrategy.keyToString(this.size, this.config);
        }

        @Override
        public boolean equals(Object o) {
            boolean equals_rt = false;
            SizeConfigStrategy.Key other;
            if (o instanceof SizeConfigStrategy.Key) {
                other = (SizeConfigStrategy.Key)o;
                equals_rt = this.size == other.size && MainThread2.safeEquals(this.config, other.config);
            }

            return equals_rt;
        }

        @Override
        public int hashCode() {
            int result = this.size;
            // For example, size 4 with a null config gives 31 * 4 + 0 = 124.
            result = 31 * result + (this.config != null ? this.config.hashCode() : 0);

            return result;
        }
    }
}
