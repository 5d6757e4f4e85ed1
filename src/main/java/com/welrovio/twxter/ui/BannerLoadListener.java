/*
 * Receives the result of the profile banner download and installs the image as the background of
 * the fragment's information frame.
 */
package com.welrovio.twxter.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

/* package */class BannerLoadListener extends SimpleImageLoadingListener {
		private final ProfileViewerFragment fragment;

		/* package */BannerLoadListener(ProfileViewerFragment p) {
			super();
			fragment = p;
		}

		// Called once the banner image has loaded
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// Gravity.FILL stretches the bitmap to cover the whole frame in both directions
			// instead of drawing it at its own size.
			BitmapDrawable bd = new BitmapDrawable(loadedImage);
			bd.setGravity(Gravity.FILL);
			fragment.informationFrame.setBackgroundDrawable(bd);
		}
	}
