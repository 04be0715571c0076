package unnamed;

/**
 * The receiver of a function or property: the dispatch receiver or the extension receiver.
 */
public interface ReceiverParameter {
}
