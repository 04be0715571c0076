/*
 * Every call returns a new, empty CompositeDisposable, so no two screens share one holder.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Makes the holder of a screen's subscriptions, disposed of with the screen.
 */
public class DisposableUtils {
    public static CompositeDisposable create() {
        return new CompositeDisposable();
    }
}
