/*
 * Tries to serve a load from files in the disk data cache. startNext walks cacheKeys in order and
 * builds a DataCacheKey from each key and the helper's source key. It asks the disk cache for a
 * file, and on a hit tries that file's model loaders in turn. The first loader whose load data has
 * a decodable data class gets its fetcher started, with this object as callback. onDataReady and
 * onLoadFailed forward the outcome tagged DATA_DISK_CACHE. The indexes persist, so the next
 * startNext resumes with the next loader or key.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.List;

/**
 * Generates {@link DataFetcher DataFetchers} from cache files that contain the original source
 * unmodified data.
 * 从原始源数据的缓存文件生成{@link DataFetcher DataFetchers}
 */
public class DataCacheGenerator implements DataFetcherGenerator, DataFetcher.DataFetcherCallback<Object> {

    public final List<CacheKey> cacheKeys;
    public final DecodeHelper<?> helper;
    public final DataFetcherGenerator.FetcherReadyCallback callback;
    /**
     * Starts at -1 so the first pre-increment in startNext reads index 0; reaching
     * cacheKeys.size() means no keys remain and startNext returns false.
     */
    public int sourceIndex = -1;
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;

    public volatile ModelLoader.LoadData<?> loadData;
    public File cacheFile;
    /**
     * 原始数据的key
     */
    public CacheKey currentKey;

    public DataCacheGenerator(DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback cb) {
        this(helper.getCacheKeys(), helper, cb);
    }

    public DataCacheGenerator(List<CacheKey> cacheKeys, DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback cb) {
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public boolean startNext() {
        TraceUtil.beginSection("DataCacheGenerator.startNext");
        try {
            // Loops while no file has been found yet or the current file's loaders are used up; a
            // key with no cached file leaves modelLoaders unchanged, so the loop simply moves to
            // the next key.
            while (modelLoaders == null || !hasNextModelLoader()) {
                if(++sourceIndex >= cacheKeys.size()){
                    return false;
                }
                CacheKey sourceId = cacheKeys.get(sourceIndex);//获取到原数据的缓存key
                //根据原数据的缓存key构建一个新的key
                CacheKey originalKey = new DataCacheKey(sourceId, helper.getSourceKey());
                //根据新的key，在磁盘缓存中查找对应的文件
                cacheFile = helper.getDiskCache().get(originalKey);
                if(cacheFile != null){
                    //磁盘中存在该数据
                    this.currentKey = sourceId;//原数据的key
                    modelLoaders = helper.getModelLoaders(cacheFile);
                    modelLoaderIndex = 0;
                }
            }
            //依次尝试可用的加载器，直到有一个开始加载缓存文件
            loadData = null;
            boolean started = false;
            while (!started && hasNextModelLoader()) {
                ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
                loadData = modelLoader.buildLoadData(cacheFile, helper.getWidth(), helper.getHeight() , helper.getOptions());
                // A loader may yield null or a data class the helper cannot decode; the next
                // loader is then tried, and if none fits this call returns false and the next call
                // moves on to the next key.
                if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                    started = true;
                    loadData.fetcher.loadData(helper.getPriority(), this);
                }
            }
            return started;
        } finally {
            TraceUtil.endSection();
        }
    }

    public final boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public void cancel() {
        // The volatile field is read once into a local, so it cannot turn null between the check
        // and the cancel call.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // Reports the original key from cacheKeys, not the derived DataCacheKey used for the disk
        // lookup.
        callback.onDataFetcherReady(currentKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, currentKey);
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        callback.onDataFetcherFailed(currentKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
