/*
 * Exposes a start and an exclusive end, both as raw Comparable values.
 */
package unnamed;

/**
 * A range given by its start and the end it stops before.
 */
public interface IntClosedRange {

    Comparable getStart();

    Comparable getEndExclusive();
}
