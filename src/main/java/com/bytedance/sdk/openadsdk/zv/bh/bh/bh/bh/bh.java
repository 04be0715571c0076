/*
 * Implements the reward play-again callback by forwarding each onConditionReturn Bundle across a
 * Bridge as a one-element ValueSet under call type 123101.
 */
package com.bytedance.sdk.openadsdk.zv.bh.bh.bh.bh;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import unnamed.ValueSetBuilder;

/**
 * 激励视频再看一个的条件返回回调
 */
public class bh implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {

    private final Bridge bh;

    public bh(Bridge bridge) {
        // Replacing a null bridge with EMPTY_BRIDGE lets onConditionReturn call it without a null
        // check.
        this.bh = bridge == null ? ValueSetBuilder.EMPTY_BRIDGE : bridge;
    }

    @Override
    public void onConditionReturn(Bundle args) {
        ValueSetBuilder params = ValueSetBuilder.createWithCapacity(1);
        params.putObject(0, args);
        bh.call(123101, params.build(), Void.class);
    }
}
