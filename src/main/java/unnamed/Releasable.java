/*
 * Single-method contract for objects that can be released through dispose().
 */
package unnamed;

public interface Releasable {
    void dispose();
}
