package unnamed;

/**
 * A clause of a select: one of the things it waits on.
 */
public interface SelectClause {
}
