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
	 * Every callback is a no-op, so subclasses override only the results they need.
	 */
	public void onTweets(ArrayList list){}
	public void onTweetsLoaded(ArrayList list,boolean append){}
	public void onTweetsRange(ArrayList list,long since,long max){}
	public void onList(List s){}
	public void onSearchResult(QueryResult result){}
	public void onTweet(ReceivedTweet tweet){}
	public void onRelationship(Relationship rel){}
	public void onClosestTrends(ResponseList result){}
	public void onTrends(Trends tr){}
	/**
	 * Called by both user lookup tasks; the user may be null.
	 */
	public void onUser(User u){}
	public void onUserIds(long[] l){}
	/**
	 * May receive null when a status could not be loaded.
	 */
	public void onTweetShown(ReceivedTweet t){}
	public void onUserList(ArrayList list){}
	/**
	 * append true means add to the shown list; false means replace it.
	 */
	public void onTimeline(ArrayList list,boolean append){}
	public void onCursorPage(ArrayList list,long previous,long next){}
	public void onRelationshipUpdated(Relationship rel){}
	public void onUserUpdated(User u){}
	public void onIdsLoaded(long[] ids){}
	public void onUserSearch(ArrayList list){}
	public void onMentions(ArrayList list,boolean append){}
	public void onFavourites(ArrayList list,boolean append){}
	public void onDirectMessages(ArrayList list,boolean append){}
	public void onSentDirectMessages(ArrayList list,boolean append){}
	public void onOtherList(ArrayList list,boolean append){}
	
}
