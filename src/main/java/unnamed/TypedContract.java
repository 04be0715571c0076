package unnamed;

public interface TypedContract<T> extends dk1<T> {}
