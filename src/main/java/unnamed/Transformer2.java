package unnamed;

public interface Transformer2<P, R> extends ok1<P, R> {
}
