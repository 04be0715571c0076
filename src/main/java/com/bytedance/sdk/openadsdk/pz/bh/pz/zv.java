/*
 * Turns a TTCustomController into a ValueSet whose twelve entries, keyed 262101 to 262112, are all
 * ValueGetter callbacks, so nothing is read from the controller until a consumer calls get on an
 * entry. Each getter forwards to one controller method. The location entry goes one step further
 * and converts the controller's location through pz.bh on every read.
 */
package com.bytedance.sdk.openadsdk.pz.bh.pz;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTCustomController;

import unnamed.ValueSetBuilder;

/**
 * 将TTCustomController转换为ValueSet
 */
public class zv {

    public static final ValueSet bh(final TTCustomController controller) {
        ValueSetBuilder result = ValueSetBuilder.create();
        // A null controller returns null, and the AdConfig conversion checks for a null controller
        // before calling here.
        if (controller == null) {
            return null;
        }
        result.putObject(262101, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return controller.isCanUseLocation();
            }
        });
        // Each read builds a fresh location ValueSet, and it yields null when the controller
        // returns no location, because pz.bh returns null for a null provider.
        result.putObject(262102, new ValueSet.ValueGetter<ValueSet>() {
            @Override
            public ValueSet get() {
                return pz.bh(controller.getTTLocation());
            }
        });
        result.putObject(262103, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return controller.alist();
            }
        });
        result.putObject(262104, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return controller.isCanUsePhoneState();
            }
        });
        // The identifier getters return whatever the controller supplies, including null, with no
        // default applied here.
        result.putObject(262105, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                return controller.getDevImei();
            }
        });
        result.putObject(262106, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return controller.isCanUseWifiState();
            }
        });
        result.putObject(262107, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                return controller.getMacAddress();
            }
        });
        result.putObject(262108, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return controller.isCanUseWriteExternal();
            }
        });
        result.putObject(262109, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                return controller.getDevOaid();
            }
        });
        result.putObject(262110, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return controller.isCanUseAndroidId();
            }
        });
        // Key 262112 holds the Android ID string, and 262111 below holds the record-audio
        // permission flag.
        result.putObject(262112, new ValueSet.ValueGetter<String>() {
            @Override
            public String get() {
                return controller.getAndroidId();
            }
        });
        result.putObject(262111, new ValueSet.ValueGetter<Boolean>() {
            @Override
            public Boolean get() {
                return controller.isCanUsePermissionRecordAudio();
            }
        });
        return result.build();
    }
}
