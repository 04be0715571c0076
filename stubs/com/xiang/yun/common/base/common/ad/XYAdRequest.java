// Stand-in for the maker's ad SDK (com.xiang.yun.common.base, not served): a request for one ad position.
package com.xiang.yun.common.base.common.ad;

public class XYAdRequest {
    private final String adId;

    public XYAdRequest(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
