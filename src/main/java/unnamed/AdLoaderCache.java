package unnamed;

import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 广告加载器缓存
 */
public interface AdLoaderCache extends AdCache {
    /**
     * 获取广告加载器
     * @param adId 广告位ID
     */
    AdLoader findAdLoader(String adId);

    /**
     * 从缓存中获取广告加载器
     * @param adId 广告位ID
     * @param adLoader 先前加载器
     */
    AdLoader obtainAdLoader(String adId, @Nullable AdLoader adLoader, boolean filterFailure, boolean filterVideo);

    /**
     * 判断是否存在广告位缓存关系
     */
    boolean hasAdLoader(String adId);

    /**
     * 获取所有的广告加载器
     * @param adId 广告位ID
     */
    AdLoader[] getAdLoaders(String adId, @Nullable AdLoader adLoader, boolean createAvailable);

    /**
     * 添加广告加载器到缓存中
     * @param adId 广告位ID
     * @param adLoader 广告加载器实例
     */
    void addAdLoader(String adId, AdLoader adLoader);

    /**
     * 更新或设置缓存
     * @param adId 广告位ID
     * @param adLoader 广告加载器实例
     */
    void updateAdLoader(String adId, AdLoader adLoader);

    /**
     * 获取缓存中的AdLoader
     * @param adId 广告位ID
     */
    AdLoader getAdLoader(String adId, boolean create);

    /**
     * 广告位缓存状态变化时清理
     * @param type 变化前的状态
     */
    void clearCache(int type);

    /**
     * 获取缓存中的广告加载器数量
     * @param adId 广告位ID
     */
    int getLoaderCount(String adId, boolean includeDeleted);

    boolean isEnabled();

    /**
     * 销毁并移出缓存中的广告加载器
     * @param adId 广告位ID
     * @param adLoader 广告加载器实例
     */
    void releaseLoader(String adId, AdLoader adLoader);

    void removeLoader(String adId, AdLoader adLoader);
}
