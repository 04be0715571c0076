// Stand-in for the ad SDK's value set (com.bykv.vk.openvk, not served): values read by integer key.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    long longValue(int key);

    <T> T objectValue(int key, Class<T> type);

    interface ValueGetter<T> {
        T get();
    }
}
