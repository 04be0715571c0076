package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The visibility of a Java element.
 */
public interface TypeDescriptor {
}
