/*
 * Holds the options of one image load in public fields, set through chained setters that return
 * the concrete subtype via self(). Each setter first checks isAutoCloneEnabled. When it is on, the
 * setter reapplies itself to a clone, so the original stays unchanged. apply merges another
 * builder's explicitly set options field by field, and equals and hashCode compare the fields that
 * identify a load.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.Objects;

/**
 * The options of a load (priority, size, caching, scaling, format, placeholder, error and fallback
 * drawables, theme, transformation, thumbnail size), each setter returning the builder's own type.
 * Once auto-clone is enabled, setters change a clone.
 */
public abstract class RequestOptionsBuilder<T extends RequestOptionsBuilder<T>> implements Cloneable {
    /**
     * isPrioritySet records an explicit choice, because a value of NORMAL alone can't show that it
     * was set.
     */
    public Priority priority = Priority.NORMAL;
    public boolean isPrioritySet;
    /**
     * Null until set; apply copies it only when it is non-null.
     */
    public DiskCacheMode diskCacheStrategy;
    /**
     * Stays true unless skipMemoryCache(true) is called; apply can turn it off but never back on.
     */
    public boolean isCacheable = true;
    /**
     * -1 marks no override; isValidOverride decides whether the pair is usable.
     */
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    /**
     * Kept within 0..1 by sizeMultiplier(float); 1 means full size, and apply treats it as unset.
     */
    public float sizeMultiplier = 1f;
    @Nullable
    public Drawable placeholderDrawable;
    @Nullable
    public Drawable errorDrawable;
    /**
     * Set together with transformation by transform, so apply can tell a chosen transformation
     * from the default null.
     */
    public boolean isTransformationSet;
    /**
     * No setter in this class clears it; apply only carries false over.
     */
    public boolean isTransformationAllowed = true;
    /**
     * super.clone copies it, but clone() resets it to false, so the clone changes in place.
     */
    public boolean isAutoCloneEnabled;
    /**
     * 0 counts as unset in apply, as with transformationId and thumbnailMultiplier.
     */
    public int fallbackId;
    public int transformationId;
    public float thumbnailMultiplier;
    @Nullable
    public CacheKey transformation;
    @NonNull
    public Options options = new Options();

    @NonNull
    public T priority(@NonNull Priority priority) {
        // With auto-clone on, the change goes to a fresh clone and this instance is left as it
        // was. The clone has auto-clone off, so the recursive call sets the field. Every setter
        // below follows this pattern.
        if (isAutoCloneEnabled) {
            return clone().priority(priority);
        }
        this.priority = Preconditions.checkNotNull(priority);
        this.isPrioritySet = true;
        return self();
    }

    @NonNull
    public T diskCacheStrategy(@NonNull DiskCacheMode strategy) {
        if (isAutoCloneEnabled) {
            return clone().diskCacheStrategy(strategy);
        }
        this.diskCacheStrategy = Preconditions.checkNotNull(strategy);
        return self();
    }

    @NonNull
    public T skipMemoryCache(boolean skip) {
        if (isAutoCloneEnabled) {
            return clone().skipMemoryCache(skip);
        }
        // Stores the inverse: skip true makes isCacheable false.
        this.isCacheable = !skip;
        return self();
    }

    @NonNull
    public T override(int width, int height) {
        if (isAutoCloneEnabled) {
            return clone().override(width, height);
        }
        // Stored unchecked; isValidOverride judges the pair later.
        this.overrideWidth = width;
        this.overrideHeight = height;
        return self();
    }

    @NonNull
    public T sizeMultiplier(float sizeMultiplier) {
        if (isAutoCloneEnabled) {
            return clone().sizeMultiplier(sizeMultiplier);
        }
        // Bounds are inclusive: 0 and 1 pass, while 1.5 or -0.1 throw. The check also runs on the
        // clone path, because the clone recurses into this method.
        if (sizeMultiplier < 0f || sizeMultiplier > 1f) {
            throw new IllegalArgumentException("sizeMultiplier must be between 0 and 1");
        }
        this.sizeMultiplier = sizeMultiplier;
        return self();
    }

    @NonNull
    public T placeholder(@Nullable Drawable drawable) {
        if (isAutoCloneEnabled) {
            return clone().placeholder(drawable);
        }
        // A null drawable clears the placeholder.
        this.placeholderDrawable = drawable;
        return self();
    }

