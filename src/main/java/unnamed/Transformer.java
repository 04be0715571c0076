/*
 * Converts chart values to screen pixels and back through a chain of three matrices. The offset
 * matrix shifts and scales value ranges to the content size. Next comes the view port's touch
 * matrix. Last, the value-to-pixel matrix places content inside the chart's margins.
 * prepareMatrixOffset and prepareMatrixValuePx must run before mapping gives chart positions, and
 * again when ranges or margins change. The generate methods fill reusable buffers with entry
 * positions and map them in one pass, while pixelsToValues applies the inverses in reverse order.
 * Buffers and matrices are shared per instance, so a returned array is overwritten by the next
 * call of the same kind.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

/**
 * 坐标系变换器
 * @ClassName Transformer
 */
public class Transformer {

    public Matrix matrixOffset = new Matrix();

    public ViewPortHandler viewPortHandler;

    /**
     * 获取值通过屏幕像素矩阵
     */
    public Matrix matrixValueToPx = new Matrix();

    /**
     * Each generate method owns one buffer, which is reallocated only when the required length
     * changes.
     */
    public float[] barBuffer = new float[1];

    public float[] lineBuffer = new float[1];

    public float[] scatterBuffer = new float[1];

    public float[] candleBuffer = new float[1];

    /**
     * Scratch matrix for pixelsToValues, holding each inverse in turn.
     */
    public Matrix tempMatrix = new Matrix();

    /**
     * Shared two-float scratch for single-point conversions in getPixelForValues and
     * fillValuesByTouchPoint.
     */
    public float[] valuePointBuffer = new float[2];

    public Matrix matrixCombined = new Matrix();

    public Matrix matrixTouch = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    //绘制路径 path变换
    public void transformPath(Path path) {
        // Order matters: offset first, then touch, then value-to-pixel. Matrix transforms do not
        // commute, so swapping steps misplaces the path.
        path.transform(matrixOffset);
        path.transform(viewPortHandler.getMatrixTouch());
        path.transform(matrixValueToPx);
    }

    public void prepareMatrixValuePx(boolean inverted) {
        matrixValueToPx.reset();

        if (!inverted) {
            // Not inverted: the offset matrix already negates y. Translating by chart height minus
            // the bottom offset puts the range start on the content's bottom edge, and larger
            // values rise above it.
            matrixValueToPx.postTranslate(viewPortHandler.offsetLeft(), viewPortHandler.getChartHeight() - viewPortHandler.offsetBottom());
        } else {
            // Inverted: shift by -offsetTop, then flip y. A point the offset matrix put at -h ends
            // at offsetTop + h, so values grow downward from the top edge.
            matrixValueToPx.setTranslate(viewPortHandler.offsetLeft(), -viewPortHandler.offsetTop());
            matrixValueToPx.postScale(1.0f, -1.0f);
        }
    }

    public PointD getPixelForValues(float x, float y) {
        valuePointBuffer[0] = x;
        valuePointBuffer[1] = y;
        pointValuesToPixel(valuePointBuffer);
        // The result holds the mapped numbers by value, so later reuse of the shared buffer does
        // not change it.
        return PointD.obtain(valuePointBuffer[0], valuePointBuffer[1]);
    }

    //值至像素点转换
    public void transformRect(RectF r) {
        matrixOffset.mapRect(r);
        viewPortHandler.getMatrixTouch().mapRect(r);
        matrixValueToPx.mapRect(r);
    }

    public void pointValuesToPixel(float[] pts) {
        matrixOffset.mapPoints(pts);
        viewPortHandler.getMatrixTouch().mapPoints(pts);
        matrixValueToPx.mapPoints(pts);
    }

    public PointD getValuesByTouchPoint(float x, float y) {
        PointD result = PointD.obtain(0.0, 0.0);
        fillValuesByTouchPoint(x, y, result);
        return result;
    }

    public void rectValueToPixelHorizontal(RectF r, float phaseX) {
        //进行相位处理
        r.left *= phaseX;
        r.right *= phaseX;
        //进行矩阵变换
        matrixOffset.mapRect(r);
        viewPortHandler.getMatrixTouch().mapRect(r);
        matrixValueToPx.mapRect(r);
    }

    public float[] generateTransformedValuesLine(LineDataProvider2 dataProvider, float phaseY, int minx, int maxx) {
        // Two floats per index from minx to maxx inclusive: minx 2 and maxx 5 give 8 floats, which
        // is 4 points.
        final int count = (int) ((maxx - minx + 1) * 2);
        if (lineBuffer.length != count) {
            lineBuffer = new float[count];
        }
        float[] valuesBufferLine = lineBuffer;
        for (int a = 0; a < count; a += 2) {
            Entry e = dataProvider.getEntryForIndex(a / 2 + minx);

            if (e != null) {
                valuesBufferLine[a] = e.getX();
                valuesBufferLine[a + 1] = e.getY() * phaseY;
            } else {
                // A missing entry still takes its slot as value (0, 0), which is mapped like any
                // other point.
                valuesBufferLine[a] = 0;
                valuesBufferLine[a + 1] = 0;
            }
        }
        getCombinedMatrix().mapPoints(valuesBufferLine);
        return valuesBufferLine;
    }

