/*
 * Base chart renderer with helpers that fill a Path with a translucent colour or a Drawable. On
 * API 18 and above both clip the canvas to the path, draw, then restore the saved canvas state.
 * Below that level a colour fill draws the path with the shared render paint, and a drawable fill
 * throws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

public abstract class PathFillRenderer extends DataRenderer {
    public PathFillRenderer(ScaleAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /**
     * Example: fillColor 0xFF3366CC with alpha 128 gives 0x803366CC.
     */
    public void fillPathWithAlpha(Canvas canvas, Path path, int fillColor, int alpha) {
        // Keep the RGB part of the colour and replace its alpha byte
        int color = fillColor & 16777215 | alpha << 24;
        // The clip is confined to the saved state; restoreToCount removes it so later drawing is
        // not clipped.
        if (this.isApi18OrHigher()) {
            int save = canvas.save();
            canvas.clipPath(path);
            canvas.drawColor(color);
            canvas.restoreToCount(save);
        } else {
            // The render paint is shared with other drawing, so its style and colour are saved and
            // put back afterwards.
            Paint.Style previousStyle = this.renderPaint.getStyle();
            int previousColor = this.renderPaint.getColor();
            this.renderPaint.setStyle(Paint.Style.FILL);
            this.renderPaint.setColor(color);
            canvas.drawPath(path, this.renderPaint);
            this.renderPaint.setColor(previousColor);
            this.renderPaint.setStyle(previousStyle);
        }
    }

    public final boolean isApi18OrHigher() {
        return ChartUtils.getSdkInt() >= 18;
    }

    public void fillPathWithDrawable(Canvas canvas, Path path, Drawable drawable) {
        if (this.isApi18OrHigher()) {
            int save = canvas.save();
            canvas.clipPath(path);
            // The drawable spans the whole content area; the clip limits what shows to the path.
            drawable.setBounds((int)this.viewPortHandler.contentLeft(), (int)this.viewPortHandler.contentTop(), (int)this.viewPortHandler.contentRight(), (int)this.viewPortHandler.contentBottom());
            drawable.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            throw new RuntimeException("Fill-drawables not (yet) supported below API level 18, this code was run on API level " + ChartUtils.getSdkInt() + ".");
        }
    }
}
