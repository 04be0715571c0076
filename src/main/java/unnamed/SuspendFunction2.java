package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A suspending function of one argument (or a receiver and one argument); its last parameter is the
 * continuation.
 */
public interface SuspendFunction2<P1, P2, R> extends Function2<P1, P2, R> {
}
