/*
 * Gives TypeProjection implementations value equality, hashing and a text form built from their
 * star flag, projection kind and type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionBase implements TypeProjection {
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypeProjection)) return false;

        TypeProjection that = (TypeProjection) o;
        if (this.isStarProjection() != that.isStarProjection()) {
            return false;
        }

        if (this.getProjectionKind() != that.getProjectionKind()) {
            return false;
        }
        if (!this.getType().equals(that.getType())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.getProjectionKind().hashCode();
        if (TypeUtils.isNullableType(this.getType())) {
            // A nullable type contributes the constant 19 instead of its own hash, so with kind
            // hash h every nullable-typed projection of that kind hashes to 31h+19; otherwise a
            // star projection adds 17.
            result = result * 31 + 19;
            return result;
        } else {
            result = result * 31 + (this.isStarProjection() ? 17 : this.getType().hashCode());
            return result;
        }
    }

    @Override
    public String toString() {
        // A star projection prints "*", an INVARIANT one prints just the type, and other kinds
        // print the kind, a space, then the type.
        return this.isStarProjection() ? "*" : (this.getProjectionKind() == Variance.INVARIANT ? this.getType().toString() : this.getProjectionKind() + " " + this.getType());
    }
}
