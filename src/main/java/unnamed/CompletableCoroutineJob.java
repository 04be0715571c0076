package unnamed;

/**
 * A job that is completed by a call rather than by a coroutine's end.
 */
public interface CompletableCoroutineJob extends CoroutineJob {
}
