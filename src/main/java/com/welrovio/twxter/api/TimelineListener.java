/*
 * Base class whose callbacks all do nothing, so a subclass overrides only the results it needs.
 * The delivery runnables call these methods on every listener in service.listeners from
 * service.handler.
 */
package com.welrovio.twxter.api;

import com.welrovio.twxter.ReceivedTweet;

import java.util.ArrayList;
import java.util.List;

import twitter4j.QueryResult;
import twitter4j.Relationship;
import twitter4j.ResponseList;
import twitter4j.Trends;
import twitter4j.User;

/**
 * Base class extended by classes that need to receive Async responses from the TwitterService
 *
 */
public class TimelineListener {
	
	/**
	 * RetweetsTask calls this after every run, with an empty list when offline.
	 */
	public void onRetweets(ArrayList retweets){}
	public void onUserTimeline(ArrayList list,boolean onTop){}
	public void onFriendsPage(ArrayList list,long previousCursor,long nextCursor){}
	public void onUserLists(List lists){}
	public void onSearchResult(QueryResult result){}
	public void onTweetPosted(ReceivedTweet tweet){}
	public void onRelationship(Relationship rel){}
	public void onClosestTrends(ResponseList result){}
	public void onTrends(Trends tr){}
	/**
	 * Reached from ShowUserTask after every run, and from ShowUserCachedTask only when its fetch
	 * succeeds.
	 */
	public void onUser(User u){}
	public void onFriendIds(long[] ids){}
	/**
	 * ShowStatusTask passes null here when showStatus throws.
	 */
	public void onTweetShown(ReceivedTweet t){}
	public void onUsersLookedUp(ArrayList users){}
	/**
	 * onTop true means the items go above the shown list (a refresh); false means below it.
	 */
	public void onTimeline(ArrayList list,boolean onTop){}
	public void onFollowersPage(ArrayList list,long previousCursor,long nextCursor){}
	public void onRelationshipUpdated(Relationship rel){}
	public void onFriendshipCreated(User user){}
	public void onFollowerIds(long[] ids){}
	public void onUserSearch(ArrayList list){}
	/**
	 * For this and the later list callbacks, onTop is passed unchanged from the requesting task
	 * and has the same meaning as in onTimeline.
	 */
	public void onMentions(ArrayList list,boolean onTop){}
	public void onFavourites(ArrayList list,boolean onTop){}
	public void onDirectMessages(ArrayList list,boolean onTop){}
	public void onSentDirectMessages(ArrayList list,boolean onTop){}
	public void onUserListTimeline(ArrayList list,boolean onTop){}
	
}
