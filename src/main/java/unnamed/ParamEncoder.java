/*
 * Joins a non-null map of string parameters into one encoded string.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * 参数编码
 */
public interface ParamEncoder {
    String encode(@NonNull Map<String, String> params);
}
