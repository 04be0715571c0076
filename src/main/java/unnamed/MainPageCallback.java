/*
 * Shared function object that casts its argument to String, hands it to MainActivity.handleResult
 * and returns null.
 */
package unnamed;

import com.renrilin.stepaward.module.main.MainActivity;

public final class MainPageCallback implements UnaryFunction {
    public static final MainPageCallback INSTANCE = new MainPageCallback();

    @Override
    public final Object invoke(Object obj) {
        String path = (String) obj;
        MainActivity.handleResult(path);
        return null;
    }
}
