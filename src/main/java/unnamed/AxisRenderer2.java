package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Baseclass of all axis renderers.
 *
 */
public abstract class AxisRenderer2 extends ChartRenderer {

	/**
	 * transformer to transform values to screen pixels and return-verse
	 */
	public Transformer transformer;
	
	/**
	 * paint object for the grid lines
	 */
	public Paint gridPaint;
	
	/**
	 * paint object for the axis lines
	 */
	public Paint axisLinePaint;

	/**
	 * paint used for the labels
	 */
	public Paint labelPaint;


	public Paint limitLinePaint;

	public YAxis2 axis;
	
	public AxisRenderer2(ViewPortHandler viewPortHandler, Transformer trans,
						 YAxis2 axis) {
		super(viewPortHandler);

		this.transformer = trans;
		this.axis = axis;
		
		if (this.viewPortHandler != null) {

			labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

			gridPaint = new Paint();
			gridPaint.setColor(Color.GRAY);
			gridPaint.setStrokeWidth(1f);
			gridPaint.setStyle(Paint.Style.STROKE);
			gridPaint.setAlpha(90);

			axisLinePaint = new Paint();
			axisLinePaint.setColor(Color.BLACK);
			axisLinePaint.setStrokeWidth(1f);
			axisLinePaint.setStyle(Paint.Style.STROKE);
			
			limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			limitLinePaint.setStyle(Paint.Style.STROKE);
		}
	}

	/**
	 * Computes the axis values.
	 *
	 * @param min - the minimum value in the data object for this axis
	 * @param max - the maximum value in the data object for this axis
	 */
	public void computeAxis(float min, float max, boolean inverted) {

		// calculate the starting and entry point of the y-labels (depending on
		// zoom / contentrect bounds)
		if (viewPortHandler != null && viewPortHandler.contentWidth() > 10 && !viewPortHandler.isFullyZoomedOutY()) {

			PointD p1 = transformer.getValuesByTouchPoint(viewPortHandler.contentLeft(), viewPortHandler.contentTop());
			PointD p2 = transformer.getValuesByTouchPoint(viewPortHandler.contentLeft(), viewPortHandler.contentBottom());

			if (!inverted) {
				min = (float) p2.y;
				max = (float) p1.y;
			} else {
				min = (float) p1.y;
				max = (float) p2.y;
			}
			PointD.recycle(p1);
			PointD.recycle(p2);
		}

		computeAxisValues(min, max);
	}

	/** Draws the axis labels. */
	public abstract void renderAxisLabels(Canvas c);

	/** Draws the axis's limit lines and their labels. */
	public abstract void renderLimitLines(Canvas c);

	public Paint getLabelPaint()
	{
		return labelPaint;
	}
	/**
	 * Sets up the axis values. Computes the desired number of labels between
	 * the two given extremes.
	 */
	public void computeAxisValues(float min, float max) {

		int labelCount = axis.getLabelCount();
		double range = Math.abs(max - min);


				if ((labelCount == 0) || (range <= 0) || Double.isInfinite(range)) {
					axis.entries = new float[0];
					axis.centeredEntries = new float[0];
					axis.entryCount = 0;
					return;
				}

				// Find out how much spacing (in y value space) between axis values
				double rawInterval = range / labelCount;
				double interval = ChartUtils.roundToSignificant(rawInterval);

				if (axis.isGranularityEnabled() && interval < axis.getGranularity()) {
					interval = axis.getGranularity();
				}

				// Normalize interval
				double intervalMagnitude = ChartUtils.roundToSignificant(Math
						.pow(10, (int) Math.log10(interval)));
				int intervalSigDigit = (int) (interval / intervalMagnitude);
				if (intervalSigDigit > 5) {
					// Use one order of magnitude higher, to avoid intervals like 0.9 or
					// 90
					interval = Math.floor(10 * intervalMagnitude);
				}

				int first = axis.isCenterAxisLabelsEnabled() ? 1 : 0;
				if (axis.isForceLabels()) {
					interval = (float) range / (labelCount - 1);
					axis.entryCount = labelCount;

					if (axis.entries.length < labelCount) {
						// Ensure stops contains at least numStops labels
						axis.entries = new float[labelCount];
					}

					float v = min;

					for (int i = 0; i < labelCount; i++) {
						axis.entries[i] = v;
						v += interval;
					}
				} else {

					// no forced count

					double first2 = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;

					if(axis.isCenterAxisLabelsEnabled())
						first2-=interval;

					double last = interval == 0.0 ? 0.0 : ChartUtils.nextUp(Math.floor(max / interval) * interval);

					double f;
					int i;
					int n = 0;
					if (interval != 0.0) {
						for (f = first2; f <= last; f += interval) {
							++n;
						}
					}

					axis.entryCount = n+first;

					if (axis.entries.length < n+first) {
						// Ensure stops contains at least numStops labels
						axis.entries = new float[n+first];
					}

					for (f = first2, i = 0; i < n+first;i++) {

						if (f == 0.0)
							// Fix for negative zero case (Where value == -0.0, and 0.0 == -0.0)
							f = 0.0;

						axis.entries[i] = (float) f;
						f += interval;
					}

					labelCount = n+first;
				}
			// set decimals
			if (interval < 1) {
				axis.decimals = (int) Math.ceil(-Math.log10(interval));
			} else {
				axis.decimals = 0;
			}

			if (axis.isCenterAxisLabelsEnabled())
			{
				if (axis.centeredEntries.length < labelCount) {
					// Ensure stops contains at least numStops labels
					axis.centeredEntries = new float[labelCount];
				}

				float offset = (float)interval / 2f;

				for (int i = 0; i < labelCount; i++) {
					axis.centeredEntries[i] = axis.entries[i] + offset;
				}
			}
	}
}
