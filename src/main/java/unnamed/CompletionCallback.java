/*
 * A no-argument Kotlin function that, when invoked, passes its handler to BridgeCallbacks.complete
 * and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import wendu.dsbridge.CompletionHandler;

public final class CompletionCallback implements Function0 {
    public final CompletionHandler callback;

    @Override
    public final Object invoke() {
        BridgeCallbacks.complete(callback);
        return null;
    }

    public CompletionCallback(CompletionHandler callback) {
        super();
        this.callback = callback;
    }
}
