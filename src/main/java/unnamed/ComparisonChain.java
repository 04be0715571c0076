/*
 * Builds a short-circuiting comparison chain. start() returns ACTIVE, and each compare on ACTIVE
 * either stays ACTIVE on a tie or switches to the fixed LESS or GREATER chain. LESS and GREATER
 * then ignore every later comparison. getResult gives the sign of the first non-tie, or 0 if every
 * comparison tied.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public abstract class ComparisonChain {
    public static final ComparisonChain ACTIVE =
            new ComparisonChain() {
                // Keeps only the sign of compareTo: 42 gives GREATER, -7 gives LESS, 0 keeps the
                // chain ACTIVE for the next comparison.
                public ComparisonChain classify(int result) {
                    if (result < 0) {
                        return LESS;
                    } else if (result > 0) {
                        return GREATER;
                    } else {
                        return ACTIVE;
                    }
                }

                @Override
                public ComparisonChain compare(
                        Comparable left, Comparable right) {
                    // compareTo is called on left, so left must not be null while the chain is
                    // still undecided.
                    return classify(left.compareTo(right));
                }

                @Override
                public int getResult() {
                    return 0;
                }
            };

    /**
     * These are assigned after ACTIVE is built, but classify reads them only when compare runs,
     * after class initialisation has finished.
     */
    public static final ComparisonChain LESS = new ComparisonResult(-1);
    public static final ComparisonChain GREATER = new ComparisonResult(1);

    public static ComparisonChain start() {
        return ACTIVE;
    }

    /**
     * Returns the same undecided ACTIVE chain as start().
     */
    public static ComparisonChain equal() {
        return ACTIVE;
    }

    public abstract ComparisonChain compare(Comparable<?> left, Comparable<?> right);

    public abstract int getResult();

    public ComparisonChain() {}

    public static ComparisonChain greater() {
        return GREATER;
    }

    public static ComparisonChain less() {
        return LESS;
    }

    // Chain whose outcome is already decided; further comparisons are ignored
    public static final class ComparisonResult extends ComparisonChain {
        public final int result;

        public ComparisonResult(int result) {
            super();
            this.result = result;
        }

        @Override
        public int getResult() {
            return result;
        }

        @Override
        public ComparisonChain compare(
                @NullableDecl Comparable comparable, @NullableDecl Comparable comparable1) {
            return this;
        }
    }
}