    @NonNull
    public T error(@Nullable Drawable drawable) {
        if (isAutoCloneEnabled) {
            return clone().error(drawable);
        }
        this.errorDrawable = drawable;
        return self();
    }

    @NonNull
    public T downsample(@NonNull DownsampleStrategy strategy) {
        if (isAutoCloneEnabled) {
            return clone().downsample(strategy);
        }
        // Stored in options under DownsampleStrategy.OPTION.
        options.set(DownsampleStrategy.OPTION, Preconditions.checkNotNull(strategy));
        return self();
    }

    /** Scales to fill the view. */
    @NonNull
    public T centerCrop() {
        // Delegates to optionalCenterCrop, so it only sets the downsample strategy, like
        // centerInside and fitCenter.
        return optionalCenterCrop();
    }

    /** Scales to fit inside the view, never up. */
    @NonNull
    public T centerInside() {
        return optionalCenterInside();
    }

    /** Scales to fit inside the view. */
    @NonNull
    public T fitCenter() {
        return optionalFitCenter();
    }

    /** The priority by its number (see {@link ImageLoadHelper#toPriority}). */
    @NonNull
    public T priorityValue(int value) {
        // Maps the number through ImageLoadHelper.toPriority, then goes through priority, so
        // auto-clone still applies.
        return priority(ImageLoadHelper.toPriority(value));
    }

    /** The disk cache strategy by its number (see {@link ImageLoadHelper#toDiskCacheMode}); an unknown one changes nothing. */
    @NonNull
    public T diskCacheStrategyId(int id) {
        DiskCacheMode mode = ImageLoadHelper.toDiskCacheMode(id);
        // An unknown id returns this builder itself, even with auto-clone on, because no clone is
        // made.
        return mode == null ? self() : diskCacheStrategy(mode);
    }

    @NonNull
    public T format(@NonNull DecodeFormat format) {
        if (isAutoCloneEnabled) {
            return clone().format(format);
        }
        // Stored in options under Downsampler.DECODE_FORMAT.
        options.set(Downsampler.DECODE_FORMAT, Preconditions.checkNotNull(format));
        return self();
    }

    @NonNull
    public T fallback(int resourceId) {
        if (isAutoCloneEnabled) {
            return clone().fallback(resourceId);
        }
        this.fallbackId = resourceId;
        return self();
    }

    @NonNull
    public T theme(@Nullable Resources.Theme theme) {
        if (isAutoCloneEnabled) {
            return clone().theme(theme);
        }
        // A null theme removes the key from options.values instead of storing null.
        if (theme != null) {
            options.set(ThemeOption.THEME, theme);
        } else {
            options.values.remove(ThemeOption.THEME);
        }
        return self();
    }

    @NonNull
    public T transform(@NonNull CacheKey transformation) {
        if (isAutoCloneEnabled) {
            return clone().transform(transformation);
        }
        // Only this setter sets the flag; transformId keeps a separate id and leaves
        // isTransformationSet alone.
        this.transformation = Preconditions.checkNotNull(transformation);
        this.isTransformationSet = true;
        return self();
    }

    @NonNull
    public T transformId(int id) {
        if (isAutoCloneEnabled) {
            return clone().transformId(id);
        }
        this.transformationId = id;
        return self();
    }

    @NonNull
    public T thumbnail(float sizeMultiplier) {
        if (isAutoCloneEnabled) {
            return clone().thumbnail(sizeMultiplier);
        }
        // Not range-checked, unlike sizeMultiplier; 0 counts as unset in apply.
        this.thumbnailMultiplier = sizeMultiplier;
        return self();
    }

    /** Scales to fill the view unless a transformation was already chosen. */
    @NonNull
    public T optionalCenterCrop() {
        // Only sets the downsample strategy through downsample, which handles auto-clone.
        return downsample(DownsampleStrategy.CENTER_OUTSIDE);
    }

    @NonNull
    public T optionalCenterInside() {
        return downsample(DownsampleStrategy.CENTER_INSIDE);
    }

    @NonNull
    public T optionalFitCenter() {
        return downsample(DownsampleStrategy.FIT_CENTER);
    }

