/*
 * When the app is created, this fetches the router's init provider and passes it the Application.
 */
package unnamed;

import android.app.Application;

/**
 * The module every app has: it runs the init hook of the routed modules.
 */
public class DefaultModule implements ModuleRegistry.Module {
    @Override
    public void onCreate(Application app) {
        ServiceRouter.getInstance().getInitProvider().onAppCreate(app);
    }
}
