// Stand-in for the Umeng share/sign-in SDK: the platforms it signs in through.
package com.umeng.socialize.bean;

/**
 * Only WEIXIN is listed, unlike Umeng's enum of many platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN
}
