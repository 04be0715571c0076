/*
 * Receives the result of a position config request: either an error code with its message, or the
 * loaded position config.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * Told the outcome of a position's config request: the position's config, or the error it failed with.
 */
public interface Callback2 {
    void handleError(int errorCode, String errorMsg);

    void onConfigLoaded(PositionConfigBean config);
}
