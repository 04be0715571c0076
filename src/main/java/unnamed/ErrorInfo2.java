package unnamed;

/** What a failed load of a resource of type R reports to its listener. */
public interface ErrorInfo2<R> {
}
