/*
 * A single callback passes in a list iterator over the contents that come before this one in its
 * group.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Content that takes over the contents before it in its group, such as a repeater copying them.
 */
public interface Content {
    void setContents(ListIterator<Node> contentsBefore);
}
