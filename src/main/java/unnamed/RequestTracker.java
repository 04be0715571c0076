/*
 * Holds the targets tied to a lifecycle and passes start, stop and destroy events on to each one.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker implements LifecycleListener {
    /**
     * The set is backed by a WeakHashMap, so it holds targets only weakly, and a target that
     * nothing else references can drop out of the set without removeRequest.
     */
    public final Set<Target<?>> requests = Collections.newSetFromMap(new WeakHashMap());

    public void removeRequest(@NonNull Target<?> request) {
        this.requests.remove(request);
    }

    public void addRequest(@NonNull Target<?> request) {
        this.requests.add(request);
    }

    @NonNull
    public List<Target<?>> getRequests() {
        return MainThread2.copyNonNull(this.requests);
    }

    @Override
    public void onStart() {
        // The loop runs over the list returned by MainThread2.copyNonNull, not over the weak set
        // itself, whose iterator fails if the set changes during the loop.
        Iterator iterator = MainThread2.copyNonNull(this.requests).iterator();

        while (iterator.hasNext()) {
            Target<?> target = (Target) iterator.next();
            target.onStart();
        }

    }

    @Override
    public void onStop() {
        Iterator iterator = MainThread2.copyNonNull(this.requests).iterator();

        while (iterator.hasNext()) {

            Target<?> target = (Target) iterator.next();
            target.onStop();
        }

    }

    @Override
    public void onDestroy() {
        Iterator iterator = MainThread2.copyNonNull(this.requests).iterator();

        while (iterator.hasNext()) {

            Target<?> target = (Target) iterator.next();
            target.onDestroy();
        }

    }

    public void clearRequests() {
        // Removes every target without calling any lifecycle method on it.
        this.requests.clear();
    }
}
