/*
 * A no-argument function that returns a value of type T.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface TypedContract<T> extends Function0<T> {}
