package unnamed;

/**
 * Marks a type constructor as the type checker sees it.
 */
public interface CapturedResult {
}
