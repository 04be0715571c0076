/*
 * Single-method test deciding whether one ad position config item passes the filter.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

public interface PositionFilter {

    /**
     * 广告位过滤器
     * @param position 要校验的广告位
     */
    boolean accept(PositionConfigBean.PositionConfigItem position);
}
