package unnamed;

/** The download service proxy used when FileDownloader runs its service in the app's own process. */
public class EnabledDelegate implements Delegate, TraceSettings.TraceEntry {
}
