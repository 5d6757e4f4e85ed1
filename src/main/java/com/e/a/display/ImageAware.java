package com.e.a.display;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/**
 * Represents visual aware for image. Image can be loaded to it.
 */
public interface ImageAware {

  /**
   * Returns width of view which presents image. <br />
   * <b>NOTE:</b> This view's width is used for determining scale of image decoding (restricting bitmap size in memory).
   *
   * @return Width of view in pixels
   */
  int getWidth();

  /**
   * Sets bitmap to wrapped view.
   *
   * @return <b>true</b> - if image was set successfully; <b>false</b> - if image wasn't set
   * @see #isCollected()
   */
  boolean setImageBitmap(Bitmap bitmap);

  /**
   * Sets drawable to wrapped view.
   *
   * @return <b>true</b> - if image was set successfully; <b>false</b> - if image wasn't set
   * @see #isCollected()
   */
  boolean setImageDrawable(Drawable drawable);

  /**
   * Returns height of view which presents image. <br />
   * <b>NOTE:</b> This view's height is used for determining scale of image decoding (restricting bitmap size in memory).
   *
   * @return Height of view in pixels
   */
  int getHeight();

  /**
   * Returns scale type of the view which presents image.<br />
   * <b>NOTE:</b> This scale type is used for determining scale of image decoding (restricting bitmap size in
   * memory).
   *
   * @return {@link ViewScaleType Scale type} for image view
   */
  ViewScaleType getScaleType();

  /**
   * Returns wrapped view which presents image.
   *
   * @return Wrapped view which presents image, or <b>null</b>
   */
  View getWrappedView();

  /**
   * Returns <b>true</b> if the wrapped view was collected by GC.
   *
   * @return <b>true</b> - if view was collected by GC; <b>false</b> - otherwise
   */
  boolean isCollected();

  /**
   * Returns id for view which presents image.
   *
   * @return Id of view
   */
  int getId();
}
