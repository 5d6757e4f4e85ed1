package com.welrovio.utils;

import android.view.View;
import android.view.animation.Animation;

/**
 * The ViewUtils class shows and hides views
 * with a vertical expand or collapse animation
 */
public class ViewUtils {

	/** The duration of the animations in milliseconds. */
	private static final long ANIMATION_MS = 300;

	/**
	 * Collapses the view and then hides it. A view that has not been laid out is hidden at once.
	 *
	 * @param view the view
	 */
	public static void hideView(View view) {
		// A height of 0 means the view has not been laid out or is empty, so there is nothing to
		// collapse.
		if (view.getHeight() == 0) {
			view.setVisibility(View.GONE);
			return;
		}
		Animation animation = new CollapseAnimation(view, view.getHeight());
		animation.setDuration(ANIMATION_MS);
		view.startAnimation(animation);
	}

	/**
	 * Shows the view, expanding it from no height to the height of its content.
	 *
	 * @param view the view
	 */
	public static void showView(View view) {
		// The view is made visible first so it can be measured and animated.
		view.setVisibility(View.VISIBLE);
		// At most the parent's width and unbounded height gives the full content height even while
		// the view is collapsed. The parent must already have been laid out.
		view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.AT_MOST),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		Animation animation = new ExpandAnimation(view, view.getMeasuredHeight());
		animation.setDuration(ANIMATION_MS);
		view.startAnimation(animation);
	}
}
