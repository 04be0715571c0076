// Stand-in for the maker's ad core: the award bean that the backend's award request is read into
// (no one reads its fields).
package com.xiang.yun.major.adcore.web.net;

public class Award {
}
