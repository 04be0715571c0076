/*
 * Immutable two-value tuple with null-aware value equality and a matching hash code.
 */
package unnamed;

public final class Pair2<A, B> {

    public final A first;
    public final B second;

    public Pair2(A a, B b) {
        this.first = a;
        this.second = b;
    }

    public static <A, B> Pair2<A, B> of(A a, B b) {
        return new Pair2(a, b);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {

            return true;
        }
        if (null == o) {
            return false;
        }
        // Requires the exact class, so an object of any other type is never equal to a pair, even
        // if it holds the same two values.
        if (Pair2.class != o.getClass()) {

            return false;
        }
        Pair2 another = (Pair2) o;
        // A null component equals only another null; non-null components are compared with their
        // own equals method.
        if (first == null) {
            if (another.first != null)

                return false;
        } else if (!first.equals(another.first))

            return false;
        if (second == null) {
            if (another.second != null)

                return false;
        } else if (!second.equals(another.second))

            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash is 31*(31*1+h(first))+h(second), with a null component counted as 0; for
        // example, Pair2.of(null, null) hashes to 961, which agrees with equals treating two
        // all-null pairs as equal.
        result = prime * result + ((first == null) ? 0 : first.hashCode());
        result = prime * result + ((second == null) ? 0 : second.hashCode());
        return result;
    }

    public A getFirst() {
        return first;
    }
}
