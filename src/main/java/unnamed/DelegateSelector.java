/*
 * Picks its delegate once, when the shared instance is built: an EnabledDelegate if FeatureFlags'
 * enabled field is set, otherwise a DownloadServiceConnection.
 */
package unnamed;

public class DelegateSelector implements Delegate {

    public DelegateSelector() {
    }

    public final Delegate delegate = FeatureFlags.getInstance().enabled ? new EnabledDelegate()
            : new DownloadServiceConnection();

    /**
     * Returns null whenever the flag was off when the instance was built; otherwise it returns the
     * same delegate cast to a TraceEntry.
     */
    public static TraceSettings.TraceEntry getEnabledDelegate() {
        return getInstance().delegate instanceof EnabledDelegate
                ? (TraceSettings.TraceEntry) getInstance().delegate
                : null;
    }

    public static DelegateSelector getInstance() {
        return InstanceHolder.getInstance();
    }

    public static final class InstanceHolder {
        public static final DelegateSelector INSTANCE = new DelegateSelector();

        public static DelegateSelector getInstance() {
            return INSTANCE;
        }
    }
}
