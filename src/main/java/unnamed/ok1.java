package unnamed;

/**
 * A function of one argument (Kotlin's Function1).
 */
public interface ok1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
