/*
 * Stand-in for AChartEngine (not served): only the members that analytics/ calls, drawing plainly
 * from the data given.
 */
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

public class PieChart extends AbstractChart {
	private final CategorySeries dataset;
	private final DefaultRenderer renderer;

	public PieChart(CategorySeries dataset, DefaultRenderer renderer) {
		this.dataset = dataset;
		this.renderer = renderer;
	}

	@Override
	public void draw(Canvas canvas, int width, int height) {
		double total = 0;
		for (int i = 0; i < dataset.getItemCount(); i++)
			total += dataset.getValue(i);
		float radius = Math.min(width, height) / 3f;
		RectF oval = new RectF(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(renderer.getLabelsTextSize());
		float start = 0;
		for (int i = 0; i < dataset.getItemCount() && total > 0; i++) {
			float sweep = (float) (dataset.getValue(i) / total * 360);
			paint.setColor(renderer.getSeriesRendererAt(i % renderer.getSeriesRendererCount()).getColor());
			canvas.drawArc(oval, start, sweep, true, paint);
			if (renderer.isShowLabels()) {
				double middle = Math.toRadians(start + sweep / 2);
				paint.setColor(renderer.getLabelsColor());
				canvas.drawText(dataset.getCategory(i), (float) (width / 2f + Math.cos(middle) * radius * 1.2),
						(float) (height / 2f + Math.sin(middle) * radius * 1.2), paint);
			}
			start += sweep;
		}
	}
}
