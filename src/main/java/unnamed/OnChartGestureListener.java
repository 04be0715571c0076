/*
 * Callback for chart touch gestures: start and end events carry the last gesture performed, and
 * the other methods report taps, long press, fling velocities, scale factors and translation
 * deltas.
 */
package unnamed;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener;

public interface OnChartGestureListener {

    void onGestureStarted(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onGestureEnded(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onLongPressed(MotionEvent me);

    void onDoubleTapped(MotionEvent me);

    void onSingleTapped(MotionEvent me);

    void onFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void onScaled(MotionEvent me, float scaleX, float scaleY);

    void onTranslated(MotionEvent me, float dX, float dY);
}
