// Stand-in for the ad SDK's bridge interface (com.bykv.vk.openvk, not served): a call by type id with a value set.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int type, ValueSet args, Class<T> valueType);

    ValueSet values();
}
