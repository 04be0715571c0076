/*
 * Adjusts a TextView's text paint, either to fake bold or to an outline drawn by switching the
 * paint to fill-and-stroke with a chosen stroke width.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewStyles {
    public static void setFakeBold(TextView tv) {
        long startTime = System.currentTimeMillis();
        tv.getPaint().setFakeBoldText(true);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1710933766951L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void setDefaultOutline(TextView tv) {
        long startTime = System.currentTimeMillis();
        // The value 2 is the stroke width passed to Paint.setStrokeWidth, in pixels.
        setOutlineWidth(tv, 2);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1710933766951L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void setOutlineWidth(TextView tv, int outlineWidth) {
        long startTime = System.currentTimeMillis();
        // Negative widths are clamped to 0, which Paint draws as a hairline stroke.
        if (outlineWidth < 0) {
            outlineWidth = 0;
        }
        // The paint change stays in place, so all later text drawn by this TextView keeps the
        // stroke until the paint is reset.
        tv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv.getPaint().setStrokeWidth(outlineWidth);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1710933766951L) {
            System.out.println(elapsedTime + "ms)");
        }
    }
}
