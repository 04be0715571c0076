/*
 * Declares access to a loaded value, its class and size, and its release.
 */
package unnamed;

import androidx.annotation.NonNull;

/** A loaded resource with its size, released by recycle(). */
public interface Resource<Z> {
    @NonNull
    Class<Z> getResourceClass();

    @NonNull
    Z get();

    int getSize();

    void recycle();
}
