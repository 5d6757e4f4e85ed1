/*
 * Stand-in for AChartEngine (not served): only the members that analytics/ calls, drawing plainly
 * from the data given.
 */
package org.achartengine.chart;

import android.graphics.Canvas;

import org.achartengine.model.SeriesSelection;

public abstract class AbstractChart {
	public abstract void draw(Canvas canvas, int width, int height);

	/** The point nearest the given screen position, or null when none is near. */
	public SeriesSelection getSeriesAndPointForScreenCoordinate(float x, float y, int width, int height) {
		return null;
	}
}
