/*
 * Exposes a property's getter as an untyped Object, which may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * A property as its accessors see it.
 */
public interface PropertyDeclaration {
    @Nullable
    Object getGetter();
}
