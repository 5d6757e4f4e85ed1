package com.welrovio.twxter.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;

/* package */class BannerLoadListener extends com.e.a.b.a.k {
		private final ProfileViewerFragment fragment;

		/* package */BannerLoadListener(ProfileViewerFragment p) {
			super();
			fragment = p;
		}

		// Called once the banner image has loaded
		@Override
		public void a(String imageUri, View view, Bitmap loadedImage) {
			BitmapDrawable bd = new BitmapDrawable(loadedImage);
			// FILL stretches the bitmap over the whole frame.
			bd.setGravity(Gravity.FILL);
			fragment.informationFrame.setBackgroundDrawable(bd);
		}
	}
