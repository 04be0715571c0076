/*
 * Abstract base holding four public long values, with no methods.
 */
package unnamed;

public abstract class TimeRange {
    public long firstValue;
    public long secondValue;
    public long thirdValue;
    public long fourthValue;
}
