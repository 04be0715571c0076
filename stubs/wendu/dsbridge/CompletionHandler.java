// Stand-in for DSBridge (wendu.dsbridge), the JavaScript bridge, not served here: the handler through
// which a bridged call returns to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {

    /**
     * DSBridge's interface also has complete(T) and setProgressData(T); this stub declares only
     * complete().
     */
    void complete();
}
