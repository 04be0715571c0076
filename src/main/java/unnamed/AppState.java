package unnamed;

/**
 * The app's state as the ad and stats code sees it: how often it came to the foreground and the
 * status of the device-id request (3 got, 4 failed).
 */
public class AppState {
    public static final AppState INSTANCE = new AppState();

    public int foregroundCount;
    public int status;

    public static AppState getInstance() {
        return INSTANCE;
    }

    public void onAppForeground() {
        foregroundCount++;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
