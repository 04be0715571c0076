/*
 * Holds the parameters of one decode request, set by init, and answers the lookups a decode job
 * makes against the registry of the GlideContext. Load data is built lazily from every loader
 * registered for the model's type, and cache keys are then derived from that load data; both lists
 * stay cached until clear(). Transformations are resolved by exact class first, then by a
 * registered supertype, and otherwise fall back to an identity transformation. clear() drops the
 * request references and resets both caches, so a later init starts with fresh lists.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.DecodeJob;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DecodeHelper<Transcode> {

    /**
     * Filled lazily by getLoadData and meaningful only while isLoadDataSet is true.
     */
    public final List<ModelLoader.LoadData<?>> loadDataList = new ArrayList<>();
    /**
     * Filled lazily by getCacheKeys from the load data and meaningful only while isCacheKeysSet is
     * true.
     */
    public final List<CacheKey> cacheKeys = new ArrayList<>();

    public GlideContext glideContext;
    public Object model;
    public int width;
    public int height;
    public Class<?> resourceClass;
    public DecodeJob.DiskCacheProvider diskCacheProvider;
    public Options options;
    public Map<Class<?>, ResourceTransformation<?>> transformations;
    public Class<Transcode> transcodeClass;
    /**
     * Guard flags showing that the two cached lists are built; only clear() sets them back to
     * false.
     */
    public boolean isLoadDataSet;
    public boolean isCacheKeysSet;
    /**
     * Holds the signature passed to init, not a key taken from the load data.
     */
    public CacheKey sourceKey;
    public Priority priority;
    public DiskCacheMode diskCacheStrategy;
    /**
     * When true and the transformation map is entirely empty, getTransformation throws instead of
     * returning identity.
     */
    public boolean isTransformationRequired;
    public boolean isScaleOnlyOrNoTransform;

    public DecodeHelper() {
    }

    /**
     * Overwrites the request fields but leaves the cached lists and their flags alone, so lists
     * from an earlier request survive until clear() runs.
     */
    public <R> void init(
            GlideContext glideContext,
            Object model,
            CacheKey signature,
            int width,
            int height,
            DiskCacheMode diskCacheStrategy,
            Class<?> resourceClass,
            Class<R> transcodeClass,
            Priority priority,
            Options options,
            Map<Class<?>, ResourceTransformation<?>> transformations,
            boolean isTransformationRequired,
            boolean isScaleOnlyOrNoTransform,
            DecodeJob.DiskCacheProvider diskCacheProvider) {
        this.glideContext = glideContext;
        this.model = model;
        this.sourceKey = signature;
        this.width = width;
        this.height = height;
        this.diskCacheStrategy = diskCacheStrategy;
        this.resourceClass = resourceClass;
        this.diskCacheProvider = diskCacheProvider;
        // Unchecked cast; nothing here checks that R matches Transcode.
        this.transcodeClass = (Class<Transcode>) transcodeClass;
        this.priority = priority;
        this.options = options;
        this.transformations = transformations;
        this.isTransformationRequired = isTransformationRequired;
        this.isScaleOnlyOrNoTransform = isScaleOnlyOrNoTransform;
    }

    public Class<?> getModelClass() {
        // Throws NullPointerException before init or after clear(), because model is null then.
        return model.getClass();
    }

    public ArrayPool getArrayPool() {
        return glideContext.getArrayPool();
    }

    public DiskCacheMode getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public DiskCache getDiskCache() {
        return diskCacheProvider.getDiskCache();
    }

    public Options getOptions() {
        return options;
    }

    public Priority getPriority() {
        return priority;
    }

    public List<ModelLoader<File, ?>> getModelLoaders(File file)
            throws Registry.NoModelLoaderAvailableException {
        return glideContext.getRegistry().getModelLoaders(file);
    }

    // Built once and cached until clear()
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<ModelLoader.LoadData<?>> getLoadData() {
        // The first call builds the list; later calls return the same mutable list instance
        // without asking the registry again.
        if (!isLoadDataSet) {
            isLoadDataSet = true;
            loadDataList.clear();
            // Every loader the registry has for the model's runtime type, in the order the
            // registry returns them.
            List<ModelLoader<Object, ?>> modelLoaders = glideContext.getRegistry().getModelLoaders(model);
            for (int i = 0, size = modelLoaders.size(); i < size; i++) {
                ModelLoader<Object, ?> modelLoader = modelLoaders.get(i);
                ModelLoader.LoadData<?> current =
                        modelLoader.buildLoadData(model, width, height, options);
                // A loader returns null when it cannot handle this model at this size and options;
                // such loaders are skipped, so the list may be empty.
                if (current != null) {
                    loadDataList.add(current);
                }
            }
        }

        return loadDataList;
    }

    /**
     * Matches only each load data's primary source key, never its alternate keys, and builds the
     * load data first if needed.
     */
    public boolean hasLoadDataForKey(CacheKey localKey) {
        List<ModelLoader.LoadData<?>> loadData = getLoadData();
        for (int i = 0, size = loadData.size(); i < size; i++) {
            ModelLoader.LoadData<?> current = loadData.get(i);
            if (current.sourceKey.equals(localKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Yields null when the registry has no path from dataClass through resourceClass to
     * transcodeClass; hasLoadPath depends on that.
     */
    public <Data> LoadPath<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {
        return glideContext.getRegistry()
                .getLoadPath(dataClass, resourceClass, transcodeClass);
    }

    public Class<?> getTranscodeClass() {
        return transcodeClass;
    }

    /**
     * Returns the distinct source and alternate keys of all load data, built once and
     * cached until {@link #clear()}.
     */
    public List<CacheKey> getCacheKeys() {
        // Keys keep their order of first appearance: load data A with source k1 and alternates
        // [k2, k1], then B with source k2, gives [k1, k2].
        if (!isCacheKeysSet) {
            isCacheKeysSet = true;
            cacheKeys.clear();
            List<ModelLoader.LoadData<?>> loadData = getLoadData();
            for (int i = 0, size = loadData.size(); i < size; i++) {
                ModelLoader.LoadData<?> data = loadData.get(i);
                // List.contains compares with equals, so a key shared by several loaders is kept
                // only once.
                if (!cacheKeys.contains(data.sourceKey)) {
                    cacheKeys.add(data.sourceKey);
                }
                for (int j = 0; j < data.alternateKeys.size(); j++) {
                    if (!cacheKeys.contains(data.alternateKeys.get(j))) {
                        cacheKeys.add(data.alternateKeys.get(j));
                    }
                }
            }
        }
        return cacheKeys;
    }

    public boolean isScaleOnlyOrNoTransform() {
        return isScaleOnlyOrNoTransform;
    }

    public <Z> ResourceEncoder<Z> getResultEncoder(Resource<Z> resource) {
        return glideContext.getRegistry().getResultEncoder(resource);
    }

    public <X> FileEncoder<X> getSourceEncoder(X data)
            throws Registry.NoSourceEncoderAvailableException {
        return glideContext.getRegistry().getSourceEncoder(data);
    }

    public <T> Loader<T> getRewinder(T data) {
        return glideContext.getRegistry().getRewinder(data);
    }

    public boolean isResourceEncodable(Resource<?> resource) {
        return glideContext.getRegistry().isResourceEncoderAvailable(resource);
    }

    public CacheKey getSourceKey() {
        return sourceKey;
    }

    public List<Class<?>> getRegisteredResourceClasses() {
        // Uses the model's runtime class, so model must still be set from init.
        return glideContext.getRegistry()
                .getRegisteredResourceClasses(model.getClass(), resourceClass, transcodeClass);
    }

    public boolean hasLoadPath(Class<?> dataClass) {
        return getLoadPath(dataClass) != null;
    }

    // Falls back to the first transformation registered for a supertype
    public <Z> ResourceTransformation<Z> getTransformation(Class<Z> decodedResourceClass) {
        ResourceTransformation<Z> result = (ResourceTransformation<Z>) transformations.get(decodedResourceClass);
        if (result == null) {
            // When several entries are supertypes of the class, the first one in the map's
            // iteration order wins.
            for (Map.Entry<Class<?>, ResourceTransformation<?>> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(decodedResourceClass)) {
                    result = (ResourceTransformation<Z>) entry.getValue();
                    break;
                }
            }
        }
        if (result == null) {
            // Throws only when a transformation is required and the map is empty; a non-empty map
            // without a match still falls back to identity.
            if (transformations.isEmpty() && isTransformationRequired) {
                throw new IllegalArgumentException(
                        "Missing transformation for " + decodedResourceClass + ". If you wish to"
                                + " ignore unknown resource types, use the optional transformation methods.");
            } else {
                return IdentityTransformation.getInstance();
            }
        }
        return result;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Width, height, the two transformation flags and diskCacheProvider are not reset here; the
     * next init overwrites them.
     */
    public void clear() {
        glideContext = null;
        model = null;
        sourceKey = null;
        resourceClass = null;
        transcodeClass = null;
        options = null;
        priority = null;
        transformations = null;
        diskCacheStrategy = null;

        // The lists are emptied in place, so references handed out earlier by getLoadData or
        // getCacheKeys now see empty lists.
        loadDataList.clear();
        isLoadDataSet = false;

        cacheKeys.clear();
        isCacheKeysSet = false;
    }
}
