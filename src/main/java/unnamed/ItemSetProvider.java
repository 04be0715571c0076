/*
 * Contract for supplying a non-null set of request factories.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public interface ItemSetProvider {
  @NonNull
  Set<GlideRequestFactory> getItems();
}
