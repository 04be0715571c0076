package unnamed;

/**
 * A type parameter as the descriptor visitor sees it.
 */
public interface TypeParameter2 extends TypeParameter {
}
