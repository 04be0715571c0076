/*
 * Gives each enhanced type two parts: the origin, an unwrapped type, and the enhancement, a full
 * Kotlin type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A type that carries an enhancement: the type it was made from and the more precise type that Java annotations
 * give it.
 */
public interface DelegatingTypeNode {
    @NotNull
    UnwrappedType2 getOrigin();

    @NotNull
    KotlinType2 getEnhancement();
}
