package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback to notify about the item swipe and drag events. An item is considered 'selected' if
 * it is being dragged or swiped. When it is selected, an implementation can change its appearance
 * to indicate this status. Similarly, when the item is set to its IDLE state again, its appearance
 * should be restored.
 *
 */
public interface ItemSwipeUiCallback {

    /**
     * Called when an item is either dragged or swiped
     *
     * @param viewHolder The ViewHolder which is selected
     * @param actionState The type of action occurred
     */
    void onItemSelected(RecyclerView.ViewHolder viewHolder, int actionState);

    /**
     * Called when either a drag or swipe action is finished. The item is now idle again
     *
     * @param itemViewHolder The ViewHolder which itself, or some of its descendants is now IDLE
     */
    void onItemReleased(RecyclerView.ViewHolder itemViewHolder, int actionState);

    /**
     * Called when an item is swiped
     *
     * @param viewHolder The ViewHolder for the item that was swiped
     */
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction);

    /**
     * 绘制被拖动或滑动的条目
     */
    void onItemDraw(Canvas c, RecyclerView.ViewHolder viewHolder,float dX, float dY, boolean isCurrentlyActive);
}
