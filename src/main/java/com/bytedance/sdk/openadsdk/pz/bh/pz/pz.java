/*
 * Converts a LocationProvider into a two-entry ValueSet, with latitude at 262001 and longitude at
 * 262002, and returns null for a null provider.
 */
package com.bytedance.sdk.openadsdk.pz.bh.pz;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;

import unnamed.ValueSetBuilder;

/**
 * 用于Location与ValueSet的转换
 */
public class pz {

    public static final ValueSet bh(LocationProvider provider) {
        ValueSetBuilder result = ValueSetBuilder.create();
        if (provider == null) {
            return null;
        }
        result.putDouble(262001, provider.getLatitude());
        result.putDouble(262002, provider.getLongitude());
        return result.build();
    }
}
