/*
 * ContentObserver that forwards each change notification carrying a non-null URI to a single
 * replaceable listener. Each call prints its elapsed time, but only above a fixed constant.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/**
 * 监听 URI 的变化，并通知给监听器
 */
public class UriChangeObserver extends ContentObserver {

    public UriChangeListener listener;
    public UriChangeObserver(Handler handler) {
        super(handler);
    }

    public void setListener(UriChangeListener newListener) {
        long t0 = System.currentTimeMillis();
        this.listener = newListener;
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1710933769981L) {
            System.out.println(dt + "ms)");
        }
    }

    public interface UriChangeListener {
        void onUriChanged(boolean selfChange, Uri uri);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        long t0 = System.currentTimeMillis();
        super.onChange(selfChange, uri);
        // The listener is read once into a local, so a concurrent setListener cannot null it
        // between the check and the call.
        UriChangeListener current = listener;
        // Notifications without a URI are dropped.
        if (current != null && uri != null) {
            current.onUriChanged(selfChange, uri);
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1710933769981L) {
            System.out.println(dt + "ms)");
        }
    }
}
