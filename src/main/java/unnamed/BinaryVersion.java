/*
 * Represents a version as an array of ints, compares it with the fixed 1.0.7 version, and reads
 * one from a binary stream. The Reader companion decodes a count followed by that many ints, and
 * every constructor path copies the numbers first.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class BinaryVersion extends AppVersion {
    
    @NotNull
    public static final Reader Companion = new Reader(null);
    
    @JvmField
    @NotNull
    public static final BinaryVersion VERSION_1_0_7 = new BinaryVersion(1, 0, 7);
    
    /**
     * Built with no numbers at all.
     */
    @JvmField
    @NotNull
    public static final BinaryVersion INVALID = new BinaryVersion();
    
    public BinaryVersion(@NotNull int... versionArray) {
        // The copy keeps later writes to the caller's array from changing this version.
        super(copyNumbers(versionArray));
    }
    
    // Checks and copies the numbers before they are handed to the superclass.
    private static int[] copyNumbers(int[] input) {
        Intrinsics.checkNotNullParameter(input, "numbers");
        int length = input.length;
        int[] result = new int[length];
        System.arraycopy(input, 0, result, 0, input.length);
        return result;
    }

    public boolean isCompatible() {
        // What counts as compatible is decided by isCompatibleWith in the superclass, with 1.0.7
        // as the reference.
        return isCompatibleWith(VERSION_1_0_7);
    }

    public static final class Reader {

        public Reader() {

        }

        /**
         * Delegates to the no-argument constructor and ignores the marker, so the Companion field
         * can pass null.
         */
        public Reader(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final BinaryVersion read(@NotNull InputStream inputStream) throws IOException {
            Intrinsics.checkNotNullParameter(inputStream, "stream");
            DataInputStream dataInputStream = new DataInputStream(inputStream);
            // DataInputStream reads big-endian ints, and a stream that ends early throws
            // EOFException. For example, the ints 3, 1, 0, 7 give version 1.0.7.
            int intValue = dataInputStream.readInt();
            // The range only counts the iterations and its values are discarded; a count of 0 or
            // below gives an empty range and a version with no numbers.
            Iterable iterableRange = new IntRange(1, intValue);
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableRange, 10));
            Iterator iterator = iterableRange.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                ((IntIterator) iterator).nextInt();
                int i = dataInputStream.readInt();
                Integer valueOfinput = Integer.valueOf(i);
                collection.add(valueOfinput);
            }
            int[] elementsArray = CollectionsKt.toIntArray(collection);
            int[] array = elementsArray;
            int size = elementsArray.length;
            int[] arrayCopy = new int[size];
            System.arraycopy(array, 0, arrayCopy, 0, array.length);
            return new BinaryVersion(arrayCopy);
        }
    }
}
