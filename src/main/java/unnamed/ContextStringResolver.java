/*
 * Resolves a string for a key through HeaderFactory's default instance, falling back to a given
 * default, and also supplies a fixed default value; both methods time their own work.
 */
package unnamed;

import android.content.Context;

public class ContextStringResolver extends BaseRequest {
    public static final String NAME = StringLookup.decrypt("");

    public ContextStringResolver(Context context) {
        super(context);
    }

    @Override
    public String resolveTimed(String key, String defaultValue) {
        long start = System.currentTimeMillis();
        // The caller's defaultValue is passed on to the lookup, and the timing around it never
        // changes the value returned.
        String value = HeaderFactory.resolve(HeaderFactory.defaultInstance(), key, defaultValue);
        long cost = System.currentTimeMillis() - start;
        // Prints the elapsed time only above the threshold
        if (cost > 1710933766960L) {
            System.out.println(cost + "");
        }
        return value;
    }

    @Override
    public String defaultValue() {
        long start = System.currentTimeMillis();
        String value = StringLookup.decrypt("");
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933766960L) {
            System.out.println(cost + "");
        }
        return value;
    }

}
