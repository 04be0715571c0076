package unnamed;

/**
 * Marks a type that can be given as a type argument.
 */
public interface ArgumentReceiver {
}
