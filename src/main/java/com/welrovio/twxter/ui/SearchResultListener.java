/*
 * Turns each page of search results from twitter4j Status objects into ReceivedTweet objects and
 * adds them to the SearchFragment's running searchResults list. It then clears the search adapter
 * and hands it the whole running list.
 */
package com.welrovio.twxter.ui;

import java.util.ArrayList;
import java.util.List;

import twitter4j.QueryResult;
import twitter4j.Status;

import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.TweetMapper;
import com.welrovio.twxter.api.TimelineListener;

/**
 * Listen for search results
 *
 */
class SearchResultListener extends TimelineListener {

	final SearchFragment searchFragment;

	SearchResultListener(SearchFragment searchFragment) {
		this.searchFragment = searchFragment;
	}

	@Override
	public void onSearchResult(QueryResult result) {

		ArrayList<ReceivedTweet> resultTweets = new ArrayList<ReceivedTweet>();

		List<Status> tweets = result.getTweets();
		for (Status tweet : tweets) {
			resultTweets.add(TweetMapper.toReceivedTweet(tweet));
		}
		// The full list of all pages so far is passed on, not just this page, so the adapter is
		// cleared first.
		searchFragment.searchResults.addAll(resultTweets);
		searchFragment.searchAdapter.clear();
		searchFragment
				.updateResults(searchFragment.searchResults);
	}
}
