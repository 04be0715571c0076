/*
 * Declares a callback that draws one value of an entry data set at x, y on a canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface ValueDrawer {

    void drawValue(Canvas canvas, EntryDataSet entryDataSet, ViewPortHandler viewPortHandler, float x, float y, Paint paint);
}
