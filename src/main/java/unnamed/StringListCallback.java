/*
 * Callback that receives a config result together with a list of strings.
 */
package unnamed;

import java.util.List;

public interface StringListCallback {
    void onResult(ConfigResult configResult, List<String> list);
}
