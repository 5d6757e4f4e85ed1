/*
 * Stand-in for AChartEngine (not served): only the members that analytics/ calls, drawing plainly
 * from the data given.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.achartengine.chart.AbstractChart;
import org.achartengine.model.SeriesSelection;

public class GraphicalView extends View {
	private final AbstractChart chart;
	private float lastX = -1, lastY = -1;

	public GraphicalView(Context context, AbstractChart chart) {
		super(context);
		this.chart = chart;
		setMinimumHeight(200);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		chart.draw(canvas, getWidth(), getHeight());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		lastX = event.getX();
		lastY = event.getY();
		return super.onTouchEvent(event);
	}

	public void repaint() {
		postInvalidate();
	}

	/** The point nearest the last touch, or null when none is near. */
	public SeriesSelection getCurrentSeriesAndPoint() {
		return chart.getSeriesAndPointForScreenCoordinate(lastX, lastY, getWidth(), getHeight());
	}
}
