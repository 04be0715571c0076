/*
 * Keeps the count in a public field of one shared instance, reached through getInstance; it starts
 * at zero.
 */
package unnamed;

/**
 * The count of the user's operations that the ad server is told with the global config request.
 */
public class OperationCounter {
    private static final OperationCounter INSTANCE = new OperationCounter();

    public long count;

    public static OperationCounter getInstance() {
        return INSTANCE;
    }

    public long getCount() {
        return count;
    }
}
