/*
 * Collects image-loading settings for Glide in a nested Builder with public fields, then copies
 * them into a GlideOptions. Builder.build passes the builder to the GlideOptions constructor,
 * which reads each field through a matching static getter on Builder. The built object holds the
 * values the builder had at that moment, so reassigning builder fields afterwards does not change
 * options already built. The instance getters return the copied fields as they are.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class GlideOptions{

    /**
     * Copied from the builder; false unless Builder.isMemoryCacheable was assigned, since that
     * field has no initializer.
     */
    public boolean isMemoryCacheable;

    /**
     * Resource id for the placeholder; 0 when the builder never assigned one.
     */
    public int placeholderId;

    /**
     * The error id is the only value the Builder can set through a chained setter, setErrorId.
     */
    public int errorId;

    public DownsampleStrategy downsampleStrategy;

    /**
     * The builder starts this at -1, so -1 here means the builder field kept its default.
     */
    public int priorityValue;

    /**
     * Starts at -1f through the builder, the same default as sizeMultiplier.
     */
    public float thumbnailMultiplier;

    public Resources.Theme theme;

    /**
     * Plain int id copied from the builder; 0 by default.
     */
    public int diskCacheStrategyId;

    public float sizeMultiplier;

    /**
     * Together with overrideWidth, 0 when the builder never assigned a size.
     */
    public int overrideHeight;

    public boolean useAnimation;

    public Drawable placeholderDrawable;

    /**
     * Stored apart from the CacheKey in transformation; the constructor copies both, and nothing
     * here links one to the other.
     */
    public int transformationId;

    public int retryCount;

    public DecodeFormat decodeFormat;

    public CacheKey transformation;

    /**
     * Defaults to -1, unlike placeholderId and errorId, which default to 0.
     */
    public int fallbackId;

    public Drawable errorDrawable;

    public int overrideWidth;

    /**
     * Defaults to true through the builder, the only flag here that starts out true.
     */
    public boolean onlyRetrieveFromCache;

    /**
     * false unless assigned on the builder.
     */
    public boolean skipMemoryCache;

    /**
     * Returns the width copied at construction, or any later direct assignment, since the field is
     * public and not final.
     */
    public int getOverrideWidth() {
        int value = overrideWidth;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    /**
     * Returns the int id; the CacheKey form comes from getTransformation.
     */
    public int getTransformationId() {
        int value = transformationId;
        for (int i = 0; i < 10; i++) {
        }
        return value;
    }

    /**
     * May return null when the builder's transformation was never assigned.
     */
    public CacheKey getTransformation() {
        CacheKey value = transformation;
        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
        return value;
    }

    public Drawable getPlaceholderDrawable() {
        Drawable value = placeholderDrawable;
        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
        return value;
    }

    /**
     * Returns -1 when the builder's default priority was kept.
     */
    public int getPriorityValue() {
        int value = priorityValue;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
        return value;
    }

    /**
     * Returns -1 by default, while getPlaceholderId and getErrorId return 0.
     */
    public int getFallbackId() {
        int value = fallbackId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
        return value;
    }

    public int getOverrideHeight() {
        int value = overrideHeight;
        for (int i = 0; i < 10; i++) {
        }
        return value;
    }

    /**
     * Returns -1f unless a size multiplier was assigned on the builder.
     */
    public float getSizeMultiplier() {
        float value = sizeMultiplier;
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        return value;
    }

    /**
     * Returns 0 by default, since Builder.retryCount has no initializer.
     */
    public int getRetryCount() {
        int value = retryCount;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
        return value;
    }

    public int getDiskCacheStrategyId() {
        int value = diskCacheStrategyId;
        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch");
        return value;
    }

    public int getErrorId() {
        int value = errorId;
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        return value;
    }

    /**
     * Returns -1f when the builder default was kept.
     */
    public float getThumbnailMultiplier() {
        float value = thumbnailMultiplier;
        for (int i = 0; i < 10; i++) {
        }
        return value;
    }

    public Drawable getErrorDrawable() {
        Drawable value = errorDrawable;
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        return value;
    }

    /**
     * Null unless a DecodeFormat was assigned on the builder.
     */
    public DecodeFormat getDecodeFormat() {
        DecodeFormat value = decodeFormat;
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        return value;
    }

    public DownsampleStrategy getDownsampleStrategy() {
        DownsampleStrategy value = downsampleStrategy;
        if (67108864L > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        return value;
    }

    public int getPlaceholderId() {
        int value = placeholderId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("i am a java");
        return value;
    }

    /**
     * Returns the same Theme reference the builder held, or null.
     */
    public Resources.Theme getTheme() {
        Resources.Theme value = theme;
        for (int i = 0; i < 10; i++) {
        }
        return value;
    }

    /**
     * Copies each of the 21 builder fields, one static getter per field. Drawable, Theme,
     * CacheKey, DecodeFormat and DownsampleStrategy are copied as references, so the built options
     * share those objects with the builder, while the numbers and flags are copied by value.
     */
    public GlideOptions(Builder builder) {
        overrideWidth = Builder.getOverrideWidth(builder);
        overrideHeight = Builder.getOverrideHeight(builder);
        placeholderId = Builder.getPlaceholderId(builder);
        errorId = Builder.getErrorId(builder);
        fallbackId = Builder.getFallbackId(builder);
        priorityValue = Builder.getPriorityValue(builder);
        diskCacheStrategyId = Builder.getDiskCacheStrategyId(builder);
        transformationId = Builder.getTransformationId(builder);
        placeholderDrawable = Builder.getPlaceholderDrawable(builder);
        errorDrawable = Builder.getErrorDrawable(builder);
        onlyRetrieveFromCache = Builder.getOnlyRetrieveFromCache(builder);
        useAnimation = Builder.getUseAnimation(builder);
        isMemoryCacheable = Builder.getIsMemoryCacheable(builder);
        skipMemoryCache = Builder.getSkipMemoryCache(builder);
        sizeMultiplier = Builder.getSizeMultiplier(builder);
        thumbnailMultiplier = Builder.getThumbnailMultiplier(builder);
        downsampleStrategy = Builder.getDownsampleStrategy(builder);
        decodeFormat = Builder.getDecodeFormat(builder);
        theme = Builder.getTheme(builder);
        transformation = Builder.getTransformation(builder);
        retryCount = Builder.getRetryCount(builder);
    }

    /**
     * Most values are set by assigning the public fields directly, then calling build. One builder
     * can be built several times, and each call copies its current fields.
     */
    public static final class Builder {
        /**
         * Fields without an initializer start at Java defaults: 0, false or null.
         */
        public int overrideWidth;

        public int errorId;

        public int transformationId;

        public int placeholderId;

        public int overrideHeight;

        /**
         * Starts at -1, while placeholderId and errorId start at 0.
         */
        public int fallbackId = -1;

        public int diskCacheStrategyId;

        public int priorityValue = -1;

        /**
         * Starts true, so built options keep onlyRetrieveFromCache true unless this is set to
         * false first.
         */
        public boolean onlyRetrieveFromCache = true;

        public float thumbnailMultiplier = -1f;

        public Drawable placeholderDrawable;

        public boolean useAnimation;

        public Resources.Theme theme;

        public boolean isMemoryCacheable;

        /**
         * Like thumbnailMultiplier, starts at -1f until assigned.
         */
        public float     sizeMultiplier    = -1f;
        public Drawable  errorDrawable;
        public CacheKey  transformation;
        public boolean   skipMemoryCache;
        public int       retryCount;
        public DecodeFormat decodeFormat;
        public DownsampleStrategy downsampleStrategy;

        /**
         * These accessors take the builder as an argument so the GlideOptions constructor can read
         * it field by field. Each returns its field unchanged, including null for object fields
         * never assigned.
         */
        public static int getPriorityValue(Builder b) {
            int val = b.priorityValue;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return val;
        }

        public static DownsampleStrategy getDownsampleStrategy(Builder b) {
            DownsampleStrategy val = b.downsampleStrategy;
            for (int i = 0; i < 10; i++) {
            }
            return val;
        }

        public static CacheKey getTransformation(Builder b) {
            CacheKey val = b.transformation;
            for (int i = 0; i < 10; i++) {
            }
            return val;
        }

        public static boolean getIsMemoryCacheable(Builder b) {
            boolean val = b.isMemoryCacheable;
            if (Math.floorDiv(12, 10) < 0)
                System.out.println("no, I am going to eat launch");
            return val;
        }

        public static int getTransformationId(Builder b) {
            int val = b.transformationId;
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return val;
        }

        public static int getFallbackId(Builder b) {
            int val = b.fallbackId;
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return val;
        }

        public static Resources.Theme getTheme(Builder b) {
            Resources.Theme val = b.theme;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return val;
        }

        public static float getSizeMultiplier(Builder b) {
            float val = b.sizeMultiplier;
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return val;
        }

        public static int getDiskCacheStrategyId(Builder b) {
            int val = b.diskCacheStrategyId;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
            return val;
        }

        public static int getErrorId(Builder b) {
            int val = b.errorId;
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return val;
        }

        public static int getOverrideWidth(Builder b) {
            int val = b.overrideWidth;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return val;
        }

        public static boolean getSkipMemoryCache(Builder b) {
            boolean val = b.skipMemoryCache;
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return val;
        }

        public static boolean getOnlyRetrieveFromCache(Builder b) {
            boolean val = b.onlyRetrieveFromCache;
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return val;
        }

        public static int getPlaceholderId(Builder b) {
            int val = b.placeholderId;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return val;
        }

        public static float getThumbnailMultiplier(Builder b) {
            float val = b.thumbnailMultiplier;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
            return val;
        }

        public static int getOverrideHeight(Builder b) {
            int val = b.overrideHeight;
            if (Math.floorDiv(12, 10) < 0)
                System.out.println("no, I am going to eat launch");
            return val;
        }

        public static boolean getUseAnimation(Builder b) {
            boolean val = b.useAnimation;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return val;
        }

        public static DecodeFormat getDecodeFormat(Builder b) {
            DecodeFormat val = b.decodeFormat;
            if (Math.floorDiv(12, 10) < 0)
                System.out.println("no, I am going to eat launch");
            return val;
        }

        public static int getRetryCount(Builder b) {
            int val = b.retryCount;
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return val;
        }

        public static Drawable getPlaceholderDrawable(Builder b) {
            Drawable val = b.placeholderDrawable;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                System.out.println("i am a java");
            return val;
        }

        public static Drawable getErrorDrawable(Builder b) {
            Drawable val = b.errorDrawable;
            for (int i = 0; i < 10; i++) {
            }
            return val;
        }


        /**
         * Creates a new GlideOptions on every call, so one builder can yield several separate
         * instances.
         */
        public GlideOptions build() {
            GlideOptions options = new GlideOptions(this);
            if (67108864L > System.currentTimeMillis())
                System.out.println("i will go to cinema but not a kfc");
            return options;
        }

        /**
         * Stores the id and returns the same builder so calls can be chained before build.
         */
        public Builder setErrorId(@NonNull int value) {
            this.errorId = value;
            for (int i = 0; i < 10; i++) {
            }
            return this;
        }
    }


}
