package unnamed;

/**
 * Checks Kotlin types against each other.
 */
public interface KotlinTypeChecker {
}
