package unnamed;

import com.huawei.hms.api.HuaweiApiClient;

/**
 * 华为 HMS Core 客户端连接回调接口
 */
public interface HuaweiClientCallback {
    /**
     * 当 HuaweiApiClient 准备好时的下一步操作
     *
     * @param resultCode 当前结果代码，成功与否
     * @param client     当前 HuaweiApiClient 实例
     */
    void onClientReady(int resultCode, HuaweiApiClient client);
}
