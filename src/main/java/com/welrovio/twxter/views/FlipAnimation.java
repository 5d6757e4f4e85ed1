package com.welrovio.twxter.views;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Flips from one view to another by rotating around the Y axis.
 */
public class FlipAnimation extends Animation {
	
	/** The from view. */
	private View fromView;
	
	/** The to view. */
	private View toView;

	/** The half width of the animated view. */
	private float centerX;
	
	/** The half height of the animated view. */
	private float centerY;

	/** The camera object */
	private Camera camera;
	
	/** Whether the animation runs forward; cleared by swapViews. */
	private boolean forward = true;

	/**
	 * Instantiates a new flip animation and sets some attributes.
	 *
	 * @param fromView the from view
	 * @param toView the to view
	 */
	public FlipAnimation(View fromView, View toView) {
		this.fromView = fromView;
		this.toView = toView;
		// Half a second, slow at both ends; the view swap happens at the time midpoint.
		setDuration(500);
		setFillAfter(false);
		setInterpolator(new AccelerateDecelerateInterpolator());
	}

	/**
	 * Swaps the views pointers and sets a flag that indicates we want to rotate back
	 */
	public void swapViews() {
		// Only inverts the rotation sign and swaps the views; it cannot be undone, so a later swap
		// keeps forward false.
		forward = false;
		View temp = toView;
		toView = fromView;
		fromView = temp;
	}

	/* (non-Javadoc)
	 * @see android.view.animation.Animation#applyTransformation(float, android.view.animation.Transformation)
	 */
	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// Equals interpolatedTime * 180 degrees: 0 at the start, 90 at the midpoint, 180 at the
		// end.
		float angle = (float) (Math.PI * interpolatedTime * (180f / Math.PI));
		// From the midpoint the angle goes -90 to 0, so the second view turns in from edge on;
		// visibility is set on every frame after that.
		if (interpolatedTime >= 0.5f) {
			/* second half: show the other view */
			angle -= 180;

			fromView.setVisibility(View.GONE);
			toView.setVisibility(View.VISIBLE);
		}

		if (forward) {
			angle *=-1;
		}

		Matrix matrix = t.getMatrix();

		camera.save();
		// Pushes the view back in proportion to the angle, farthest at 90 degrees (270 units), so
		// the edge on frame looks smaller.
		camera.translate(0.0f, 0.0f, Math.abs(angle) * 3.0f);
		camera.getMatrix(matrix);	// get the matrix object before we rotate
		camera.rotateY(angle);
		camera.getMatrix(matrix);	// get the rotated matrix back
		camera.restore();

		// Rotates about the view centre rather than its top left corner.
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}

	/* (non-Javadoc)
	 * @see android.view.animation.Animation#initialize(int, int, int, int)
	 */
	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// Integer division before the float store: a width of 101 gives 50, not 50.5.
		centerX = width/2;
		centerY = height/2;
		// camera is only created here, so applyTransformation must not run before initialize.
		camera = new Camera();
	}
}
