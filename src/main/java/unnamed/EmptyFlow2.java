/*
 * registerSelectClause returns Unit at once and never calls the collector's emit, so no value
 * reaches it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyFlow2 implements SuspendRegistrar {
    @Override
    public Object registerSelectClause(CacheConfig collector, Continuation continuation) {

        return Unit.INSTANCE;
    }
}
