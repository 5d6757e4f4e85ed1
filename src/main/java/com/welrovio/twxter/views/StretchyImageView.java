package com.welrovio.twxter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The StretchyImageView class is used for displaying
 * ImageView that will auto adjust its size to keep the
 * drawable's proportions when only one dimension is fixed.
 */
public class StretchyImageView extends ImageView {

	/**
	 * Instantiates a new stretchy image view.
	 *
	 * @param context the context
	 */
	public StretchyImageView(Context context) {
		super(context);
	}
	
	/**
	 * Instantiates a new stretchy image view.
	 *
	 * @param context the context
	 * @param attrs the attributes
	 */
	public StretchyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	
	/**
	 * Instantiates a new stretchy image view.
	 *
	 * @param context the context
	 * @param attrs the attributes
	 * @param defStyle the default style
	 */
	public StretchyImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/* (non-Javadoc)
	 * @see android.widget.ImageView#onMeasure(int, int)
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// With no drawable the size chosen by ImageView is kept as is.
		if (getDrawable() != null) {
			int		modeWidth = MeasureSpec.getMode(widthMeasureSpec);
			int		modeHeight = MeasureSpec.getMode(heightMeasureSpec);
			int		width = getDrawable().getIntrinsicWidth();
			int		height = getDrawable().getIntrinsicHeight();
			float	proportionality;

			// Intrinsic sizes of 0 or -1 become 1, so the ratio has no zero divisor; such a
			// drawable is treated as 1 pixel on that side.
			width = (width > 0) ? width : 1;
			height = (height > 0) ? height : 1;
			proportionality = (float) width / (float) height;

			// AT_MOST and UNSPECIFIED both count as flexible; only EXACTLY fixes a side.
			boolean	isWidthFlexible = (modeWidth != MeasureSpec.EXACTLY);
			boolean	isHeightFlexible = (modeHeight != MeasureSpec.EXACTLY);

			int	paddingLeft = getPaddingLeft();
			int	paddingRight = getPaddingRight();
			int	paddingTop = getPaddingTop();
			int	paddingBottom = getPaddingBottom();

			int	widthFilled = getMeasuredWidth();
			int	heightFilled = getMeasuredHeight();

			// Only one side fixed: the other is derived from it by the drawable ratio. E.g. ratio
			// 2.0, height 100 with 10+10 padding: width = 20 + 80 * 2.0 = 180. With both or
			// neither fixed, the super measurement stays.
			if (isWidthFlexible && (!isHeightFlexible)) {
				/* ---- because keeping proportionality ---------------- */
				int	w = paddingLeft + paddingRight;
				float gw = (float) (heightFilled - paddingTop - paddingBottom) * proportionality;
				// The result may exceed an AT_MOST limit; no clamping is done.
				setMeasuredDimension(w + (int) gw, heightFilled);
			} else if (isHeightFlexible && (!isWidthFlexible)) {
				/* ---- because keeping proportionality ---------------- */
				int	h = paddingTop + paddingBottom;
				// E.g. width 200, padding 0, ratio 2.0 gives height 100. The float is truncated,
				// not rounded.
				float gh = (float) (widthFilled - paddingLeft - paddingRight) / proportionality;
				setMeasuredDimension(widthFilled, h + (int) gh);
			}
		}
	}
}
