/*
 * Packs an AdConfig into a ValueSet keyed by integers from 261001 to 261015, reading most fields
 * once at conversion time. The last three entries are ValueGetter callbacks instead, so plugin
 * update config, age group and theme status are read from the config each time a getter is called.
 */
package com.bytedance.sdk.openadsdk.pz.bh.pz;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdConfig;

import unnamed.ValueSetBuilder;

/**
 * 用于AdConfig对象和ValueSet对象的转换
 */
public class bh {

    public static final ValueSet bh(final AdConfig config) {
        ValueSetBuilder result = ValueSetBuilder.create();
        // The builder is created before this check, yet a null config yields null, not an empty
        // set.
        if (config == null) {
            return null;
        }
        result.putString(261001, config.getAppId());
        result.putString(261002, config.getAppName());
        result.putBoolean(261003, config.isPaid());
        result.putString(261004, config.getKeywords());
        result.putString(261005, config.getData());
        result.putInt(261006, config.getTitleBarTheme());
        result.putBoolean(261007, config.isAllowShowNotify());
        result.putBoolean(261008, config.isDebug());
        result.putObject(261009, config.getDirectDownloadNetworkType());
        result.putBoolean(261010, config.isUseTextureView());
        result.putBoolean(261011, config.isSupportMultiProcess());
        // A custom controller is nested as its own ValueSet through zv.bh; without one, the key
        // holds null.
        result.putObject(261012,
                config.getCustomController() != null ? zv.bh(config.getCustomController()) : null);
        result.putObject(261013, new ValueSet.ValueGetter<Integer>() {
            @Override
            public Integer get() {
                return config.getPluginUpdateConfig();
            }
        });
        result.putObject(261014, new ValueSet.ValueGetter<Integer>() {
            @Override
            public Integer get() {
                return config.getAgeGroup();
            }
        });
        result.putObject(261015, new ValueSet.ValueGetter<Integer>() {
            @Override
            public Integer get() {
                return config.getThemeStatus();
            }
        });
        return result.build();
    }
}
