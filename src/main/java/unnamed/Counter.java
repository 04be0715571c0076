/*
 * Contract for a running long total that can be added to, incremented and summed.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public interface Counter {
  void add(long value);

  void increment();

  long sum();
}
