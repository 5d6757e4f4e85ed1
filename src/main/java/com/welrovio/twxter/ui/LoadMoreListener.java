/*
 * Handles pull events for a PeopleFragment. When the last row becomes visible, it asks the
 * fragment's peopleLoader for more of the current list type. Followers and Friends pass the
 * fragment's nextCursor, which PeopleLoadListener updates after each page. Search passes the page
 * number instead.
 */
package com.welrovio.twxter.ui;

import android.util.Log;

import com.welrovio.twxter.views.PullEventListener;

class LoadMoreListener implements PullEventListener
{
  final PeopleFragment fragment;

  LoadMoreListener(PeopleFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onLastItemVisible()
  {
    // Incremented for every list type, but only Search passes it on. Followers and Friends page by
    // nextCursor.
    this.fragment.pageNumber++;
    switch (this.fragment.listType)
    {
    default:
      break;
    case Followers:
      // A positive or zero id loads that user's list, and any id below zero is sent as -1L.
      if (this.fragment.userId > -1L)
      {
        this.fragment.peopleLoader.loadFollowers(this.fragment.userId, this.fragment.nextCursor);
        break;
      }
      this.fragment.peopleLoader.loadFollowers(-1L, this.fragment.nextCursor);
      break;
    case Friends:
      if (this.fragment.userId > -1L)
      {
        this.fragment.peopleLoader.loadFriends(this.fragment.userId, this.fragment.nextCursor);
        break;
      }
      this.fragment.peopleLoader.loadFriends(-1L, this.fragment.nextCursor);
      break;
    case Search:
      this.fragment.peopleLoader.searchUsers(this.fragment.searchQuery, this.fragment.pageNumber);
      break;
    }
    Log.i("Twxtr", "Loading People (Bottom)");
  }

  /**
   * Every list type falls to the default case, so a pull-to-refresh loads nothing.
   */
  public void onRefresh()
  {
    switch (this.fragment.listType)
    {
    default:
      return;
    }
  }
}
