package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Small helpers of the library pieces.
 */
public final class Utils {

    /** An empty queue with room for {@code size} items. */
    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<>(size);
    }
}
