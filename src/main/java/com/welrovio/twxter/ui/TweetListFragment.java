package com.welrovio.twxter.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.ContentNavigator;
import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.MenuRes;
import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.TweetDatabase;
import com.welrovio.twxter.TweetSource;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.DrawableRes;
import com.welrovio.twxter.adapters.TweetAdapter;
import com.welrovio.twxter.api.TimelineListener;
import com.welrovio.twxter.api.TwitterService;
import com.welrovio.twxter.database.CacheReader;
import com.welrovio.twxter.theme.ThemeUtils;
import com.welrovio.twxter.views.AdvancedPullToRefreshListView;
import com.welrovio.twxter.views.PullEventListener;

import java.util.ArrayList;
import java.util.Iterator;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import twitter4j.Paging;
import twitter4j.Query;

/**
 * This Fragment displays a Timeline or some Tweets on screen
 *
 */
public class TweetListFragment extends SherlockFragment implements
		TweetActionListener {

	ContentNavigator navigator = null;
	Fragment hostFragment = null;
	Query searchQuery = null;

	/**
	 * Shows a timeline, mentions, favourites, search results or list tweets, selected by the mode
	 * argument.
	 */
	TimelineType mode;
	ArrayList<ReceivedTweet> tweets = null;
	TweetAdapter adapter = null;
	TwitterService twitterManager = null;
	/**
	 * awaitingResponse gates network callbacks and usingCache gates the cached home timeline, so
	 * responses meant for other lists are ignored.
	 */
	int page = 1;
	boolean awaitingResponse = false;
	boolean usingCache = false;

	AdvancedPullToRefreshListView listView = null;
	String searchString = "";
	/**
	 * -1 in listId or userId means no id was passed, and the matching mode loads nothing.
	 */
	int listId = -1;

	/**
	 * Insert loaded tweets here, which are added when loading is complete: the adapter index of a
	 * gap marker waiting to be filled by the next load, or -1 when none is pending.
	 */
	private int pendingPosition = -1;

	long userId = -1;
	AdapterView.OnItemClickListener itemClickListener = new TweetListItemClickListener(
			this);

	private TimelineListener twitterCallback = new TweetListCallback(this);

	/**
	 * The mode is written into the caller's Bundle, which also becomes this fragment's arguments.
	 */
	public static TweetListFragment newInstance(TimelineType mode, Bundle args) {
		TweetListFragment viewer = new TweetListFragment();

		args.putSerializable("com.welrovio.twxter.extra.tweetlistviewermode", mode);
		viewer.setArguments(args);
		return viewer;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		// Not retained, so on recreation the view, adapter and listener registration are built
		// again from the arguments.
		setRetainInstance(false);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(MenuRes.menu_analytics, menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		LayoutInflater layoutInflater = ThemeUtils.inflateWithTheme(inflater,
				getActivity());
		View rootView = layoutInflater.inflate(LayoutRes.genericlistview,
				container, false);
		if (savedInstanceState != null) {
			Log.i("Twxtr", "TweetListViewer, bundle is not null");
		} else {
			Log.i("Twxtr", "TweetListViewer, bundle is null");
		}

		setupListView(rootView);
		// Registered here and removed in onDestroy so favourite, retweet and delete actions reach
		// this list.
		TweetViewerFragment.addListener(this);
		return rootView;

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		twitterManager.removeListener(twitterCallback);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		TweetViewerFragment.removeListener(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// ViewIds.menu_item_analytics is not a compile-time constant, so no switch can use it.
		if (item.getItemId() == ViewIds.menu_item_analytics) {
			if (tweets != null)
				navigator.showAnalytics(TweetDatabase.stash(tweets));
		}
		// Returns false even after handling the analytics item.
		return false;
	}

	/**
	 * Common initializations for creating a listview
	 *
	 * @param rootView
	 */
	private void setupListView(View rootView) {
		listView = (AdvancedPullToRefreshListView) rootView
				.findViewById(ViewIds.pullToRefreshListView);
		listView.setOnEventListener(eventListener);
		listView.setClickable(true);
		listView.setOnItemClickListener(itemClickListener);

		ThemeUtils.styleListView(getActivity(), listView);

		//Setup the TweetAdapter
		if (tweets == null) {
			tweets = new ArrayList<ReceivedTweet>();
		}
		adapter = new TweetAdapter(getActivity(), LayoutRes.tweetlistviewer_row, tweets);
		adapter.setClickListener(tweetClickListener);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(adapter);

		// Get a connection to the Twitter API
		twitterManager = TwitterService.getInstance();
		// The service is shared; the callback is registered for each view and removed with it.
		twitterManager.addListener(twitterCallback);

		//Initialize the data mode of this viewer
		mode = (TimelineType) getArguments().getSerializable(
				"com.welrovio.twxter.extra.tweetlistviewermode");
		userId = getArguments().getLong("com.welrovio.twxter.extra.userid", -1);
		searchString = getArguments().getString(
				"com.welrovio.twxter.extra.searchstring");
		listId = getArguments().getInt("com.welrovio.twxter.extra.listid", -1);
		Log.i("Twxtr", "TweetListViewer got mListId: " + listId);
		// Loading starts only after mode and ids are read from the arguments, since loadTweets
		// switches on them.
		loadTweets();
	}

	/**
	 * Add new Tweets to the screen
	 *
	 * @param newTweets
	 * @param onTop
	 *            Whether to insert these at the top of the list
	 */
	void addTweets(ArrayList newTweets, boolean onTop) {
		// addTweets has three paths: filling a pending gap, prepending a refresh, or appending
		// older tweets. A gap of more than 10 minutes between neighbouring tweets gets a load
		// marker row.
		ReceivedTweet marker = null;

		/* Were we waiting to insert these Tweets?
		 * This is for "Load More" button functionality.
		 */
		if (pendingPosition != -1) {
			/* If it's still been over 10 minutes between the last Tweet
			 * of the new load and the Tweet below the gap
			 */
			if (adapter.getCount() > pendingPosition && newTweets.size() > 0) {
				DateTime dateTime1 = new DateTime(((ReceivedTweet) adapter
						.getItem(pendingPosition)).getCreatedAt());
				DateTime dateTime2 = new DateTime(((ReceivedTweet) newTweets
						.get(newTweets.size() - 1)).getCreatedAt());
				// Duration from the tweet below the gap to the oldest new one; for example, 10:00
				// and 10:25 give 25 minutes, which is over the 10-minute limit.
				Duration duration = new Duration(dateTime1, dateTime2);
				long minutes = duration.getStandardMinutes();
				if (minutes > 10) {
					// Add a refresh marker to the bottom of this insert, above the older rows
					marker = createLoadMarker();
					newTweets.add(marker);
				}
			}
			// The pending gap is filled at the marker's place, and pendingPosition is set back to
			// -1 after the scroll below.
			adapter.addTweetsAt(pendingPosition, newTweets);
			// Scroll to the top of the new load
			listView.getRefreshableView()
					.setSelection(pendingPosition + newTweets.size());
			pendingPosition = -1;
		} else {

			// Are we inserting datasets at the top?
			if (onTop) {
				// Only if there is already Tweets here
				if (adapter.getCount() > 1 && newTweets.size() > 0) {
					/*
					 * Calculate how far apart (in minutes) the incoming tweets
					 * are
					 */
					DateTime dateTime1 = new DateTime(((ReceivedTweet) adapter.getItem(0))
							.getCreatedAt());
					DateTime dateTime2 = new DateTime(((ReceivedTweet) newTweets
							.get(newTweets.size() - 1)).getCreatedAt());
					Duration duration = new Duration(dateTime1, dateTime2);
					long minutes = duration.getStandardMinutes();

					Log.i("Twxtr", "Inserted refreshed");

					if (minutes > 10) {
						// If it's been over 10 minutes, add a refresh marker
						marker = createLoadMarker();
						// For a top insert the marker goes after the new tweets, between them and
						// the older rows below.
						newTweets.add(marker);
					}
				}

				adapter.addTweetsAt(0, newTweets);
				listView.onRefreshComplete();
			} else {

				// Only if there is already Tweets here
				if (adapter.getCount() > 1 && newTweets.size() > 0) {
					DateTime dateTime1 = new DateTime(((ReceivedTweet) adapter
							.getItem(adapter.getCount() - 1)).getCreatedAt());
					DateTime dateTime2 = new DateTime(((ReceivedTweet) newTweets
							.get(0)).getCreatedAt());
					// The new load is older, so the duration runs from it to the last row.
					Duration duration = new Duration(dateTime2, dateTime1);
					long minutes = duration.getStandardMinutes();

					ReceivedTweet beforeGap = (ReceivedTweet) adapter
							.getItem(adapter.getCount() - 1);
					ReceivedTweet afterGap = (ReceivedTweet) newTweets
							.get(0);

					// If it's been over 10 minutes, add a refresh marker to the
					// top of the new load
					Log.i("Twxtr", "Inserted bottom");
					if (minutes > 10) {
						marker = createLoadMarker();
						// For a bottom load the marker goes before the new tweets, between the old
						// last row and the new load.
						newTweets.add(0, marker); // Add to the top of the
						// gap being filled
					}
				}

				// Add this load at the bottom
				adapter.addTweets(newTweets);
			}
		}

		// Record the position for later appending data
		if (marker != null) {
			pendingPosition = adapter.getPosition(marker);
		}
	}

	/**
	 * A marker row is a ReceivedTweet whose id is TweetAdapter.loadMarkerId; item clicks detect
	 * it by that id, and it shows a tear image.
	 */
	private ReceivedTweet createLoadMarker() {
		return new ReceivedTweet(-1, TweetAdapter.loadMarkerId,
				TweetSource.Internet, false,
				"Click to load Timeline!", "", "",
				"", DateTime.now().toDate(), "", false, false, false, 0,
				0, 0, null,
				"drawable://" + DrawableRes.listview_tear, null);
	}

	public void loadTweets() {
		Paging paging = new Paging();

		switch (mode) {
		case HomeTimeline:
			// The home timeline asks only for tweets newer than the latest cached one and sets
			// usingCache so the cached reply is accepted.
			ReceivedTweet lastStatus = CacheReader
					.getLatestHomeTweet();
			// An SMS tweet has no Twitter id (-1) to ask from.
			if (lastStatus != null && lastStatus.getId() > 0) {
				paging.setSinceId(lastStatus.getId());
			}
			usingCache = true;
			twitterManager.loadCachedHomeTimeline();
			twitterManager.loadHomeTimeline(paging, true);
			break;

		case UserTimeline:
			if (userId > -1) {
				// A user timeline asks for up to 825 tweets per page.
				paging.count(825);
				twitterManager.loadUserTimeline(userId, paging, false);
			}
			break;

		case Mentions:
			twitterManager.loadMentions(paging, false);
			break;

		case Favourites:
			if (userId > -1) {
				twitterManager.loadFavorites(userId, paging, false);
			}
			break;

		case Search:
			Log.i("Twxtr", "TweetListViewer, loaded param: Search"
					+ searchString);
			// A search with an empty string sends nothing, but awaitingResponse is still set.
			if (searchString.length() > 0) {
				searchQuery = new Query(searchString);
				twitterManager.search(searchQuery);
			}
			break;

		case List:
			if (listId > -1) {
				twitterManager.loadUserListTimeline(listId, paging, false);
			}
			break;
		}
		// Set for every mode, even when nothing was requested, which leaves the fragment waiting.
		awaitingResponse = true;
	}

	private View.OnClickListener tweetClickListener = new TweetClickListener(this);

	private PullEventListener eventListener = new TimelineRefreshListener(this);

	public void setHostFragment(Fragment hostFragment) {
		this.hostFragment = hostFragment;
	}

	public void setNavigator(ContentNavigator navigator) {
		this.navigator = navigator;
	}

	/*
	 * Update my list
	 *
	 * @see TweetActionListener#onFavourited(long)
	 */
	@Override
	public void onFavourited(long tweetId) {
		ReceivedTweet tweet;
		// Every tweet with the matching id is marked, including duplicates.
		for (Iterator iterator = tweets.iterator(); iterator
				.hasNext();) {
			tweet = (ReceivedTweet) iterator.next();
			if (tweet.getId() == tweetId) {
				tweet.setFavourited(true);
			}
		}
		Toast.makeText(getActivity().getApplicationContext(),
				"Created favorite!", Toast.LENGTH_SHORT).show();
		adapter.notifyDataSetChanged();
	}

	/*
	 * Update my list
	 *
	 * @see TweetActionListener#onUnfavourited(long)
	 */
	@Override
	
		public void onUnfavourited(long tweetId) {
			ReceivedTweet tweet;
			for (Iterator iterator = tweets.iterator(); iterator
					.hasNext();)
			{
	            tweet = (ReceivedTweet)iterator.next();
	            if (tweet.getId() == tweetId) { 
	                	tweet.setFavourited(false);
				}
			}
			adapter.notifyDataSetChanged();
		}

	/*
	 * Update my list
	 *
	 * @see TweetActionListener#onRetweeted(long)
	 */
	@Override
	public void onRetweeted(long tweetId) {
		ReceivedTweet tweet;
		for (Iterator iterator = tweets.iterator(); iterator
				.hasNext();) {
			tweet = (ReceivedTweet) iterator.next();
			if (tweet.getId() == tweetId) {
				tweet.setRetweeted(true);
			}
		}
		adapter.notifyDataSetChanged();
	}

	/*
	 * Update my list
	 *
	 * @see TweetActionListener#onDeleted(long)
	 */
	@Override
	public void onDeleted(long statusId) {
		for (Iterator iterator = tweets.iterator(); iterator
				.hasNext();) {
			ReceivedTweet tweet = (ReceivedTweet) iterator
					.next();
			if (tweet.getId() == statusId) {
				// The iterator's remove is used so the list can change during the loop without
				// throwing.
				iterator.remove();
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onPause() {
		super.onPause();

		try {
			// Only the home timeline saves the first visible tweet's id as statusMarker, which
			// TweetListCallback uses to scroll back later.
			if (mode == TimelineType.HomeTimeline) {
				int firstPosition = listView
						.getRefreshableView().getFirstVisiblePosition();

				SharedPreferences.Editor editor = AppSettings.defaultPreferences
						.edit();
				editor.putLong("statusMarker",
						tweets.get(firstPosition).getId());
				editor.commit();
				Log.i("Twxtr",
						"Saved Timeline Position: "
								+ tweets
										.get(firstPosition).getCreatedAt());
			}

		} catch (Exception e) {
			Log.i("Twxtr", "Saved Timeline Position: " + e);
		}
	}
}
