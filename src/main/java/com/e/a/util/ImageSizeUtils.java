package com.e.a.util;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.e.a.display.ImageAware;

/**
 * 用来计算图片的缩放比例和大小
 */
public final class ImageSizeUtils {

	/**
	 * Computes sample size for downscaling image size (<b>targetSize</b>) to view size (<b>viewSize</b>).<br />
	 * <br />
	 * <b>Examples of sample size:</b><br />
	 * ...<br />
	 * viewSize = [200x200], scaleType = {@link ViewScaleType#CROP}, targetSize
	 * = [1000x1000], smallerSize = true <b>-> sampleSize = 4</b><br />
	 * <b>-> Sampled image size = [250x250]</b><br />
	 * <br/>
	 * viewSize = [200x200], scaleType = {@link ViewScaleType#CROP}, targetSize
	 * = [150x150] <b>-> sampleSize = 1</b><br />
	 * <b>-> Sampled image size = [150x150]</b><br />
	 * ...
	 * 
	 * @param targetSize Actual image size which is loaded to memory
	 * @param viewSize Target view size
	 * @param viewScaleType {@link ViewScaleType Scale Type} for image fitting into
	 *            target size
	 * @param smallerSize <b>true</b> - compute the sample size as a power of 2 by halving the image size;
	 *            <b>false</b> - use the ratio of image size to view size
	 * @return Computed sample size, at least 1
	 */
	public static int computeImageSampleSize(ImageSize targetSize, ImageSize viewSize,
			ViewScaleType viewScaleType, boolean smallerSize) {
		// viewSize must have a non-zero width and height, because both ratios divide by them.
		int width = targetSize.getWidth();
		int height = targetSize.getHeight();
		final int targetWidth = viewSize.getWidth();
		final int targetHeight = viewSize.getHeight();
		// Integer ratios truncate. For example, 1000x600 into 300x200 gives 3 and 3.
		final int widthRatio = width / targetWidth;
		final int heightRatio = height / targetHeight;

		int scale = 1;
		switch (viewScaleType) {
		case FIT_INSIDE:
			if (smallerSize) {
				// Halves while either side is still at least twice the view, so one side may end
				// below the view. For example, 1000x400 into 200x200 gives 4, sampled to 250x100.
				while (width / 2 >= targetWidth
						|| height / 2 >= targetHeight) {
					width /= 2;
					height /= 2;
					scale *= 2;
				}
			} else {
				// The largest ratio makes the whole image fit. For example, 1000x400 into 200x200
				// gives max(5,2)=5.
				scale = Math.max(widthRatio, heightRatio); // max
			}
			break;
		case CROP:
			if (smallerSize) {
				// Both sides must stay at least the view size so the sample still covers it. For
				// example, 1000x1000 into 200x200 gives 4 (250x250).
				while (width / 2 >= targetWidth && height / 2 >= targetHeight) {
					width /= 2;
					height /= 2;
					scale *= 2;
				}
			} else {
				// The smallest ratio keeps both sides covering the view. For example, 1000x400
				// into 200x200 gives min(5,2)=2.
				scale = Math.min(widthRatio, heightRatio); // min
			}
			break;
		}

		// Ratios are 0 for images smaller than the view, and any other scale type keeps 1. The
		// result is never below 1.
		if (scale < 1) {
			scale = 1;
		}

		return scale;
	}

	/**
	 * 计算图片最后的大小
	 * @param imageAware 实际要显示图片的组件
	 * @param idealMaxSize 组件没有尺寸时使用的大小
	 * @return 最终显示的图片应该有的尺寸
	 */
	public static ImageSize defineTargetSizeForView(ImageAware imageAware,
			ImageSize idealMaxSize) {
		// A non-positive view size, including 0 from a collected view, falls back to the ideal
		// maximum for that side.
		int width = imageAware.getWidth();
		if (width <= 0)	width = idealMaxSize.getWidth();

		int height = imageAware.getHeight();
		if (height <= 0) height = idealMaxSize.getHeight();

		return new ImageSize(width, height);
	}

	/**
	 * Computes scale of image (<b>targetSize</b>) in comparison to view size (<b>viewSize</b>). Returned value
	 * <1 - if
	 * image should be scaled down to fit into view; <br/>
	 * >1 - if image should be scaled up to fit into view; <br/>
	 * 1 - if image matches view size. <br/>
	 * <br/>
	 * <b>Examples:</b><br/>
	 * ...<br/>
	 * viewSize = [200x200], targetSize = [400x400], stretch = not
	 * important <b>-> scale = <b>0.5</b></b><br/>
	 * viewSize = [200x200], targetSize = [100x100], stretch = true <b>->
	 * scale = <b>2.0</b></b><br/>
	 * viewSize = [200x200], targetSize = [100x100], stretch = false <b>->
	 * scale = <b>1.0</b></b><br/>
	 * ...<br/>
	 * 
	 * @param targetSize Actual image size which is loaded to memory
	 * @param viewSize Target view size
	 * @param viewScaleType {@link ViewScaleType Scale Type} for image fitting into
	 *            target size
	 * @param stretch Whether to stretch image so its size (width and height) are equal to corresponding target view
	 *                size
	 * @return Scale
	 */
	public static float computeImageScale(ImageSize targetSize, ImageSize viewSize,
			ViewScaleType viewScaleType, boolean stretch) {
		final int width = targetSize.getWidth();
		final int height = targetSize.getHeight();
		final int targetWidth = viewSize.getWidth();
		final int targetHeight = viewSize.getHeight();

		// Float division keeps ratios below 1.
		final float widthScale = (float) width / targetWidth;
		final float heightScale = (float) height / targetHeight;

		int restoredWidth;
		int restoredHeight;
		// The limiting side is fitted to the view edge and the other side is scaled to match. For
		// example, 400x200 into 200x200 with FIT_INSIDE gives widthScale 2 and a restored size of
		// 200x100.
		if ((viewScaleType == ViewScaleType.FIT_INSIDE && widthScale >= heightScale)
				|| (viewScaleType == ViewScaleType.CROP && widthScale < heightScale)) {
			restoredWidth = targetWidth;
			restoredHeight = (int) (height / widthScale);
		} else {
			restoredWidth = (int) (width / heightScale);
			restoredHeight = targetHeight;
		}

		final float scale;
		// Without stretch, only a shrink is returned. With stretch, any change is. For example,
		// 100x100 into 200x200 gives 2.0 with stretch and 1 without.
		if ((!stretch && restoredWidth < width && restoredHeight < height)
				|| (stretch && restoredWidth != width && restoredHeight != height)) {
			scale = (float) restoredWidth / width;
		} else {
			scale = 1;
		}
		return scale;
	}
}
