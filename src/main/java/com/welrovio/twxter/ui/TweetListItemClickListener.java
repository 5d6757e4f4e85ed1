/*
 * Handles taps in the tweet list. A load-marker row asks for the home tweets missing between its
 * two neighbours; any other row opens that tweet. The tapped list position becomes an index into
 * fragment.tweets by subtracting the list's header views.
 */
package com.welrovio.twxter.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.adapters.TweetAdapter;

import twitter4j.Paging;

class TweetListItemClickListener implements AdapterView.OnItemClickListener {

	final TweetListFragment fragment;

	TweetListItemClickListener(TweetListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int listPosition, long id) {
		int rowPosition = listPosition - ((ListView) parent).getHeaderViewsCount();
		Log.i("Twxtr", "Clicked :" + listPosition);
		// Positions outside the tweets, such as taps on a header, do nothing.
		if (fragment.tweets.size() > 0 && rowPosition < fragment.tweets.size() && rowPosition >= 0) {
			ReceivedTweet myTweet = fragment.tweets.get(rowPosition);

			if (myTweet.getId() == TweetAdapter.loadMarkerId) {
				// Load the gap between the surrounding Tweets
				if (rowPosition != 0
						&& rowPosition != fragment.adapter.getCount() - 1) {
					Paging paging = new Paging();
					// Fetches up to 100 tweets newer than the row below and older than the row above
					// (max_id is inclusive), which fills the gap.
					paging.count(100);
					// For example, if the row below has id 400 and the row above has id 500,
					// since_id 400 and max_id 499 ask for tweets 401 to 499.
					paging.setSinceId(((ReceivedTweet) fragment.adapter.getItem(rowPosition + 1))
							.getId());
					paging.setMaxId(((ReceivedTweet) fragment.adapter.getItem(rowPosition - 1))
							.getId() - 1);
					fragment.twitterManager.loadHomeTimeline(paging, false);
					// With this flag set, the home timeline callback accepts the reply, and
					// addTweets inserts it at pendingPosition.
					fragment.awaitingResponse = true;
				}
				// This removal runs whether or not a load was started.
				fragment.adapter.remove((ReceivedTweet) fragment.adapter.getItem(listPosition - 1));
			} else {
				fragment.navigator.showTweet(fragment.tweets.get(rowPosition));
			}
		}
	}
}
