/*
 * Reports itself ready as soon as init is called. It reads neither the context nor the config and
 * calls initSucceed at once.
 */
package unnamed;

import android.content.Context;

/**
 * The ad SDK's own ad source, registered without app ids under its (hidden) name; it is ready once
 * initialised.
 */
public class LegacyAdSource extends AdSourceBase {
    @Override
    public String getSourceType() {
        return "";
    }

    @Override
    public void init(Context context, AppConfig2 config) {
        initSucceed();
    }
}
