/*
 * An immutable error value: a numeric code and its message, both fixed at construction.
 */
package unnamed;

/**
 * 广告位加载失败的错误：错误码和说明
 */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
