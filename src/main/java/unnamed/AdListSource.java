/*
 * requestAds takes no config or keys of its own, so they reach the source through setConfig and
 * setKeys beforehand.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * Builds the ranked list of a position's ads, with their loaders, from the position's config.
 */
public interface AdListSource {

    void setConfig(PositionConfigBean config);

    void setKeys(String posId, String adKey);

    void requestAds(AdListCallback<List<AdItem>> callback);
}
