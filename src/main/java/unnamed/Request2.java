package unnamed;

/** One image load into a target. */
public interface Request2 {
    void begin();

    void clear();

    boolean isRunning();

    boolean isComplete();

    boolean isEquivalentTo(Request2 other);
}
