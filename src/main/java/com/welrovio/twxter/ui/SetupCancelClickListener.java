/*
 * Closes the mobile setup activity without writing anything when its cancel control is tapped.
 */
package com.welrovio.twxter.ui;

import android.view.View;
import android.view.View.OnClickListener;

/* package */final class SetupCancelClickListener implements OnClickListener {
		private final SetupMobileActivity activity;
		/* package */SetupCancelClickListener(SetupMobileActivity a) {
			activity = a;
		}
		
		@Override
		public void onClick(View v) {
			activity.finish();
	}
}
