// Stand-in for TongDun's device-risk SDK (cn.tongdun.mobrisk, not served): the callback that gets the
// device's risk "black box".
package cn.tongdun.mobrisk;

public interface TDRiskCallback {
    void onEvent(String blackBox);
}
