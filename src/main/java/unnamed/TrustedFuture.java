/*
 * Widens AbstractFuture's protected setException to public, so code outside the future can fail
 * it. The override only delegates to the superclass.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future of the library's own making, whose result or failure its helpers may set.
 */
public abstract class TrustedFuture<V> extends AbstractFuture<V> {

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
