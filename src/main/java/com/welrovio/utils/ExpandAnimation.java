package com.welrovio.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * The ExpandAnimation is used for creating
 * vertical expansion for the give view
 */
class ExpandAnimation extends Animation {
	/** The target height. */
	private final int targetHeight;
	
	/** The view that we would like to modify. */
	private final View view;

	/**
	 * Instantiates a new expand animation.
	 *
	 * @param view the view
	 * @param targetHeight the target height
	 */
	ExpandAnimation(View view, int targetHeight) {
		this.view = view;
		this.targetHeight = targetHeight;
	}

	/* (non-Javadoc)
	 * @see android.view.animation.Animation#applyTransformation(float, android.view.animation.Transformation)
	 */
	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// Height grows linearly from 0 to targetHeight; on the last frame it becomes WRAP_CONTENT
		// so content sets the final size.
		view.getLayoutParams().height = (interpolatedTime == 1)? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
		view.requestLayout();
	}

	/* (non-Javadoc)
	 * @see android.view.animation.Animation#willChangeBounds()
	 */
	@Override
	public boolean willChangeBounds() {
		// Reports that the view bounds change, since each frame changes the layout height.
		return true;
	}
}