    /**
     * Composes offset, then touch, then value-to-pixel into one matrix so a whole buffer is mapped
     * at once. Each call overwrites matrixCombined.
     */
    public Matrix getCombinedMatrix() {
        matrixCombined.set(matrixOffset);
        matrixCombined.postConcat(viewPortHandler.mMatrixTouch);
        matrixCombined.postConcat(matrixValueToPx);
        return matrixCombined;
    }

    public float[] generateTransformedValuesScatter(ScatterDataProvider2 dataProvider,
                                                    float phaseX, float phaseY,
                                                    int minx, int maxx) {

        // phaseX trims how many points are produced: minx 0, maxx 10 and phaseX 0.5 give (5 + 1) *
        // 2 = 12 floats, which is 6 points.
        int count = ((int) ((maxx - minx) * phaseX) + 1) * 2;

        if (scatterBuffer.length != count) {
            scatterBuffer = new float[count];
        }
        float[] valuesBuffer = scatterBuffer;

        for (int a = 0; a < count; a += 2) {

            Entry e = dataProvider.getEntryForIndex(a / 2 + minx);

            if (e != null) {
                valuesBuffer[a] = e.getX();
                valuesBuffer[a + 1] = e.getY() * phaseY;
            } else {
                valuesBuffer[a] = 0;
                valuesBuffer[a + 1] = 0;
            }
        }
        getCombinedMatrix().mapPoints(valuesBuffer);
        return valuesBuffer;

    }

    public void prepareMatrixOffset(float left, float width, float height, float top) {
        // The scale maps the value span onto the content size. Content width 200 over width 10
        // gives 20, so after the shift by -left, value left + 5 lands at 100.
        float scaleX = (viewPortHandler.contentWidth() / width);
        float scaleY = (viewPortHandler.contentHeight() / height);

        // A zero width or height with non-zero content divides to infinity. Scale 0 then collapses
        // that axis instead of putting infinities into the matrix.
        if (Float.isInfinite(scaleX)) {
            scaleX = 0;
        }

        if (Float.isInfinite(scaleY)) {
            scaleY = 0;
        }

        matrixOffset.reset();
        matrixOffset.postTranslate(-left, -top);
        // y is scaled by a negative factor, and prepareMatrixValuePx builds on that sign when
        // placing content from the bottom or the top.
        matrixOffset.postScale(scaleX, -scaleY);
    }

    public void fillValuesByTouchPoint(float touchX, float touchY, PointD outputPoint) {
        valuePointBuffer[0] = touchX;
        valuePointBuffer[1] = touchY;
        pixelsToValues(valuePointBuffer);
        outputPoint.x = valuePointBuffer[0];
        outputPoint.y = valuePointBuffer[1];
    }

    public float[] generateTransformedValuesCandle(CandleDataProvider dataProvider,
                                                   float phaseX, float phaseY,
                                                   int minx, int maxx) {

        final int count = (int) ((maxx - minx) * phaseX + 1) * 2;

        if (candleBuffer.length != count) {
            candleBuffer = new float[count];
        }
        float[] valuesBufferCandle = candleBuffer;

        for (int a = 0; a < count; a += 2) {

            CandleEntry e = dataProvider.getEntryForIndex(a / 2 + minx);

            if (e != null) {
                valuesBufferCandle[a] = e.getX();
                // Y comes from getHigh rather than getY.
                valuesBufferCandle[a + 1] = e.getHigh() * phaseY;
            } else {
                valuesBufferCandle[a] = 0;
                valuesBufferCandle[a + 1] = 0;
            }
        }

        getCombinedMatrix().mapPoints(valuesBufferCandle);

        return valuesBufferCandle;
    }

    public float[] generateTransformedValuesBar(EntryDataSet dataSet,
                                                float phaseX, float phaseY,
                                                int minx, int maxx) {

        int count = (int) ((maxx - minx) * phaseX + 1) * 2;

        if (barBuffer.length != count) {
            barBuffer = new float[count];
        }
        float[] valuesBufferBar = barBuffer;

        for (int a = 0; a < count; a += 2) {

            Entry e = dataSet.getEntryForIndex(a / 2 + minx);

            if (e != null) {
                valuesBufferBar[a] = e.getX();
                valuesBufferBar[a + 1] = e.getY() * phaseY;
            } else {
                valuesBufferBar[a] = 0;
                valuesBufferBar[a + 1] = 0;
            }
        }

        getCombinedMatrix().mapPoints(valuesBufferBar);

        return valuesBufferBar;
    }

    //像素至点转换
    public void pixelsToValues(float[] pixels) {
        // Undoes pointValuesToPixel by applying the inverses in reverse order: value-to-pixel,
        // then touch, then offset. Each invert call writes into tmp before that inverse maps the
        // points.
        Matrix tmp = tempMatrix;
        tmp.reset();
        matrixValueToPx.invert(tmp);
        tmp.mapPoints(pixels);
        viewPortHandler.getMatrixTouch().invert(tmp);
        tmp.mapPoints(pixels);
        matrixOffset.invert(tmp);
        tmp.mapPoints(pixels);
    }

    public void rectValueToPixelVertical(RectF r, float phaseX) {
        // Vertical counterpart: phaseX scales top and bottom. For example, top 4 and bottom 0 with
        // phaseX 0.5 become 2 and 0 before mapping.
        r.top *= phaseX;
        r.bottom *= phaseX;
        matrixOffset.mapRect(r);
        viewPortHandler.getMatrixTouch().mapRect(r);
        matrixValueToPx.mapRect(r);
    }
}
