/*
 * Packs an AdSlot into a ValueSet keyed by integers in the 260000 range, copying each slot field
 * once at conversion time except the reward name and amount. Those two are stored as ValueGetter
 * callbacks that capture the slot, so they give the slot's values at the moment a reader calls
 * get.
 */
package com.bytedance.sdk.openadsdk.pz.bh.pz;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;

import unnamed.ValueSetBuilder;

/**
 * 用于AdSlot与ValueSet的转换
 */
public class h {

    public static final ValueSet bh(final AdSlot slot) {
        ValueSetBuilder result = ValueSetBuilder.create();
        // A null slot gives null rather than a built set, and the builder created above is
        // dropped.
        if (slot == null) {
            return null;
        }
        result.putString(260001, slot.getAdId());
        result.putString(260002, slot.getCreativeId());
        result.putString(260003, slot.getExt());
        result.putString(260004, slot.getCodeId());
        result.putBoolean(260005, slot.isAutoPlay());
        result.putInt(260006, slot.getImgAcceptedWidth());
        result.putInt(260007, slot.getImgAcceptedHeight());
        result.putFloat(260008, slot.getExpressViewAcceptedWidth());
        result.putFloat(260009, slot.getExpressViewAcceptedHeight());
        result.putBoolean(260010, slot.isSupportDeepLink());
        result.putBoolean(260011, slot.isSupportRenderConrol());
        result.putInt(2600012, slot.getAdCount());
        result.putString(260013, slot.getMediaExtra());
        result.putString(260014, slot.getUserID());
        result.putInt(260015, slot.getOrientation());
        result.putInt(260016, slot.getNativeAdType());
        // The external AB vid and the ad load type are stored as objects exactly as the slot
        // returns them, with no conversion.
        result.putObject(260017, slot.getExternalABVid());
        result.putInt(260018, slot.getAdloadSeq());
        result.putString(260019, slot.getPrimeRit());
        result.putInt(260020, slot.getAdType());
        result.putString(260021, slot.getBidAdm());
        result.putString(260022, slot.getUserData());
        result.putObject(260023, slot.getAdLoadType());
        // The slot parameter is final so that the anonymous getters can keep using it after this
        // method returns.
        result.putObject(260024, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                return slot.getRewardName();
            }
        });
        result.putObject(260025, new ValueSet.ValueGetter<Integer>() {
            @Override
            public Integer get() {
                return slot.getRewardAmount();
            }
        });
        return result.build();
    }
}
