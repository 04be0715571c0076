package unnamed;

/** FileDownloader's shared-process service settings. */
public final class TraceSettings {

    /** A proxy that is told when the download service in the app's own process connects. */
    public interface TraceEntry {
    }
}
