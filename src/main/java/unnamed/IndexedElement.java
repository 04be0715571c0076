/*
 * Pairs an Element with an integer index by passing both to IndexedHolder.
 */
package unnamed;

public class IndexedElement extends IndexedHolder<Element> {
    public IndexedElement(int index, Element element) {
        super(index, element);
    }
}
