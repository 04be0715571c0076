/*
 * Wraps a completion handler as a no-argument Kotlin function. Each invoke hands the handler to
 * BridgeCallbacks.complete and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import wendu.dsbridge.CompletionHandler;

public final class CompletionInvoker implements Function0 {
  public final CompletionHandler handler;

  public CompletionInvoker(CompletionHandler handler) {
    this.handler = handler;
  }

  @Override
  public final Object invoke() {
    BridgeCallbacks.complete(this.handler);
    return null;
  }
}
