package com.e.a.display;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.e.a.util.Logger;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * Wrapper for Android {@link android.widget.ImageView ImageView}. Keeps weak reference of View to prevent memory leaks.
 * View的wrapper
 */
public class ViewAware implements ImageAware {
	/**
	 * 弱引用的ImageView
	 * */
	protected Reference<ImageView> viewReference;

	/**
	 * 是否使用View的实际大小
	 * */
	protected boolean checkActualViewSize;

	/**
	 * 构造函数
	 * @param imageView 显示图片的imageView组件
	 * */
	public ViewAware(ImageView imageView) {
		this(imageView, true);
	}

	/**
	 * 构造函数
	 * @param imageView          显示图片的imageView组件
	 * @param checkActualViewSize true if need to use actual view size
	 */
	public ViewAware(ImageView imageView, boolean checkActualViewSize) {
		/**
		 * 使用弱引用来打破循环引用链
		 * */
		viewReference = new WeakReference<>(imageView);
		this.checkActualViewSize = checkActualViewSize;
	}

	/**
	 * 通过反射读取ImageView的int字段，值不在(0, Integer.MAX_VALUE)范围内时返回0
	 * */
	private static int getImageViewFieldValue(Object object, String fieldName) {
		int value = 0;
		// Reads a private ImageView field by name. Any reflection failure, such as a missing
		// field, is logged and yields 0.
		try {
			Field field = ImageView.class.getDeclaredField(fieldName);
			field.setAccessible(true);
			int fieldValue = (Integer) field.get(object);
			// Rejecting Integer.MAX_VALUE keeps an unbounded maximum from becoming a decode size.
			if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
				value = fieldValue;
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
		return value;
	}

	/**
	 * @see ImageAware#getWidth()
	 */
	@Override
	public int getWidth() {
		// Sources are tried in order: measured width, layout width, then mMaxWidth. Returns 0 if
		// the view was collected or no source is positive.
		ImageView imageView = viewReference.get();
		int width = 0;
		if (imageView != null) {
			ViewGroup.LayoutParams params = imageView.getLayoutParams();
			/***
			 * 如果View的width属性不是wrap_content (-2)
			 * 获取View的实际大小
			 * */
			if (checkActualViewSize && params != null
					&& params.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
				// The measured width is 0 before layout, which falls through to the next source.
				width = imageView.getWidth(); // Get actual image width
			}
			/**
			 * 如果View没有实际大小，就使用LayoutParams的width属性
			 * */
			if (width <= 0 && params != null) {
				// MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative, so they fail the next
				// check and fall through to mMaxWidth.
				width = params.width; // Get layout width parameter
			}
			/**
			 * 如果仍然没有宽度，就读取ImageView的mMaxWidth字段
			 * */
			if (width <= 0) {
				width = getImageViewFieldValue(imageView,
						"mMaxWidth");
			}
			Logger.logWarning("width = " + width);
		}
		return width;
	}

	/**
	 * @see ImageAware#setImageBitmap(Bitmap)
	 */
	@Override
	public boolean setImageBitmap(Bitmap bitmap) {
		ImageView imageView = viewReference.get();
		if (imageView != null) {
			imageView.setImageBitmap(bitmap);
			return true;
		}
		return false;
	}

	/**
	 * @see ImageAware#setImageDrawable(Drawable)
	 */
	@Override
	public boolean setImageDrawable(Drawable drawable) {
		ImageView imageView = viewReference.get();
		if (imageView != null) {
			imageView.setImageDrawable(drawable);
			return true;
		}
		return false;
	}

	/**
	 * @see ImageAware#getHeight()
	 */
	@Override
	public int getHeight() {
		// Same fallback order as getWidth, applied to height.
		ImageView imageView = viewReference.get();
		int height = 0;
		if (imageView != null) {
			ViewGroup.LayoutParams params = imageView.getLayoutParams();
			/**
			 * 如果View的height属性不是wrap_content (-2)
			 * 获取View的实际大小
			 * */
			if (checkActualViewSize && params != null
					&& params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
				height = imageView.getHeight(); // Get actual image height
			}
			/**
			 * 如果View没有实际大小，就使用LayoutParams的height属性
			 * */
			if (height <= 0 && params != null) {
				height = params.height; // Get layout height parameter
			}
			/**
			 * 如果仍然没有高度，就读取ImageView的mMaxHeight字段
			 * */
			if (height <= 0) {
				height = getImageViewFieldValue(imageView,
						"mMaxHeight");
			}
			Logger.logWarning("height = " + height);
		}
		return height;
	}

	/**
	 * @see ImageAware#getScaleType()
	 */
	@Override
	public ViewScaleType getScaleType() {
		ImageView imageView = viewReference.get();
		if (imageView != null) {
			return ViewScaleType.fromImageView(imageView);
		}
		// Callers must handle null once the view has been collected.
		return null;
	}

	/**
	 * @see ImageAware#getWrappedView()
	 */
	@Override
	public View getWrappedView() {
		return getImageView();
	}

	/**
	 * @see ImageAware#isCollected()
	 */
	@Override
	public boolean isCollected() {
		// True once the weak reference is cleared. From then on the setters return false and
		// getImageView returns null.
		return viewReference.get() == null;
	}

	/**
	 * @see ImageAware#getId()
	 */
	@Override
	public int getId() {
		ImageView imageView = viewReference.get();
		// While the view exists, two wrappers of the same ImageView share an id. After collection
		// the id falls back to this wrapper's own hash.
		return imageView == null ? super.hashCode() : imageView.hashCode();
	}

	/**
	 * Returns {@link ImageView ImageView} which is presented by current ViewAware. Can return null if target ImageView was collected.
	 * 得到显示图片的imageView组件
	 */
	public ImageView getImageView() {
		return viewReference.get();
	}
}
