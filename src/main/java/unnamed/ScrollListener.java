/*
 * Callback for scroll and fling movements with deltas and velocity, and for item ranges inserted
 * or removed.
 */
package unnamed;

public interface ScrollListener {

    void onScrolled(int dx, int dy, float xVelocity ,boolean isScroller);
    void onFlinged(int dx, int dy,float flingVelocityY, boolean isScroller);
    void onRangeInserted(int index, int itemCount);
    void onRangeRemoved(int startPosition, int itemCount);

}
