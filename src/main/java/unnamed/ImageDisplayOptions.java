/*
 * Holds the settings for loading and displaying an image: placeholders for the loading, empty and
 * failed states, memory and disk caching, scaling, decoding options, delay, pre- and
 * post-processors, displayer and handler. Values are set on the nested Builder, and build passes
 * the builder to the constructor, which copies each field into final fields through the Builder's
 * static accessors. cloneFrom goes the other way, reading an existing options object through its
 * static accessors so a builder can start from it. Placeholder getters prefer a nonzero resource
 * id over a Drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class ImageDisplayOptions {
    /**
     * Copied from the builder; null makes hasPostProcessor return false.
     */
    public final BitmapProcessor postProcessor;
    /**
     * Expects a non-null builder and reads each field once, so later builder changes do not reach
     * this object. The BitmapFactory.Options is the same instance, though, so changes to its
     * contents are seen by both.
     */
    public ImageDisplayOptions(Builder builder) {
        this.imageResOnLoading = Builder.getImageResOnLoading(builder);
        this.imageResOnEmpty = Builder.getImageResOnEmpty(builder);
        this.imageResOnFail = Builder.getImageResOnFail(builder);
        this.imageOnLoading = Builder.getImageOnLoading(builder);
        this.imageOnEmpty = Builder.getImageOnEmpty(builder);
        this.imageOnFail = Builder.getImageOnFail(builder);
        this.cacheInMemory = Builder.isCacheInMemory(builder);
        this.cacheOnDisk = Builder.isCacheOnDisk(builder);
        this.considerExifParams = Builder.isConsiderExifParams(builder);
        this.imageScaleType = Builder.getImageScaleType(builder);
        this.decodingOptions = Builder.getDecodingOptions(builder);
        this.delayBeforeLoading = Builder.getDelayBeforeLoading(builder);
        this.resetViewBeforeLoading = Builder.isResetViewBeforeLoading(builder);
        this.extraForDownloader = Builder.getExtraForDownloader(builder);
        this.preProcessor = Builder.getPreProcessor(builder);
        this.postProcessor = Builder.getPostProcessor(builder);
        this.displayer = Builder.getDisplayer(builder);
        this.handler = Builder.getHandler(builder);
        this.syncLoading = Builder.isSyncLoading(builder);
    }

    /**
     * These static accessors mirror the instance getters so Builder.cloneFrom can read every
     * field; each throws NullPointerException on a null argument.
     */
    public static boolean isSyncLoading(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.syncLoading;
    }

    public static int getImageResOnLoading(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.imageResOnLoading;
    }

    public static int getImageResOnEmpty(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.imageResOnEmpty;
    }

    public static boolean isCacheInMemory(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.cacheInMemory;
    }

    public static boolean isResetViewBeforeLoading(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.resetViewBeforeLoading;
    }

    public static int getDelayBeforeLoading(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.delayBeforeLoading;
    }

    public static Object getExtraForDownloader(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.extraForDownloader;
    }

    public static BitmapProcessor getPreProcessor(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.preProcessor;
    }

    public static BitmapProcessor getPostProcessor(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.postProcessor;
    }

    public static BitmapFactory.Options getDecodingOptions(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.decodingOptions;
    }

    public static int getImageResOnFail(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.imageResOnFail;
    }

    public static Drawable getImageOnEmpty(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.imageOnEmpty;
    }

    public static ImageScaleType getImageScaleType(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.imageScaleType;
    }

    public static boolean isCacheOnDisk(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.cacheOnDisk;
    }

    public static boolean isConsiderExifParams(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.considerExifParams;
    }

    public static Drawable getImageOnLoading(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.imageOnLoading;
    }

    public static Handler getHandler(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.handler;
    }

    public static BitmapLoadCallback getDisplayer(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.displayer;
    }

    /**
     * Returns a finished ImageDisplayOptions, not a Builder. It holds each Builder default: no
     * placeholders, no caching, IN_SAMPLE_POWER_OF_2 scaling, zero delay and the default
     * displayer.
     */
    public static ImageDisplayOptions newBuilder() {
        return new Builder().build();
    }

    public static Drawable getImageOnFail(ImageDisplayOptions imageDisplayOptions) {
        return imageDisplayOptions.imageOnFail;
    }

    /**
     * Mutable holder of option values; its fields are public and its setters return this, so calls
     * can be chained before build.
     */
    public static class Builder {
        public BitmapProcessor postProcessor;
        /**
         * Zero ids and null drawables mark a placeholder as unset, which is what the has methods
         * of the built options test.
         */
        public Builder() {
            this.imageResOnLoading = 0;
            this.imageResOnEmpty = 0;
            this.imageResOnFail = 0;
            this.imageOnLoading = null;
            this.imageOnEmpty = null;
            this.imageOnFail = null;
            this.cacheInMemory = false;
            this.cacheOnDisk = false;
            this.considerExifParams = false;
            this.imageScaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
            // Each Builder gets its own BitmapFactory.Options, but every options object built from
            // the same builder shares that one instance.
            this.decodingOptions = new BitmapFactory.Options();
            this.delayBeforeLoading = 0;
            this.resetViewBeforeLoading = false;
            this.extraForDownloader = null;
            this.preProcessor = null;
            this.postProcessor = null;
            // Starts from DisplayerFactory's default displayer rather than null.
            this.displayer = DisplayerFactory.defaultDisplayer();
            this.handler = null;
            this.syncLoading = false;
        }

        /**
         * Returns this for chaining; the value reaches the options only when build runs.
         */
        public Builder setConsiderExifParams(boolean consider) {
            this.considerExifParams = consider;
            return this;
        }

        /**
         * Each call creates a new options object from the builder's current values, so one builder
         * can produce several variants over time.
         */
        public ImageDisplayOptions build() {
            return new ImageDisplayOptions(this);
        }
        public BitmapLoadCallback displayer;
        public Object extraForDownloader;
        public ImageScaleType imageScaleType;
        public boolean resetViewBeforeLoading;
        public boolean syncLoading;
        public int delayBeforeLoading;
        public Drawable imageOnEmpty;
        public boolean considerExifParams;
        public int imageResOnFail;
        public Drawable imageOnFail;
        public Handler handler;
        public boolean cacheInMemory;
        public boolean cacheOnDisk;
        public BitmapFactory.Options decodingOptions;
        public int imageResOnEmpty;
        public Drawable imageOnLoading;
        public int imageResOnLoading;
        public BitmapProcessor preProcessor;

        public Builder setCacheOnDisk(boolean cacheInDisk) {
            this.cacheOnDisk = cacheInDisk;
            return this;
        }
        /**
         * Overwrites every builder field from the given options, so values set earlier are lost;
         * call it first and adjust afterwards. Drawables, processors, handler, displayer and
         * decoding options are shared with the source as references.
         */
        public Builder cloneFrom(ImageDisplayOptions imageDisplayOptions) {
            this.imageResOnLoading = ImageDisplayOptions.getImageResOnLoading(imageDisplayOptions);
            this.imageResOnEmpty = ImageDisplayOptions.getImageResOnEmpty(imageDisplayOptions);
            this.imageResOnFail = ImageDisplayOptions.getImageResOnFail(imageDisplayOptions);
            this.imageOnLoading = ImageDisplayOptions.getImageOnLoading(imageDisplayOptions);
            this.imageOnEmpty = ImageDisplayOptions.getImageOnEmpty(imageDisplayOptions);
            this.imageOnFail = ImageDisplayOptions.getImageOnFail(imageDisplayOptions);
            this.cacheInMemory = ImageDisplayOptions.isCacheInMemory(imageDisplayOptions);
            this.cacheOnDisk = ImageDisplayOptions.isCacheOnDisk(imageDisplayOptions);
            this.considerExifParams = ImageDisplayOptions.isConsiderExifParams(imageDisplayOptions);
            this.imageScaleType = ImageDisplayOptions.getImageScaleType(imageDisplayOptions);
            this.decodingOptions = ImageDisplayOptions.getDecodingOptions(imageDisplayOptions);
            this.delayBeforeLoading = ImageDisplayOptions.getDelayBeforeLoading(imageDisplayOptions);
            this.resetViewBeforeLoading = ImageDisplayOptions.isResetViewBeforeLoading(imageDisplayOptions);
            this.extraForDownloader = ImageDisplayOptions.getExtraForDownloader(imageDisplayOptions);
            this.preProcessor = ImageDisplayOptions.getPreProcessor(imageDisplayOptions);
            this.postProcessor = ImageDisplayOptions.getPostProcessor(imageDisplayOptions);
            this.displayer = ImageDisplayOptions.getDisplayer(imageDisplayOptions);
            this.handler = ImageDisplayOptions.getHandler(imageDisplayOptions);
            this.syncLoading = ImageDisplayOptions.isSyncLoading(imageDisplayOptions);
            return this;
        }

        /**
         * A null scale type is stored as is; nothing here checks it.
         */
        public Builder setImageScaleType(ImageScaleType scaleType) {
            this.imageScaleType = scaleType;
            return this;
        }

        /**
         * Static accessors used by the ImageDisplayOptions constructor; a null builder throws
         * NullPointerException.
         */
        public static boolean isCacheOnDisk(Builder builder) {
            return builder.cacheOnDisk;
        }

        public static BitmapLoadCallback getDisplayer(Builder builder) {
            return builder.displayer;
        }

        public static int getImageResOnFail(Builder builder) {
            return builder.imageResOnFail;
        }

        public static boolean isResetViewBeforeLoading(Builder builder) {
            return builder.resetViewBeforeLoading;
        }

        public static ImageScaleType getImageScaleType(Builder builder) {
            return builder.imageScaleType;
        }

        public static boolean isCacheInMemory(Builder builder) {
            return builder.cacheInMemory;
        }

        public static boolean isSyncLoading(Builder builder) {
            return builder.syncLoading;
        }

        public static BitmapProcessor getPreProcessor(Builder builder) {
            return builder.preProcessor;
        }

        public static boolean isConsiderExifParams(Builder builder) {
            return builder.considerExifParams;
        }

        public static Drawable getImageOnFail(Builder builder) {
            return builder.imageOnFail;
        }

        public static int getImageResOnLoading(Builder builder) {
            return builder.imageResOnLoading;
        }

        public static Object getExtraForDownloader(Builder builder) {
            return builder.extraForDownloader;
        }

        public static BitmapFactory.Options getDecodingOptions(Builder builder) {
            return builder.decodingOptions;
        }

        public static Drawable getImageOnLoading(Builder builder) {
            return builder.imageOnLoading;
        }

        public static BitmapProcessor getPostProcessor(Builder builder) {
            return builder.postProcessor;
        }

        public static int getImageResOnEmpty(Builder builder) {
            return builder.imageResOnEmpty;
        }

        public static int getDelayBeforeLoading(Builder builder) {
            return builder.delayBeforeLoading;
        }

        public static Handler getHandler(Builder builder) {
            return builder.handler;
        }

        public static Drawable getImageOnEmpty(Builder builder) {
            return builder.imageOnEmpty;
        }
    }

    /**
     * Returns the raw value, which may be 0 or negative; hasDelayBeforeLoading counts only values
     * above 0 as a delay.
     */
    public int getDelayBeforeLoading() {
        return this.delayBeforeLoading;
    }

    /**
     * True if either a Drawable or a nonzero resource id was set for the empty state.
     */
    public boolean hasImageOnEmpty() {
        return (this.imageOnEmpty != null) || (this.imageResOnEmpty != 0);
    }

    /**
     * A nonzero resource id wins over the Drawable. With imageResOnFail 5 and a Drawable set, the
     * drawable for id 5 is loaded from resources. With id 0 the stored Drawable, possibly null, is
     * returned and resources is not touched. An invalid nonzero id makes Resources.getDrawable
     * throw NotFoundException.
     */
    public Drawable getImageOnFail(Resources resources) {
        return imageResOnFail != 0 ? resources.getDrawable(imageResOnFail) : imageOnFail;
    }
    /**
     * 0 means no failure resource id; see getImageOnFail.
     */
    public final int imageResOnFail;
    public final int delayBeforeLoading;
    /**
     * Passed through untouched; this class never reads its contents.
     */
    public final Object extraForDownloader;
    /**
     * Holds DisplayerFactory's default unless the builder's displayer field was replaced.
     */
    public BitmapLoadCallback getDisplayer() {
        return this.displayer;
    }

    public BitmapProcessor getPostProcessor() {
        return this.postProcessor;
    }

    public Handler getHandler() {
        return this.handler;
    }

    public boolean isSyncLoading() {
        return this.syncLoading;
    }

    public boolean isCacheInMemory() {
        return this.cacheInMemory;
    }
    public final boolean resetViewBeforeLoading;
    public final BitmapProcessor preProcessor;

    public ImageScaleType getImageScaleType() {
        return this.imageScaleType;
    }

    /**
     * Same rule as getImageOnFail: the resource id is used when nonzero, otherwise the stored
     * Drawable.
     */
    public Drawable getImageOnEmpty(Resources resources) {
        return this.imageResOnEmpty != 0 ? resources.getDrawable(this.imageResOnEmpty) : this.imageOnEmpty;
    }

    public BitmapProcessor getPreProcessor() {
        return this.preProcessor;
    }
    /**
     * Null unless the builder sets one; this class never posts to it.
     */
    public final Handler handler;
    public final int imageResOnLoading;
    public final int imageResOnEmpty;
    public final Drawable imageOnLoading;
    public final boolean syncLoading;
    /**
     * Mirrors hasImageOnEmpty for the failure state: either a Drawable or a nonzero id is enough.
     */
    public boolean hasImageOnFail() {
        return (this.imageOnFail != null) || (this.imageResOnFail != 0);
    }
    public final boolean cacheInMemory;
    public final boolean cacheOnDisk;
    public final BitmapLoadCallback displayer;

    public boolean isCacheOnDisk() {
        return this.cacheOnDisk;
    }

    /**
     * Loading placeholder, chosen by the same id-first rule as the empty and failure getters.
     */
    public Drawable getImageOnLoading(Resources resources) {
        return this.imageResOnLoading != 0 ? resources.getDrawable(this.imageResOnLoading) : this.imageOnLoading;
    }

    public boolean isResetViewBeforeLoading() {
        return this.resetViewBeforeLoading;
    }

    public Object getExtraForDownloader() {
        return this.extraForDownloader;
    }

    /**
     * Zero and negative delays both count as no delay: -5 and 0 give false, 1 gives true.
     */
    public boolean hasDelayBeforeLoading() {
        return this.delayBeforeLoading > 0;
    }

    /**
     * True when a loading placeholder exists as a Drawable or as a nonzero id.
     */
    public boolean hasImageOnLoading() {
        return (this.imageOnLoading != null) || (this.imageResOnLoading != 0);
    }

    /**
     * Returns the shared instance itself, so changes made through it affect every options object
     * built from the same builder.
     */
    public BitmapFactory.Options getDecodingOptions() {
        return this.decodingOptions;
    }

    /**
     * The default builder leaves the post-processor null, so this is false unless one is supplied.
     */
    public boolean hasPostProcessor() {
        return this.postProcessor != null;
    }

    public boolean hasPreProcessor() {
        return this.preProcessor != null;
    }
    /**
     * False by default; read through shouldConsiderExifParams and the static isConsiderExifParams.
     */
    public final boolean considerExifParams;
    public final Drawable imageOnEmpty;
    public final ImageScaleType imageScaleType;
    public final Drawable imageOnFail;
    /**
     * A fresh Builder supplies a new BitmapFactory.Options here; builder and options hold the same
     * reference.
     */
    public final BitmapFactory.Options decodingOptions;

    public boolean shouldConsiderExifParams() {
        return this.considerExifParams;
    }
}
