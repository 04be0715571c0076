package unnamed;

import wendu.dsbridge.CompletionHandler;

public final class CompletionCallback implements Function0 {
    public final CompletionHandler callback;

    @Override
    public final Object invoke() {
        BridgeHandlers.handle(callback);
        return null;
    }

    public CompletionCallback(CompletionHandler callback) {
        super();
        this.callback = callback;
    }
}
