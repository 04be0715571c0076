/*
 * Describes int arrays to a tagged array factory: it creates them by length, measures them by
 * their length, and reports the tag IntegerArrayPool and a count of 4.
 */
package unnamed;

public final class IntegerArrayPool implements TaggedArrayFactory<int[]> {
    @Override // unnamed.TaggedArrayFactory
    public int getLength(int[] array) {
        return array.length;
    }

    @Override // unnamed.TaggedArrayFactory
    public int[] newArray(int length) {
        return new int[length];
    }

    @Override // unnamed.TaggedArrayFactory
    public String getTag() {
        return "IntegerArrayPool";
    }

    @Override // unnamed.TaggedArrayFactory
    public int getCount() {
        return 4;
    }
}
