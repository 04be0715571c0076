/*
 * Contract for code that receives an Activity and a DeliveryCallback to deliver a result of type
 * T.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCallback2<T> {
    void deliver(Activity context, DeliveryCallback<T> callback);
}
