// Stand-in for the maker's ad core (com.xiang.yun.major.adcore, not served): one ad network's ids as the
// server configures them.
package com.xiang.yun.major.adcore.ad.loader.config;

public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;

    @Override
    public String toString() {
        return "AdSourceIDConfig{platform=" + platform + ", appId=" + appId + ", appKey=" + appKey + "}";
    }
}
