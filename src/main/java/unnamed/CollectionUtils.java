/*
 * Static helpers that create hash-based collections pre-sized for an expected element count,
 * shrink read-only lists, add only non-null elements, and map elements to their iteration
 * positions. The three newXWithExpectedSize factories all size their tables through
 * expectedCapacity.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectionUtils {
    @NotNull
    public static final <K, V> HashMap<K, V> newHashMapWithExpectedSize(int expectedSize) {
        return new HashMap<>(expectedCapacity(expectedSize));
    }

    public static final <T> void addIfNotNull(@NotNull Collection<T> collection, @Nullable T element) {
        // A null collection throws, while a null element is simply skipped.
        Intrinsics.checkNotNullParameter(collection, "<this>");
        if (element != null) {
            collection.add(element);
        }
    }

    @NotNull
    public static final <E> HashSet<E> newHashSetWithExpectedSize(int expectedSize) {
        return new HashSet<>(expectedCapacity(expectedSize));
    }

    @NotNull
    public static final <E> LinkedHashSet<E> newLinkedHashSetWithExpectedSize(int expectedSize) {
        return new LinkedHashSet<>(expectedCapacity(expectedSize));
    }

    @NotNull
    public static final <T> List<T> optimizeReadOnlyList(@NotNull ArrayList<T> arrayList) {
        List<T> mutableListOf;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        // Empty and single-element lists are replaced by immutable Kotlin lists. Only a list of
        // two or more elements is returned as the same mutable ArrayList, after its backing array
        // is trimmed.
        switch (arrayList.size()) {
            case 0:
                mutableListOf = CollectionsKt.emptyList();
                break;
            case 1:
                mutableListOf = CollectionsKt.listOf(CollectionsKt.first(arrayList));
                break;
            default:
                arrayList.trimToSize();
                mutableListOf = arrayList;
                break;
        }
        return mutableListOf;
    }

    /**
     * Returns a capacity that holds expectedSize entries under the default 0.75 load factor
     * without resizing. Below 3 it gives 3; otherwise it adds a third plus one, e.g. 9 gives 9 + 3
     * + 1 = 13, and 13 * 0.75 = 9.75 covers 9 entries.
     */
    public static final int expectedCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return 3;
        }
        return expectedSize + (expectedSize / 3) + 1;
    }

    @NotNull
    public static final <K> Map<K, Integer> toIndexMap(@NotNull Iterable<? extends K> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Map<K, Integer> linkedHashMap = new LinkedHashMap<>();
        int i = 0;
        for (K element : iterable) {
            // A duplicate element overwrites its earlier value, so it maps to its last index but
            // keeps its first insertion position; e.g. [a, b, a] gives {a=2, b=1}.
            linkedHashMap.put(element, Integer.valueOf(i));
            i++;
        }
        return linkedHashMap;
    }


}
