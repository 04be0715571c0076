/*
 * Logging interface with one method per log level, each taking a tag and a message.
 */
package unnamed;

public interface Logger5 {

    void i(String tag, String message);

    void wtf(String tag, String message);

    void d(String tag, String message);

    void e(String tag, String message);

    void v(String tag, String message);

    void w(String tag, String message);

}
