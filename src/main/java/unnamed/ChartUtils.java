package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ChartUtils {

    /** calculates the approximate width of a text, depending on a demo text */
    public static int getTextWidth(Paint paint, String demoText) {
        return (int) paint.measureText(demoText);
    }

    public static int getTextHeight(Paint paint, String demo) {

        Rect r = recycleRect;
        r.set(0, 0, 0, 0);
        paint.getTextBounds(demo, 0, demo.length(), r);

        return r.height();
    }

    /**
     * calculates the font height for the given paint
     */
    public static float getFontHeight(Paint paint) {
        return calcFontHeight(paint, recycleFontMetrics);
    }

    public static float getLineHeight(Paint p) {
        return calcLineHeight(p, recycleFontMetrics);
    }

    public static Rect recycleRect = new Rect();
    public static Paint.FontMetrics recycleFontMetrics = new Paint.FontMetrics();

    public static final double DOUBLE_EPSILON = Double.longBitsToDouble(1L);
    public static final float FLOAT_EPSILON = Float.intBitsToFloat(1);

    public static int minimumFlingVelocity = 50;
    public static int maximumFlingVelocity = 8000;

    public static void initialize(Context context) {
        if (context == null) {
            minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        } else {
            final ViewConfiguration configuration = ViewConfiguration.get(context);
            minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
            metrics = context.getResources().getDisplayMetrics();
        }
    }

    public static int getMinimumFlingVelocity() {
        return minimumFlingVelocity;
    }

    public static int getMaximumFlingVelocity() {
        return maximumFlingVelocity;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * nextUp(double) returns the floating-point value adjacent to d in the
     * direction of positive infinity
     */
    public static double nextUp(final double d) {
        if (d == Double.POSITIVE_INFINITY) {
            return d;
        } else {
            /* Adding +0.0 to handle the case when d == -0.0 */
            final double value = d + 0.0d;
            final long longBits = Double.doubleToRawLongBits(value);
            return value >= 0.0d ? Double.longBitsToDouble(longBits + 1L)
                    : Double.longBitsToDouble(longBits - 1L);
        }
    }

    /**
     * Returns the number of decimal places needed to display the given float.
     * The number of decimal places needed depends on the size of the number
     * (i.e. 100 compared to 0.01).
     *
     * @param f            the float to check
     */
    public static int getDecimals(float f) {

        float v = roundToSignificant(f);

        if (Float.isInfinite(v))
            return 0;

        int numAfterDecimalPoint = (int) Math.ceil(-Math.log10(v));
        return numAfterDecimalPoint + 2;
    }

    public static final int[] POW_10 = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    public static float calcFontHeight(Paint p, Paint.FontMetrics metrics) {
        p.getFontMetrics(metrics);

        return metrics.ascent - metrics.top + metrics.bottom;
    }

    public static float calcLineHeight(Paint p, Paint.FontMetrics metrics) {
        p.getFontMetrics(metrics);
        return metrics.descent - metrics.ascent;
    }

    /**
     * Normalizes the given angle into the range 0 <= angle < 360.
     */
    public static float normalizeAngle(float angle) {

        // shift negative angles into the positive range
        while (angle < 0)
            angle += 360;

        return angle % 360;
    }

    /** Rounds the given number to the next significant number. */
    public static float roundToSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || (number == 0))
            return 0f;

        final float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        final int power = 1 - (int) d;
        final float magnitude = (float) Math.pow(10D, power);

        return (float) Math.round(number * magnitude) / magnitude;
    }

    public static ChartValueFormatter defaultValueFormatter = ChartUtils.createDefaultFormatter();


    /**
     * Returns the default formatter
     */
    public static ChartValueFormatter getDefaultValueFormatter() {
        return defaultValueFormatter;
    }

    /**
     * Creates the default formatter
     */
    public static ChartValueFormatter createDefaultFormatter() {
        return new DefaultValueFormatter(1);
    }

    /**
     * Draws an text String at the specified position.
     */
    public static void drawRotatedText(Canvas c, String text, float x, float y, Paint paint, PooledPointF anchor, float angleDegrees) {

        float drawOffsetX = 0f;
        float drawOffsetY = 0f;

        Paint.Align originalTextAlign = paint.getTextAlign();
        float fontSize = paint.getFontMetrics(fontMetricsBuffer);

        paint.getTextBounds(text, 0, text.length(), textBoundsBuffer);

        drawOffsetX -= textBoundsBuffer.left;


        drawOffsetY += -fontMetricsBuffer.ascent;

        paint.setTextAlign(Paint.Align.LEFT);

        if (angleDegrees != 0) {

            // Move the text drawn point to the origin
            drawOffsetX -= textBoundsBuffer.width() * 0.5f;
            drawOffsetY -= fontSize * 0.5f;

            if (anchor.x != 0.5f || anchor.y != 0.5f) {

                // Offset the pivot point from the center
                //  to the point of the original unrotated bounding box specified by the anchor.
                //    (This will rotate it around this point)
                float transOffsetX = anchor.x - 0.5f;
                float transOffsetY = anchor.y - 0.5f;

                // The bounding box of the rotated object (may have changed size)
                PooledPointF rotatedSize = calcRotatedSizeDegrees(textBoundsBuffer.width(), fontSize, angleDegrees);

                x -= rotatedSize.x * transOffsetX;
                y -= rotatedSize.y * transOffsetY;

                PooledPointF.recycle(rotatedSize);
            }

            c.save();

            // Set the translate position to the desired draw point
            c.translate(x, y);

            c.rotate(angleDegrees);
            c.drawText(text, drawOffsetX, drawOffsetY, paint);

            c.restore();
        } else {

            if (anchor.x != 0 || anchor.y != 0) {
                // Move the text drawn point from the origin
                // with the desired alignment offset.

                drawOffsetX -= textBoundsBuffer.width() * anchor.x;
                drawOffsetY -= fontSize * anchor.y;
            }

            // Move the draw point to the desired origin
            drawOffsetX += x;
            drawOffsetY += y;

            c.drawText(text, drawOffsetX, drawOffsetY, paint);
        }

        paint.setTextAlign(originalTextAlign);
    }

    /** Draws the drawable centered on the given point. */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {

        PooledPointF drawOffset = PooledPointF.obtain(0f, 0f);
        drawOffset.x = x - width / 2;
        drawOffset.y = y - height / 2;

        drawable.copyBounds(drawableBoundsRect);

        int left = drawableBoundsRect.left;
        int top = drawableBoundsRect.top;
        drawable.setBounds(left, top, left + width, top + height);

        int saveId = canvas.save();
        // translate to the correct position and draw
        canvas.translate(drawOffset.x, drawOffset.y);
        drawable.draw(canvas);
        canvas.restoreToCount(saveId);
    }

    /**
     * Returns a recyclable PooledPointF holding the width and height a given text occupies.
     */
    public static PooledPointF calcTextSize(Paint paint, String demoText) {

        PooledPointF result = PooledPointF.obtain(0f, 0f);
        measureTextInto(paint, demoText, result);

        return result;
    }

    public static Rect calcTextRect = new Rect();

    /**
     * Sets the size a given text occupies in the result.
     */
    public static void measureTextInto(Paint p, String demoText, PooledPointF result) {
        final Rect r = calcTextRect;
        r.set(0, 0, 0, 0);
        p.getTextBounds(demoText, 0, demoText.length(), r);
        result.x = r.width();
        result.y = r.height();
    }

    /** Writes the point at the given distance and angle (in degrees) from center into outputPoint. */
    public static void calculatePosition(PooledPointF center, float dist, float angle, PooledPointF outputPoint) {
        outputPoint.x = (float) (center.x + dist * Math.cos(Math.toRadians(angle)));
        outputPoint.y = (float) (center.y + dist * Math.sin(Math.toRadians(angle)));
    }

    public static PooledPointF calcRotatedSizeDegrees(float width, float height, float varAngleDegrees) {
        return calcRotatedSize(width, height, varAngleDegrees * 0.017453292f);
    }

    public static PooledPointF calcRotatedSize(float width, float height, float varAngleRadians) {

        double angle = varAngleRadians;
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);

        float v1x = width * (float) cos;
        float v2x = height * (float) sin;

        float v1y = width * (float) sin;
        float v2y = height * (float) cos;

        // Abs components
        float new1 = Math.abs(v1x) + Math.abs(v2x);
        float new2 = Math.abs(v1y) + Math.abs(v2y);

        return PooledPointF.obtain(new1, new2);
    }

    public static void clearOpposingVelocity(MotionEvent event, VelocityTracker velocityTracker) {
        velocityTracker.computeCurrentVelocity(1000, getMaximumFlingVelocity());
        int pointerDownId = event.getPointerId(event.getActionIndex());
        float velocityX = velocityTracker.getXVelocity(pointerDownId);
        float velocityY = velocityTracker.getYVelocity(pointerDownId);

        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == event.getActionIndex()) continue;
            int nextPointerId = event.getPointerId(i);
            if (velocityX * velocityTracker.getXVelocity(nextPointerId) + velocityY * velocityTracker.getYVelocity(nextPointerId) < 0) {
                velocityTracker.clear();
                return;
            }
        }
    }

    public static Rect drawableBoundsRect = new Rect();

    public static DisplayMetrics metrics;

    @SuppressLint("NewApi")
    public static void postInvalidate(View view) {
        if(getSdkInt() >= 16)
            view.postInvalidateOnAnimation();
        else
            view.postInvalidateDelayed(10);
    }

    public static float convertDpToPixel(float dp) {
        if (metrics == null) {
            return dp;
        }
        return dp * metrics.density;
    }

    public static Rect textBoundsBuffer = new Rect();
    public static Paint.FontMetrics fontMetricsBuffer = new Paint.FontMetrics();
}
