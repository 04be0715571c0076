/*
 * Holds the transition factory for a builder, defaulting to NoTransition's factory. The self-typed
 * CHILD parameter lets transition() and clone() return the concrete subclass for chaining.
 * Equality and hashing depend only on the factory.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class TransitionBuilder<CHILD extends TransitionBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    public TransitionFactory<? super TranscodeType> transitionFactory = NoTransition.getFactory();

    @NonNull
    public final CHILD transition(@NonNull TransitionFactory<? super TranscodeType> transitionFactory) {
        // Null is rejected here; only a direct write to the public field can leave it null.
        this.transitionFactory = Preconditions.checkNotNull(transitionFactory);
        return self();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TransitionBuilder<?, ?>) {
            TransitionBuilder<?, ?> other = (TransitionBuilder<?, ?>) o;
            return MainThread2.safeEquals(transitionFactory, other.transitionFactory);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transitionFactory != null ? transitionFactory.hashCode() : 0;
    }

    @Override
    public final CHILD clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same factory instance.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            // Object.clone throws this only without Cloneable, which this class implements.
            throw new RuntimeException(e);
        }
    }

    public final TransitionFactory<? super TranscodeType> getTransitionFactory() {
        return transitionFactory;
    }

    public final CHILD self() {
        // The unchecked cast holds only when each subclass passes itself as CHILD.
        return (CHILD) this;
    }
}
