/*
 * Names a one-argument Kotlin function type from P to R, adding no members.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Transformer2<P, R> extends Function1<P, R> {
}
