/*
 * Holds an Integer in an IndexedHolder, always passing 1 as the first argument.
 */
package unnamed;

public class IntegerPriorityItem extends IndexedHolder<Integer> {

	public IntegerPriorityItem(final Integer fileInfo) {
        super(1, fileInfo);
	}
}