    /** Copies the options that were set on {@code o} onto this builder. */
    @NonNull
    public T apply(@NonNull RequestOptionsBuilder<?> o) {
        // With auto-clone on, the merge lands on a clone.
        if (isAutoCloneEnabled) {
            return clone().apply(o);
        }
        // Each field is copied only when o holds a non-default value, so o's unset fields never
        // overwrite this builder. For example, an o with only override(100,200) changes just the
        // two sizes.
        if (o.isPrioritySet) {
            priority = o.priority;
            isPrioritySet = true;
        }
        if (o.diskCacheStrategy != null) {
            diskCacheStrategy = o.diskCacheStrategy;
        }
        // Memory caching and transformation permission only move to false; a later apply can't
        // enable them again.
        if (!o.isCacheable) {
            isCacheable = false;
        }
        // The override is copied only as a valid pair, both sides together.
        if (o.isValidOverride()) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }
        // Because 1 counts as unset, a builder at 0.5 stays at 0.5 when o holds 1.
        if (o.sizeMultiplier != 1f) {
            sizeMultiplier = o.sizeMultiplier;
        }
        if (o.placeholderDrawable != null) {
            placeholderDrawable = o.placeholderDrawable;
        }
        if (o.errorDrawable != null) {
            errorDrawable = o.errorDrawable;
        }
        if (o.isTransformationSet) {
            transformation = o.transformation;
            isTransformationSet = true;
        }
        if (o.transformationId != 0) {
            transformationId = o.transformationId;
        }
        if (o.fallbackId != 0) {
            fallbackId = o.fallbackId;
        }
        if (o.thumbnailMultiplier != 0f) {
            thumbnailMultiplier = o.thumbnailMultiplier;
        }
        if (!o.isTransformationAllowed) {
            isTransformationAllowed = false;
        }
        // Merges o's option values into this builder's options.
        options.putAll(o.options);
        return self();
    }

    @Override
    public T clone() {
        // super.clone copies fields shallowly, so options is replaced with a new Options filled
        // from ours. Drawables and transformation remain shared.
        try {
            T result = (T) super.clone();
            result.options = new Options();
            result.options.putAll(options);
            // Turned off so that setters on the clone change it in place; otherwise every setter
            // would clone again without end.
            result.isAutoCloneEnabled = false;
            return result;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final T self() {
        // Unchecked cast that holds as long as each subclass passes itself as T.
        return (T) this;
    }

    public final boolean isAutoCloneEnabled() {
        return isAutoCloneEnabled;
    }

    @NonNull
    public final Priority getPriority() {
        return priority;
    }

    public final boolean isPrioritySet() {
        return isPrioritySet;
    }

    public final int getOverrideWidth() {
        return overrideWidth;
    }

    public final int getOverrideHeight() {
        return overrideHeight;
    }

    public final boolean isValidOverride() {
        // The validity rule belongs to MainThread2.areValidDimensions.
        return MainThread2.areValidDimensions(overrideWidth, overrideHeight);
    }

    public final float getSizeMultiplier() {
        return sizeMultiplier;
    }

    public final boolean isMemoryCacheable() {
        return isCacheable;
    }

    public final boolean isTransformationSet() {
        return isTransformationSet;
    }

    public final boolean isTransformationAllowed() {
        return isTransformationAllowed;
    }

    @NonNull
    public final Options getOptions() {
        return options;
    }

    @Nullable
    public final Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    @Nullable
    public final Drawable getErrorDrawable() {
        return errorDrawable;
    }

    @Override
    public boolean equals(Object o) {
        // An instance of any subclass compares by these fields alone.
        if (!(o instanceof RequestOptionsBuilder<?>)) {
            return false;
        }
        RequestOptionsBuilder<?> other = (RequestOptionsBuilder<?>) o;
        // Flags, fallbackId, transformation, transformationId and thumbnail size aren't compared,
        // so builders that differ only there are equal.
        return priority == other.priority
                && diskCacheStrategy == other.diskCacheStrategy
                && isCacheable == other.isCacheable
                && overrideWidth == other.overrideWidth
                && overrideHeight == other.overrideHeight
                && Float.compare(sizeMultiplier, other.sizeMultiplier) == 0
                && Objects.equals(placeholderDrawable, other.placeholderDrawable)
                && Objects.equals(errorDrawable, other.errorDrawable)
                && options.equals(other.options);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps the two consistent.
        return Objects.hash(priority, diskCacheStrategy, isCacheable, overrideWidth, overrideHeight,
                sizeMultiplier, placeholderDrawable, errorDrawable, options);
    }
}
