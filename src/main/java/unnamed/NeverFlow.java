/*
 * A Flow that never emits and never completes: collect suspends in awaitCancellation until the
 * collecting coroutine is cancelled, then ends with a CancellationException.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class NeverFlow implements Flow {
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
