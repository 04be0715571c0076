/*
 * An abstract backend service that adds two key accessors to BaseRequest; subclasses supply both
 * keys, and the context goes straight to the base.
 */
package unnamed;

import android.content.Context;

/**
 * The base of a backend service whose urls are signed from its net mode's key and its own key.
 */
public abstract class BaseNetController extends BaseRequest {

    public BaseNetController(Context context) {
        super(context);
    }

    public abstract String getNetModeKey();

    public abstract String getStrategyKey();
}
