/*
 * Click handler for TwxterPromoActivity that builds a URI from the license_pre string resource
 * followed by the package name and starts an ACTION_VIEW activity for it; the clicked view is
 * ignored.
 */
package com.welrovio.twxter.demo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class GoToMarketListener implements View.OnClickListener {
  final TwxterPromoActivity activity;

  GoToMarketListener(TwxterPromoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View arg0) {
	  // the store page of the full version
	  Intent intent = new Intent(Intent.ACTION_VIEW,
			    Uri.parse(activity.getString(R.string.license_pre) + "com.welrovio.twxter"));
	  activity.startActivity(intent);
  }
}
