// Stand-in for ByteDance's UROI ad-stats SDK (com.bytedance.uroi, not served): the kinds an ad event
// is told by, with the values the app names.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public class UROIAdEnum {
    public enum ADN {
        bytedance_pangle,
        gdt,
        baidu,
        other
    }

    public enum Channel {
    }

    public enum Operate {
        ad_show,
        ad_click
    }

    public enum UnionType {
        waterfall_target,
        unknown_price
    }
}
