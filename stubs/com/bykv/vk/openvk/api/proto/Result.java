// Stand-in for the ad SDK's call result (com.bykv.vk.openvk, not served).
package com.bykv.vk.openvk.api.proto;

public interface Result {
    int code();

    boolean isSuccess();

    String message();

    ValueSet values();
}
