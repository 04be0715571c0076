package unnamed;

/**
 * A state whose value is completed by a call.
 */
public interface FlowEmitter<T> {
}
