package unnamed;

/**
 * Told of a refresh layout's state changes.
 */
public interface OnStateChangedListener {
}
