package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Iterator;

/**
 * An {@code Iterator} which forwards all its method calls to another iterator.
 */
@GwtCompatible
public abstract class DelegatingIterator<T> extends ForwardingObject implements Iterator<T> {
  /** Returns the backing delegate instance that methods are forwarded to. */
  public abstract Iterator<T> delegate();

  @Override
  public boolean hasNext() {
    return delegate().hasNext();
  }

  @CanIgnoreReturnValue
  @Override
  public T next() {
    return delegate().next();
  }
}
