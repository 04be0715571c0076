/*
 * Wraps three server requests in static helpers. Each builds a client for a path from UrlBuilder,
 * one also adds a parameter, and execute hands the result to the caller's IResponse typed as
 * String, JSONObject or Integer.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;

public class ApiRequests {

    /**
     * 请求接口，返回字符串结果
     */
    public static void requestStringConfig(IResponse<String> response) {
        ApiService.getClient(UrlBuilder.path(Strings.decrypt("")))
                .execute(response);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 带参数请求接口，返回 JSON 结果
     */
    public static void requestJsonWithParam(String type, IResponse<JSONObject> response) {
        ApiService.getClient(UrlBuilder.path(Strings.decrypt("")))
                .addParam(Strings.decrypt(""), type)
                .execute(response);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 请求接口，返回整数结果
     */
    public static void requestCount(IResponse<Integer> response) {
        ApiService.getClient(UrlBuilder.path(Strings.decrypt("")))
                .execute(response);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
