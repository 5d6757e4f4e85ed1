/*
 * Passes each kind of timeline result from the shared TwitterService to TweetListFragment. A
 * result is accepted only when the fragment's mode matches and the fragment is waiting for a
 * response. The home timeline also accepts batches while usingCache is set. It clears the flag
 * that matches the first tweet's source and scrolls to the saved status marker. Search results are
 * converted from Status objects and move the fragment's searchQuery on to the next page.
 */
package com.welrovio.twxter.ui;

import android.util.Log;

import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.TweetMapper;
import com.welrovio.twxter.TweetSource;
import com.welrovio.twxter.api.TimelineListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import twitter4j.QueryResult;
import twitter4j.Status;

class TweetListCallback extends TimelineListener {

	final TweetListFragment fragment;

	TweetListCallback(TweetListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTimeline(ArrayList newTweets, boolean onTop) {
		Log.i("Twxtr", "Got Hometimeline in ListViewer: " + newTweets.size());
		// loadTweets asks for both the cached and the network home timeline and sets both flags,
		// so either flag lets a batch in.
		if (fragment.mode == TimelineType.HomeTimeline
				&& (fragment.awaitingResponse || fragment.usingCache)) {
			fragment.addTweets(newTweets, onTop);
			Log.i("Twxtr", "Added Hometimeline to ListViewer: "
					+ newTweets.size());
			if (newTweets.size() > 0) {
				// The first tweet's source decides which flag is cleared; an empty batch clears
				// neither, so a later batch is still accepted.
				if (((ReceivedTweet) newTweets.get(0)).getSource() == TweetSource.Internet) {
					fragment.awaitingResponse = false;
				} else if (((ReceivedTweet) newTweets.get(0)).getSource() == TweetSource.Cache) {
					fragment.usingCache = false;
				}

				// statusMarker is the id that onPause saved for the first visible row; -1 means no
				// id was saved.
				long marker = AppSettings.defaultPreferences.getLong(
						"statusMarker", -1);
				if (marker > -1) {
					ReceivedTweet tweet;
					for (Iterator iterator = newTweets.iterator(); iterator
							.hasNext();) {
						tweet = (ReceivedTweet) iterator.next();
						if (tweet.getId() == marker) {
							int position = fragment.adapter.getPosition(tweet);
							// Scrolls so that the saved tweet sits 5 px below the top of the list.
							fragment.listView.getRefreshableView()
									.setSelectionFromTop(position, 5);
							Log.i("Twxtr", "Got Timeline Position!" + position);
						}
					}
				}
			}
		}
	}

	@Override
	public void onUserTimeline(ArrayList newTweets, boolean onTop) {
		// This and the other timeline types take one batch per request, because awaitingResponse
		// is cleared after the batch is added.
		if (fragment.mode == TimelineType.UserTimeline) {
			if (fragment.awaitingResponse) {
				fragment.addTweets(newTweets, onTop);
				fragment.awaitingResponse = false;
			}
		}
	}

	@Override
	public void onMentions(ArrayList newTweets, boolean onTop) {
		if (fragment.mode == TimelineType.Mentions) {
			if (fragment.awaitingResponse) {
				fragment.addTweets(newTweets, onTop);
				fragment.awaitingResponse = false;
			}
		}
	}

	@Override
	public void onFavourites(ArrayList newTweets, boolean onTop) {
		if (fragment.mode == TimelineType.Favourites) {
			if (fragment.awaitingResponse) {
				fragment.addTweets(newTweets, onTop);
				fragment.awaitingResponse = false;
			}
		}
	}

	@Override
	public void onSearchResult(QueryResult result) {
		// Only a waiting list of search results takes them.
		if (fragment.mode == TimelineType.Search && fragment.awaitingResponse) {

			ArrayList<ReceivedTweet> resultTweets = new ArrayList<ReceivedTweet>();

			List<Status> tweets = result.getTweets();
			for (Status tweet : tweets) {
				resultTweets.add(TweetMapper.toReceivedTweet(tweet));
			}

			// When another page exists, its query is stored so that the next load asks for that
			// page.
			if (result.hasNext()) {
				if (result.nextQuery() != fragment.searchQuery) {
					fragment.searchQuery = result.nextQuery();
				}
			} else {
				// The last page: load more stops.
				fragment.searchQuery = null;
			}
			// Search pages are always added below the existing rows.
			fragment.addTweets(resultTweets, false);
			fragment.awaitingResponse = false;
		}
	}

	@Override
	public void onUserListTimeline(ArrayList newTweets, boolean onTop) {
		if (fragment.mode == TimelineType.List) {
			if (fragment.awaitingResponse) {
				fragment.addTweets(newTweets, onTop);
				fragment.awaitingResponse = false;
			}
		}
	}
}
