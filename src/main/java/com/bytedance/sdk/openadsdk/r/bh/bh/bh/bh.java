/*
 * Adapts a DrawVideoListener to the Bridge interface, mapping event 171101 to onClick and 171102
 * to onClickRetry; other types dispatch nothing. With a non-null listener every call ends in the
 * empty bh hook, and call returns null in all cases.
 */
package com.bytedance.sdk.openadsdk.r.bh.bh.bh;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import unnamed.ValueSetBuilder;

/**
 * Draw视频点击事件的回调Bridge
 */
public class bh implements Bridge {
    private final TTDrawFeedAd.DrawVideoListener h;
    private ValueSet bh;

    public bh(TTDrawFeedAd.DrawVideoListener listener) {
        this.h = listener;
        this.bh = ValueSetBuilder.EMPTY;
    }

    @Override
    public <T> T call(int type, ValueSet args, Class<T> valueType) {
        // A null listener returns early, before the hook runs.
        if (h == null) {
            return null;
        }
        switch (type) {
            case 171101: {
                h.onClick();
                break;
            }
            case 171102: {
                h.onClickRetry();
                break;
            }
        }
        bh(type, args, valueType);
        return null;
    }

    @Override
    public ValueSet values() {
        return bh;
    }

    /**
     * 调用结束
     */
    public void bh(int type, ValueSet args, Class valueType) {
    }
}
