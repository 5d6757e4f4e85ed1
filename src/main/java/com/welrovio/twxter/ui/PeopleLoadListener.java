/*
 * Receives the people results from the loader and appends each list to the PeopleFragment through
 * addPeople with false. The follower and friend page callbacks also store both cursors.
 * LoadMoreListener then sends nextCursor back for the following page.
 */
package com.welrovio.twxter.ui;

import com.welrovio.twxter.api.TimelineListener;

import java.util.ArrayList;

class PeopleLoadListener extends TimelineListener
{
	final PeopleFragment fragment;

	PeopleLoadListener(PeopleFragment fragment)
	{
		this.fragment = fragment;
	}

	public void onFriendsPage(ArrayList list, long previousCursor, long nextCursor)
	{
		this.fragment.addPeople(list, false);
		// LoadMoreListener reads this on the next scroll to the bottom, so a page that arrives
		// late sets where the next request starts.
		this.fragment.nextCursor = nextCursor;
		this.fragment.previousCursor = previousCursor;
	}

	/**
	 * Lookup and search results carry no cursors, so the stored cursors stay as they were.
	 */
	public void onUsersLookedUp(ArrayList list)
	{
		this.fragment.addPeople(list, false);
	}

	public void onFollowersPage(ArrayList list, long previousCursor, long nextCursor)
	{
		this.fragment.addPeople(list, false);
		this.fragment.nextCursor = nextCursor;
		this.fragment.previousCursor = previousCursor;
	}

	public void onUserSearch(ArrayList list)
	{
		this.fragment.addPeople(list, false);
	}
}
