package unnamed;

/** The proxy through which the app reaches FileDownloader's download service. */
public interface Delegate {
}
