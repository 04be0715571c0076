/*
 * A single method lets a model judge its equivalence with another object, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

/** A model that decides for itself which other models load the same thing. */
public interface CustomEquals {
    boolean isEquivalentTo(@Nullable Object other);
}
