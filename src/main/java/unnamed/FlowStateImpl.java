/*
 * Concrete flow state that acts as both emitter and producer of T, built by passing false to
 * AbstractFlowState.
 */
package unnamed;

public final class FlowStateImpl<T>
  extends AbstractFlowState implements FlowEmitter<T>, FlowProducer<T> {
  protected FlowStateImpl() {
    super(false);
  }
}
