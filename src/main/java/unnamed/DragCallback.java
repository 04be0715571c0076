/*
 * Listener contract for drag and drop in a RecyclerView: a drag starting and ending on one holder,
 * and two items swapping positions.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface DragCallback {

  void onItemDragStart(RecyclerView.ViewHolder dragged, int position);

  void onItemDragEnd(RecyclerView.ViewHolder dragged, int position);

  /** Called when two items swap positions. */
  void onItemMoved(
      RecyclerView.ViewHolder from, int fromPosition, RecyclerView.ViewHolder to, int toPosition);
}
