/*
 * Provides static helpers that hide, show or detach an Android View. Each helper accepts null and
 * does nothing when the view is null or already in the requested state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils2 {

    public static void hide(View view) {
        long startTime = System.currentTimeMillis();
        // Checking the current visibility first skips setVisibility when nothing would change.
        if ((view == null || view.getVisibility() == View.GONE)) {

        } else {
            // GONE also removes the view from layout, so it takes no space, unlike INVISIBLE.
            view.setVisibility(View.GONE);
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;

        if (elapsedTime > 1710933770106L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void show(View view) {
        long startTime = System.currentTimeMillis();

        // A null view is ignored, so callers need not check before calling.
        if ((view == null || view.getVisibility() == View.VISIBLE)) {

        } else {
            view.setVisibility(View.VISIBLE);
        }

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;

        if (elapsedTime > 1710933770106L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void removeFromParent(View v) {
        long startTime = System.currentTimeMillis();

        // The parent is cast to ViewGroup before removeView, so the view's parent must be a
        // ViewGroup or the cast throws ClassCastException.
        if (v == null || v.getParent() == null) {

        } else {
            ((ViewGroup) v.getParent()).removeView(v);

            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;

            if (elapsedTime > 1710933770106L) {
                System.out.println(elapsedTime + "ms)");
            }
            return;
        }

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;

        if (elapsedTime > 1710933770106L) {
            System.out.println(elapsedTime + "ms)");
        }
    }
}
