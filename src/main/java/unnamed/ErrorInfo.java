/*
 * Response body holding an error's type, its source and its message, mapped by fastjson from
 * snake_case JSON names.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class ErrorInfo extends BaseResponse {

    /**
     * 错误类型
     */
    @JSONField(name = "error_type")
    public String errorType;

    /**
     * 错误来源
     */
    @JSONField(name = "error_src")
    public String errorSrc;


    /**
     * 错误信息
     */
    @JSONField(name = "result_info")
    public String resultInfo;
}
