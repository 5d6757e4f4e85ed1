/*
 * Opens a trend analysis screen for the search string in the intent extra
 * com.welrovio.twxter.extra.searchstring. It titles the action bar with that string and builds
 * three tabs: a SearchFragment, a search tweet list and a news search web page. The tabs sit in a
 * ViewPagerFragment placed into main_ViewPagerHolder, and the screen starts on the tweets tab.
 */
package com.welrovio.twxter.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.welrovio.twxter.FragmentStackActivity;
import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.TabPagerAdapter;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.theme.ThemeUtils;

public class TrendsAnalysisActivity extends FragmentStackActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(ThemeUtils.getCurrentTheme());
		setContentView(LayoutRes.main);
		
		setContainerId(ViewIds.main_ViewPagerHolder);
		
		Intent intent = getIntent();
		// If the extra is missing, searchString is null and the replace calls below throw a
		// NullPointerException.
		String searchString = intent.getStringExtra("com.welrovio.twxter.extra.searchstring");
		
		getSupportActionBar().setTitle("Trend Analysis: '" + searchString + "'");
		
		// For #rock&roll the news query becomes rock+roll, and the encoding below keeps the plus,
		// which a query string reads as a space.
		String newsSearchString = searchString.replace("#", "");
		newsSearchString = newsSearchString.replace("&", "+"); //Strip the hashtags and replace ampersands for the news query
		
		//The arguments for the tweetlist
		Bundle args = new Bundle();
		args.putString("com.welrovio.twxter.extra.searchstring", searchString);
		
		TweetListFragment tweets = TweetListFragment.newInstance(TimelineType.Search, args);
		// The query is percent-encoded, keeping the plus signs that join its words.
		WebViewFragment news = WebViewFragment.newInstance("http://www.google.com/search?q=" + Uri.encode(newsSearchString, "+") + "&tbm=nws");
		
		tweets.setNavigator(getNavigator()); //Inject analytics listener into tweets
		
		Fragment[] fragments = { new SearchFragment(), tweets, news };
		String[] titles = { "Visualize", "Tweets", "News" };
		
		TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
		ViewPagerFragment viewPagerFragment = new ViewPagerFragment(adapter);
		
		FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		// Replace rather than add leaves a single pager fragment in the holder, tagged
		// oktoreplace.
		fragmentTransaction.replace(ViewIds.main_ViewPagerHolder, viewPagerFragment, "oktoreplace");
		fragmentTransaction.commit();
		
		// The index follows the fragments array, so 1 is the tweets tab.
		viewPagerFragment.setCurrentPage(1); //Start at the tweets
	}

}
