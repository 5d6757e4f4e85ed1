/*
 * Describes an image target that has no view: a fixed size and scale type stand in for view
 * measurements, so image decoding can still be scaled, while the set calls discard the image and
 * report success.
 */
package com.e.a.display;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/**
 * 不依赖View的图片可视wrapper
 * Implementation of {@link ImageAware} without a view
 */
public class NonViewAware implements ImageAware {
    /**
     * 图片尺寸大小
     * */
	protected final ImageSize imageSize;
	
	/**
	 * 图片缩放方式
	 * */
	protected final ViewScaleType scaleType;

	/**
	 * 构造方法
	 * @param imageSize 图片尺寸
	 * @param scaleType 图片缩放方式
	 * */
	public NonViewAware(ImageSize imageSize, ViewScaleType scaleType) {
		// Both values are kept as given; getWidth and getHeight dereference imageSize, so a null
		// size fails there rather than here.
		this.imageSize = imageSize;
		this.scaleType = scaleType;
	}

	@Override
	public int getWidth() {
		return imageSize.getWidth();
	}

	/**
	 * Returns true without storing the bitmap, so a caller treats the display as done even though
	 * nothing is shown.
	 */
	@Override
	public boolean setImageBitmap(Bitmap bitmap) {
		return true;
	}

	@Override
	public boolean setImageDrawable(Drawable drawable) {
		return true;
	}

	@Override
	public int getHeight() {
		return imageSize.getHeight();
	}

	@Override
	public ViewScaleType getScaleType() {
		return scaleType;
	}

	@Override
	public View getWrappedView() {
		return null;
	}

	/**
	 * Never reports collection, since no view is referenced that could be reclaimed.
	 */
	@Override
	public boolean isCollected() {
		return false;
	}

	/**
	 * With no view to identify, the id is this wrapper's own Object hash code.
	 */
	@Override
	public int getId() {
		return super.hashCode();
	}
}
