/*
 * Shows trend names under a location label. When the view is created, it registers a
 * TrendsCallback with the shared TwitterService and asks LocationFinder for the device's position.
 * LocationCallback then loads the closest trends, and TrendsCallback fills the adapter. If
 * requestLocation returns false, trends for place id 1 are loaded directly. The service listener
 * is removed when the view is destroyed, and the next onCreateView adds it again.
 */
package com.welrovio.twxter.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.api.TimelineListener;
import com.welrovio.twxter.api.TwitterService;
import com.welrovio.twxter.theme.ThemeUtils;
import com.welrovio.twxter.views.AdvancedPullToRefreshListView;
import com.welrovio.utils.LocationFinder;

public class TrendsFragment extends Fragment {

	TwitterService twitterManager = null;
	TextView locationLabel = null;
	private AdvancedPullToRefreshListView trendsListView = null;
	ArrayAdapter trendsAdapter = null;
	private TimelineListener trendsListener = new TrendsCallback(this);

	public static TrendsFragment newInstance() {
		TrendsFragment fragment = new TrendsFragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		LayoutInflater layoutInflater = ThemeUtils.inflateWithTheme(inflater,
				getActivity());
		View rootView = layoutInflater.inflate(
				LayoutRes.trendslistviewer, container, false);

		trendsListView = (AdvancedPullToRefreshListView) rootView
				.findViewById(ViewIds.trendsListViewer_pullToRefreshListView);
		locationLabel = (TextView) rootView
				.findViewById(ViewIds.trendsListViewer_textViewLocation);

		// Pull-to-refresh is turned off and its loading layout is hidden, so the list only shows
		// trends.
		trendsListView.setLoadingLayoutVisibility(View.GONE);
		trendsListView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.DISABLED);
		trendsListView.setClickable(true);
		trendsListView.setOnItemClickListener(new TrendItemClickListener(this));

		// The adapter is set up before the service listener is registered, because TrendsCallback
		// writes its results into it.
		trendsAdapter = new ArrayAdapter(getActivity(),
				android.R.layout.simple_list_item_1);
		trendsListView.setAdapter(trendsAdapter);

		// twitterManager is set before the location request because LocationCallback calls
		// loadClosestTrends through it.
		twitterManager = TwitterService.getInstance();
		twitterManager.addListener(trendsListener);

		LocationCallback locationCallback = new LocationCallback(this);
		if (!new LocationFinder().requestLocation(getActivity(),
				locationCallback)) {
			twitterManager.loadPlaceTrends(1);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// onCreateView registers the listener again for a new view.
		twitterManager.removeListener(trendsListener);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// onViewCreated runs after onCreateView, so locationLabel is already bound here; a
		// closest-trends result later replaces this text.
		locationLabel.setText("Loading Trends...");

	}

}
