/*
 * Keeps the application and every registered module in static fields shared app-wide; register
 * appends a module and at once calls its onCreate with the stored application, so init must run
 * first.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's modules: each one registered is started with the application.
 */
public class ModuleRegistry {
    public static Application application;
    public static final List<Module> modules = new ArrayList<>();

    public interface Module {
        void onCreate(Application app);
    }

    public static void init(Application app) {
        application = app;
    }

    public static void register(Module module) {
        modules.add(module);
        module.onCreate(application);
    }
}
