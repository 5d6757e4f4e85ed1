/*
 * Stand-in for AChartEngine (not served): only the members that analytics/ calls, drawing plainly
 * from the data given.
 */
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Map;

import org.achartengine.model.SeriesSelection;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Plots every series as dots joined by lines, scaled to the smallest and largest x and y in the
 * data, and finds the point nearest a touch within the renderer's selectable buffer. Unlike
 * AChartEngine, which takes axis limits from the renderer when they are set and draws axes with
 * labels, this stub ignores such limits and draws only the x text labels.
 */
public class LineChart extends AbstractChart {
	private final XYMultipleSeriesDataset dataset;
	private final XYMultipleSeriesRenderer renderer;
	private double minX, maxX, minY, maxY;

	public LineChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
		this.dataset = dataset;
		this.renderer = renderer;
	}

	private void computeRange() {
		minX = minY = Double.MAX_VALUE;
		maxX = maxY = -Double.MAX_VALUE;
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			XYSeries series = dataset.getSeriesAt(s);
			for (int i = 0; i < series.getItemCount(); i++) {
				minX = Math.min(minX, series.getX(i));
				maxX = Math.max(maxX, series.getX(i));
				minY = Math.min(minY, series.getY(i));
				maxY = Math.max(maxY, series.getY(i));
			}
		}
	}

	/** Screen position of a value: margins are top, left, bottom, right. */
	private float[] toScreen(double x, double y, int width, int height) {
		int[] m = renderer.getMargins();
		float left = m[1], top = m[0], right = width - m[3], bottom = height - m[2];
		float px = maxX > minX ? (float) (left + (x - minX) / (maxX - minX) * (right - left)) : (left + right) / 2;
		float py = maxY > minY ? (float) (bottom - (y - minY) / (maxY - minY) * (bottom - top)) : (top + bottom) / 2;
		return new float[] { px, py };
	}

	@Override
	public void draw(Canvas canvas, int width, int height) {
		computeRange();
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		int[] m = renderer.getMargins();
		paint.setColor(renderer.getMarginsColor());
		canvas.drawRect(0, 0, width, m[0], paint);
		canvas.drawRect(0, height - m[2], width, height, paint);
		paint.setColor(renderer.getLabelsColor());
		paint.setTextSize(renderer.getLabelsTextSize());
		for (Map.Entry<Double, String> label : renderer.getXTextLabels().entrySet())
			canvas.drawText(label.getValue(), toScreen(label.getKey(), minY, width, height)[0], height - 2, paint);
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			XYSeries series = dataset.getSeriesAt(s);
			paint.setColor(renderer.getSeriesRendererAt(s % renderer.getSeriesRendererCount()).getColor());
			float[] previous = null;
			for (int i = 0; i < series.getItemCount(); i++) {
				float[] point = toScreen(series.getX(i), series.getY(i), width, height);
				if (previous != null)
					canvas.drawLine(previous[0], previous[1], point[0], point[1], paint);
				canvas.drawCircle(point[0], point[1], renderer.getPointSize(), paint);
				previous = point;
			}
		}
	}

	@Override
	public SeriesSelection getSeriesAndPointForScreenCoordinate(float x, float y, int width, int height) {
		computeRange();
		SeriesSelection nearest = null;
		double best = renderer.getSelectableBuffer();
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			XYSeries series = dataset.getSeriesAt(s);
			for (int i = 0; i < series.getItemCount(); i++) {
				float[] point = toScreen(series.getX(i), series.getY(i), width, height);
				double distance = Math.hypot(point[0] - x, point[1] - y);
				if (distance <= best) {
					best = distance;
					nearest = new SeriesSelection(i);
				}
			}
		}
		return nearest;
	}
}
