package com.welrovio.twxter.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welrovio.twxter.DrawableRes;
import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.ViewIds;

/**
 * The Class AdvancedLoadingLayout is a view
 * that displays a rotating loading indicator,
 * used as the footer of a list view.
 */
public class AdvancedLoadingLayout extends LinearLayout {
	
	/**
	 * Instantiates a new advanced loading layout.
	 *
	 * @param context the context of the activity
	 */
	public AdvancedLoadingLayout(Context context) {
		super(context);
		init(context);
	}
	
	/**
	 * Instantiates a new advanced loading layout.
	 *
	 * @param context the context
	 * @param attrs the attributes
	 */
	public AdvancedLoadingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/** The image view. */
	private ImageView imageView;
	
	/** The image matrix of the image view. */
	private Matrix matrix;
	
	/** The half width of the drawable */
	private float pivotX;
	
	/** The half height of the drawable */
	private float pivotY;
	
	/** The rotation animation object. */
	private Animation rotateAnimation = null;
	
	/** The interpolator. used by the animation */
	final Interpolator interpolator = new LinearInterpolator();
	
	/**
	 * Inits the layout from the given context.
	 *
	 * @param context the context
	 */
	private void init(Context context) {
		// One full turn about the view's own centre every 600 ms, at constant speed, restarting
		// from 0 degrees forever.
		rotateAnimation = new RotateAnimation(0.0f, 360.00f, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setInterpolator(interpolator);
		rotateAnimation.setDuration(600L);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setRepeatMode(Animation.RESTART);
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(LayoutRes.listview_footer_loading, this);

		// The layout editor gets only the inflated layout; the image lookup, drawable load and
		// animation are skipped there.
		if (isInEditMode()) {
			return;
		}

		imageView  = (ImageView) findViewById(ViewIds.listview_footer_loading_imageview);
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		matrix = new Matrix();
		imageView.setImageMatrix(matrix);
		
		Drawable imageDrawable = context.getResources().getDrawable(DrawableRes.default_ptr_rotate);
		imageView.setImageDrawable(imageDrawable);
		
		// Half the intrinsic size, e.g. a 48x48 drawable gives a pivot of 24,24; a drawable
		// without intrinsic size (-1) gives -0.5.
		pivotX = imageDrawable.getIntrinsicWidth() / 2.0f;
		pivotY = imageDrawable.getIntrinsicHeight() / 2.0f;
		
		startRotation();
	}
	
	/**
	 * Starts the rotation animation of the rotation drawable
	 */
	public void startRotation() {
		// Uses imageView, so it must not be called before init has found the view; in edit mode
		// imageView stays null.
		imageView.startAnimation(rotateAnimation);
	}
}
