/*
 * Opens TrendsAnalysisActivity for the tapped trend and passes the trend name as the search string
 * extra.
 */
package com.welrovio.twxter.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TrendItemClickListener implements AdapterView.OnItemClickListener {

	final TrendsFragment trendsFragment;

	TrendItemClickListener(TrendsFragment trendsFragment) {
		this.trendsFragment = trendsFragment;

	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		Intent intent = new Intent(trendsFragment.getActivity(),
				TrendsAnalysisActivity.class);
		// The list position runs one ahead of the adapter index, so position 1 reads adapter item
		// 0.
		String searchTerm = (String) trendsFragment.trendsAdapter
				.getItem(position - 1);
		intent.putExtra("com.welrovio.twxter.extra.searchstring", searchTerm);
		trendsFragment.getActivity().startActivity(intent);
	}
}
