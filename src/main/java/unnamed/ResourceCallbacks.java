/*
 * Contract for adding and removing ResourceCallback instances, each non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResourceCallbacks {
	void removeCallback(@NonNull ResourceCallback cb);


	void addCallback(@NonNull ResourceCallback cb);

}
