package unnamed;

/**
 * A function of no arguments (Kotlin's Function0).
 */
public interface dk1<R> extends kotlin.jvm.functions.Function0<R> {
}
