/*
 * Declares no methods; NO_SOURCE is a shared constant whose toString gives its name for logs.
 */
package unnamed;

/**
 * Where a declaration comes from.
 */
public interface SourceElement {
    /** The source of a declaration that has none to show. */
    SourceElement NO_SOURCE = new SourceElement() {
        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };
}
