/*
 * A value key that combines a model, a signature, a target size, transformations, resource and
 * transcode classes and options. Equality compares all eight fields. The hash folds the same
 * fields in a fixed order and is memoized in a field. The key cannot be written into a
 * MessageDigest, because updateDigest always throws.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Map;

public class EngineKey implements CacheKey {
    /**
     * Memoized hash, where 0 means not yet computed, so a key whose real hash is 0 recomputes it
     * on every call. toString prints this field, so it shows 0 until hashCode has run.
     */
    public int cachedHash;
    public final Object model;
    public final CacheKey signature;
    public final int width;
    public final int height;
    public final Map<Class<?>, ResourceTransformation<?>> transformations;
    public final Class<?> resourceClass;
    public final Class<?> transcodeClass;
    public final Options options;

    /**
     * Every reference argument passes through Preconditions.checkNotNull, and equals and hashCode
     * then dereference those fields with no null guards; width and height are stored as given.
     */
    public EngineKey(Object model, CacheKey signature, int width, int height, Map<Class<?>, ResourceTransformation<?>> transformations, Class<?> resourceClass, Class<?> transcodeClass, Options options) {
        this.model = Preconditions.checkNotNull(model);
        this.signature = Preconditions.checkNotNull(signature, "Signature must not be null");
        this.width = width;
        this.height = height;
        this.transformations = Preconditions.checkNotNull(transformations);
        this.resourceClass = Preconditions.checkNotNull(resourceClass, "Resource class must not be null");
        this.transcodeClass = Preconditions.checkNotNull(transcodeClass, "Transcode class must not be null");
        this.options = Preconditions.checkNotNull(options);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        // Any object that is not an EngineKey, null included, is unequal; otherwise all eight
        // fields must match.
        if (!(obj instanceof EngineKey)) {
            return false;
        }
        EngineKey engineKey = (EngineKey) obj;
        if (this.model.equals(engineKey.model) && this.signature.equals(engineKey.signature) && this.height == engineKey.height && this.width == engineKey.width && this.transformations.equals(engineKey.transformations) && this.resourceClass.equals(engineKey.resourceClass) && this.transcodeClass.equals(engineKey.transcodeClass) && this.options.equals(engineKey.options)) {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold: with model hash m and signature hash s, the value is 31*m +
        // s after two steps, and each later field is folded in the same way; int overflow wraps
        // silently.
        if (this.cachedHash == 0) {
            this.cachedHash = (this.cachedHash * 31) + this.model.hashCode();
            this.cachedHash = (this.cachedHash * 31) + this.signature.hashCode();
            this.cachedHash = (this.cachedHash * 31) + this.width;
            this.cachedHash = (this.cachedHash * 31) + this.height;
            this.cachedHash = (this.cachedHash * 31) + this.transformations.hashCode();
            this.cachedHash = (this.cachedHash * 31) + this.resourceClass.hashCode();
            this.cachedHash = (this.cachedHash * 31) + this.transcodeClass.hashCode();
            this.cachedHash = (this.cachedHash * 31) + this.options.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Always throws, so these keys cannot contribute bytes to any digest.
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        String str = "EngineKey{model=" + this.model + ", width=" + this.width + ", height=" + this.height + ", resourceClass=" + this.resourceClass + ", transcodeClass=" + this.transcodeClass + ", signature=" + this.signature + ", hashCode=" + this.cachedHash + ", transformations=" + this.transformations + ", options=" + this.options + '}';
        return str;
    }
}
