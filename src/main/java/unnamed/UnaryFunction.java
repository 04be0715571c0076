package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument lambda, as Kotlin compiles it.
 */
public interface UnaryFunction extends Function1<Object, Object> {
}
