// Stand-in for the maker's ad core (com.xiang.yun.major.adcore, not served): the kinds of ad a loader serves.
package com.xiang.yun.major.adcore.global;

public enum AdSourceType {
    ERROR,
    SPLASH,
    INTERSTITIAL,
    REWARD_VIDEO,
    FEED
}
