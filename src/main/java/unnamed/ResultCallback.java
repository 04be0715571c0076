/*
 * Callback taking one boolean and two string lists in one call.
 */
package unnamed;

import java.util.List;

public interface ResultCallback {
    void onResult(boolean flag, List<String> list, List<String> otherList);
}
