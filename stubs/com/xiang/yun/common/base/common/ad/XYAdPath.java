// Stand-in for the maker's ad SDK (com.xiang.yun.common.base, not served): the path a page was reached
// by, an id and the source it came from.
package com.xiang.yun.common.base.common.ad;

public class XYAdPath {
    private final String id;
    private final String source;

    public XYAdPath(String id, String source) {
        this.id = id;
        this.source = source;
    }

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }
}
