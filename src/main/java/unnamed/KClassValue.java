/*
 * Exposes the Kotlin type that a class literal stands for, never null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A class literal as an annotation argument: the type it denotes.
 */
public interface KClassValue {
    @NotNull
    KotlinType2 getType();
}
