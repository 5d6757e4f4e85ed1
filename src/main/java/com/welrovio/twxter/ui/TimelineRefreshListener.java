/*
 * Loads tweets for a TweetListFragment when its list is pulled or scrolled to the end. A pull asks
 * for tweets newer than the first item, and a bottom load for ones older than the last. The
 * fragment's mode picks the TwitterService call, and both mark the fragment as awaiting a
 * response.
 */
package com.welrovio.twxter.ui;

import android.util.Log;

import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.views.PullEventListener;

import twitter4j.Paging;

class TimelineRefreshListener implements PullEventListener {
    final TweetListFragment fragment;

    TimelineRefreshListener(TweetListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        Paging paging = new Paging();
        long maxId = ((ReceivedTweet)this.fragment.adapter.getItem(0)).getId();
        // An id of -1 on the first item falls back to page 1; otherwise up to 55 tweets newer than
        // that id are requested.
        if (maxId == -1)
            paging.setPage(1);
        else {
            paging.count(55);
            paging.setSinceId(maxId);
        }
        // Search has no case here, so a pull in Search mode requests nothing; the id-based modes
        // also skip while their id is below zero.
        switch (this.fragment.mode) {
            case HomeTimeline:
                this.fragment.twitterManager.loadHomeTimeline(paging, true);
                break;
            case UserTimeline:
                if (fragment.userId > -1)
                    this.fragment.twitterManager.loadUserTimeline(this.fragment.userId, paging, true);
                break;
            case Mentions:
                this.fragment.twitterManager.loadMentions(paging, true);
                break;
            case Favourites:
                if (fragment.userId > -1)
                    this.fragment.twitterManager.loadFavorites(this.fragment.userId, paging, true);
                break;
            case List:
                if (fragment.listId > -1)
                    this.fragment.twitterManager.loadUserListTimeline(this.fragment.listId, paging, true);
                break;
        }

        this.fragment.awaitingResponse = true;
    }

    @Override
    public void onLastItemVisible() {
        Log.i("Twxtr", "Requesting a bottom load. Mode: " + this.fragment.mode.toString());
        this.fragment.page++;

        Paging paging = new Paging();
        long maxId = ((ReceivedTweet)this.fragment.adapter.getItem(this.fragment.adapter.getTweets().size() - 1)).getId();
        if (maxId == -1)
            paging.setPage(this.fragment.page);
        else {
            paging.count(55);
            // Subtracting one keeps the last shown tweet out of the result, since the max id is
            // inclusive; for a last id of 500 the request ends at 499.
            paging.setMaxId(maxId - 1);
        }

        // List has no case here, so a bottom load in List mode requests nothing, and Search reruns
        // the query without paging.
        switch (fragment.mode) {
            case HomeTimeline:
                fragment.twitterManager.loadHomeTimeline(paging, false);
                break;
            case UserTimeline:
                if (fragment.userId > -1)
                    this.fragment.twitterManager.loadUserTimeline(fragment.userId, paging, false);
                break;
            case Mentions:
                fragment.twitterManager.loadMentions(paging, false);
                break;
            case Favourites:
                if (fragment.userId > -1)
                    this.fragment.twitterManager.loadFavorites(fragment.userId, paging, false);
                break;
            case Search:
                if(fragment.searchQuery != null)
                    this.fragment.twitterManager.search(fragment.searchQuery);
                break;
        }

        this.fragment.awaitingResponse = true;
    }
}
