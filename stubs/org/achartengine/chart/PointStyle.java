/*
 * Stand-in for AChartEngine (not served): only the members that analytics/ calls, drawing plainly
 * from the data given.
 */
package org.achartengine.chart;

public enum PointStyle {
	CIRCLE
}
