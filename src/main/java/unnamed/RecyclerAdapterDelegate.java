/*
 * Base class for the RecyclerView adapter logic of one item type. Subclasses must create view
 * holders and bind items. All other hooks are optional: they do nothing, report no stable id, or
 * return false.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerAdapterDelegate<T, VH extends RecyclerView.ViewHolder> {

    @NonNull
    public abstract VH createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    public abstract void bind(@NonNull VH holder, @NonNull T item);

    /**
     * With default implementation works like {@see #bind(androidx.recyclerview.widget.RecyclerView.ViewHolder, Object)}.
     */
    public void bindViewHolder(@NonNull VH viewHolder, @NonNull T item, @NonNull List<Object> payloads) {
        // Payloads are ignored by default, so partial updates fall back to a full bind.
        bind(viewHolder, item);
    }

    /**
     * Stable ids support.
     */
    public long getItemId(@NonNull T item) {
        // Returning NO_ID means this delegate offers no stable id for its items unless a subclass
        // overrides this method.
        return RecyclerView.NO_ID;
    }

    public boolean onFailedToRecycleView(@NonNull VH holder) {
        return false;
    }

    public void onViewAttachedToWindow(@NonNull VH holder) {
    }

    public void onViewDetachedFromWindow(@NonNull VH holder) {
    }

    public void onViewRecycled(@NonNull VH holder) {
    }
}
