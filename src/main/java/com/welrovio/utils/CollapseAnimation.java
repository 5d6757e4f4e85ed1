package com.welrovio.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * The CollapseAnimation is used for removing the
 * vertical space from the screen
 */
class CollapseAnimation extends Animation {
	/** The initial height. */
	private final int initialHeight;

	/** The view to change. */
	private final View view;

	/**
	 * Instantiates a new collapse animation.
	 *
	 * @param view the view
	 * @param initialHeight the initial height
	 */
	CollapseAnimation(View view, int initialHeight) {
		this.view = view;
		this.initialHeight = initialHeight;
	}

	/* (non-Javadoc)
	 * @see android.view.animation.Animation#applyTransformation(float, android.view.animation.Transformation)
	 */
	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// On the last frame the view is set to GONE and its height is left at the last partial
		// value.
		if (interpolatedTime == 1) {
			view.setVisibility(View.GONE);
		} else {
			// Height shrinks linearly, e.g. 200 at time 0.25 gives 200 - 50 = 150.
			view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
			view.requestLayout();
		}
	}

	/* (non-Javadoc)
	 * @see android.view.animation.Animation#willChangeBounds()
	 */
	@Override
	public boolean willChangeBounds() {
		return true;
	}
}
