package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus.
 */
public class DataSource2 extends EventBus {
    public static final DataSource2 INSTANCE = new DataSource2();

    public static DataSource2 getInstance() {
        return INSTANCE;
    }
}
