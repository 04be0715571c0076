package unnamed;

/**
 * An animator an indicator controller creates and starts.
 */
public interface Animator3 {
}
