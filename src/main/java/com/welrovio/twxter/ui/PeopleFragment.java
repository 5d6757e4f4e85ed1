package com.welrovio.twxter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.actionbarsherlock.app.SherlockFragment;
import com.welrovio.twxter.ContentNavigator;
import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.adapters.UserAdapter;
import com.welrovio.twxter.api.TimelineListener;
import com.welrovio.twxter.api.TwitterService;
import com.welrovio.twxter.theme.ThemeUtils;
import com.welrovio.twxter.views.AdvancedPullToRefreshListView;

import java.util.ArrayList;

import twitter4j.User;

/**
 * Shows a list of users: the followers or the friends of a user, or the users matching a search,
 * loaded page by page. A tap opens the user's profile.
 */
public class PeopleFragment extends SherlockFragment {
	ContentNavigator navigator = null;
	/**
	 * The arguments replace this default in onCreateView.
	 */
	PeopleListType listType = PeopleListType.Search;
	/**
	 * -1 means no user; the search string is only used by the Search type.
	 */
	long userId = -1;
	String searchQuery = "";
	/**
	 * Search pages count from 1. Followers and friends page by cursor, -1 being the first page.
	 */
	int pageNumber = 1;
	long nextCursor = -1;
	long previousCursor = -1;
	/**
	 * Kept across view rebuilds. onCreateView makes a new list only when none exists, so users
	 * already loaded stay.
	 */
	ArrayList people = null;
	UserAdapter adapter = null;
	AdvancedPullToRefreshListView listView = null;
	TwitterService peopleLoader = null;
	private TimelineListener peopleListener = new PeopleLoadListener(this);

	public static PeopleFragment newInstance(long userId, PeopleListType listType, String searchString) {
		PeopleFragment fragment = new PeopleFragment();
		Bundle args = new Bundle();
		args.putLong("com.welrovio.twxter.extra.userid", userId);
		args.putSerializable("com.welrovio.twxter.extra.peoplelisttype", listType);
		args.putString("com.welrovio.twxter.extra.searchstring", searchString);
		fragment.setArguments(args);
		return fragment;
	}

	public void setNavigator(ContentNavigator navigator) {
		this.navigator = navigator;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = ThemeUtils.inflateWithTheme(inflater, getActivity()).inflate(LayoutRes.genericlistview,
				container, false);
		listView = (AdvancedPullToRefreshListView) rootView.findViewById(ViewIds.pullToRefreshListView);
		listView.setOnEventListener(new LoadMoreListener(this));
		listView.setClickable(true);
		listView.setOnItemClickListener(new PersonClickListener());
		ThemeUtils.styleListView(getActivity(), listView);
		if (people == null) {
			people = new ArrayList();
		}
		// The adapter wraps this same list, so addPeople only has to notify it.
		adapter = new UserAdapter(getActivity(), LayoutRes.userlistviewer_row, people);
		listView.setAdapter(adapter);

		userId = getArguments().getLong("com.welrovio.twxter.extra.userid", -1);
		// newInstance always sets the list type, and the switch below needs it to be non-null.
		listType = (PeopleListType) getArguments().getSerializable("com.welrovio.twxter.extra.peoplelisttype");
		searchQuery = getArguments().getString("com.welrovio.twxter.extra.searchstring");
		peopleLoader = TwitterService.getInstance();
		// The listener is added before the first request, so the first page has a receiver.
		peopleLoader.addListener(peopleListener);
		// The first page; LoadMoreListener asks for the next ones.
		switch (listType) {
		case Followers:
			// -1 is the cursor of the first page.
			peopleLoader.loadFollowers(userId, -1L);
			break;
		case Friends:
			peopleLoader.loadFriends(userId, -1L);
			break;
		case Search:
			peopleLoader.searchUsers(searchQuery, pageNumber);
			break;
		}
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// peopleLoader is null if the view was never built.
		if (peopleLoader != null)
			peopleLoader.removeListener(peopleListener);
	}

	/**
	 * Adds a page of users; an empty page means there are no more, so the loading footer goes.
	 */
	void addPeople(ArrayList list, boolean onTop) {
		// onTop puts the page, in its own order, before the users already shown, e.g. [c, d] onto
		// [a, b] gives [c, d, a, b].
		if (onTop) {
			people.addAll(0, list);
		} else {
			people.addAll(list);
		}
		adapter.notifyDataSetChanged();
		// Ends the refresh indicator whichever end the page was added to.
		listView.onRefreshComplete();
		if (list.isEmpty()) {
			listView.setLoadingLayoutVisibility(View.GONE);
		}
	}

	/**
	 * Opens the tapped user's profile.
	 */
	private class PersonClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// List positions count the header rows, e.g. with one header, position 1 is user 0.
			// Taps outside the users are ignored.
			int index = position - listView.getRefreshableView().getHeaderViewsCount();
			if (index >= 0 && index < people.size()) {
				// Only the id identifies the user here. The screen name is passed empty.
				navigator.showProfile(((User) people.get(index)).getId(), "");
			}
		}
	}
}
