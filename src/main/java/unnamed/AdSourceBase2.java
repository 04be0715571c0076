package unnamed;

/**
 * A declaration whose configuration comes from a source.
 */
public interface AdSourceBase2 {
}
