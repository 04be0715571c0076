/*
 * Receives one report as a boolean flag plus a text string.
 */
package unnamed;

public interface MessageListener {
    
    void report(boolean positive, final String text);
}
