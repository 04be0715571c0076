/*
 * A static helper that ends a dsbridge call by calling complete on its handler, with no value.
 */
package unnamed;

import wendu.dsbridge.CompletionHandler;

/**
 * Ends a call that the page made through the bridge.
 */
public final class BridgeCallbacks {

    public static void complete(CompletionHandler handler) {
        handler.complete();
    }
}
