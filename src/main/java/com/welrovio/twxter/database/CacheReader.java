/*
 * Rebuilds tweets, direct messages, users and relationships from the local cache tables. Each
 * public getter asks a cache class for a cursor and hands it to a private or shared reader, which
 * walks the rows, parses the stored rawjson with twitter4j's DataObjectFactory and maps the result
 * to the app's types. The readers expect the cursor to already sit on its first row. The tweet and
 * message readers close the cursor themselves, while getUser and getRelationship close it after
 * readUser or readRelationship return.
 */
package com.welrovio.twxter.database;

import android.database.Cursor;
import android.util.Log;

import com.welrovio.twxter.DirectMessage2;
import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.TweetMapper;
import com.welrovio.twxter.TweetSource;

import java.util.ArrayList;
import java.util.Date;

import twitter4j.DirectMessage;
import twitter4j.Relationship;
import twitter4j.Status;
import twitter4j.TwitterException;
import twitter4j.URLEntity;
import twitter4j.User;
import twitter4j.json.DataObjectFactory;

// Has the reponsibility for querying locally stored caches and creating 
// ReceivedTweet/User objects from them.
public class CacheReader {
	
	static CacheCallback callback = null;
	
	/**
	 * Returns the first parsed tweet with that id, or null when none is cached or its row failed
	 * to parse.
	 */
	public static ReceivedTweet getTweet(long tweetId){
		Cursor cursor = TimelineCache.findByTweetId(tweetId);
		ArrayList<ReceivedTweet> tweets = CacheReader.readTweets(cursor);
		
		if (tweets.size() > 0){
			return tweets.get(0);
		}else{
			return null;
		}
	}
	
	public static ArrayList<ReceivedTweet> getHomeTimeline(){
		Cursor cursor = TimelineCache.getSince(-1);
		ArrayList<ReceivedTweet> tweets = CacheReader.readTweets(cursor);
		
		return  tweets;
	}
	
	public static ArrayList<ReceivedTweet> getUserTimelineSince(long userId, long since){
		Cursor cursor = TimelineCache.getByUserId(userId, since);
		ArrayList<ReceivedTweet> tweets = CacheReader.readTweets(cursor);
		
		return tweets;
	}

	/**
	 * userName is not used here or in getMentionsPaged; only the since value selects the rows.
	 */
	public static ArrayList<ReceivedTweet> getMentions(String userName){
		Cursor cursor = MentionsCache.getSince(-1);
		ArrayList<ReceivedTweet> tweets = CacheReader.readTweets(cursor);
		return  tweets;
	}
	
	public static ArrayList<ReceivedTweet> getMentionsPaged(String userName, long since){
		Cursor cursor = MentionsCache.getSince(since);
		ArrayList<ReceivedTweet> tweets = CacheReader.readTweets(cursor);
		return  tweets;
	}


	/**
	 * Reads only the current row and leaves the cursor open. It returns null when the cursor is
	 * empty or its rawjson does not parse, and logs either case.
	 */
	public static User readUser(Cursor cursor){
		
		User user = null;
		if (cursor.getCount() > 0){
			try {
			user = DataObjectFactory.createUser(
					cursor.getString(cursor.getColumnIndex("rawjson")));
			} catch (TwitterException e1) {
				Log.e("Twxtr", "Conversion Error: ", e1);
				
			}
		}else{
			Log.i("Twxtr", "Could not find the user in the local database");
		}
		
		return user;
	}
	
	/**
	 * Returns null when the timeline cache has no latest row or that row failed to parse.
	 */
	public static ReceivedTweet getLatestHomeTweet(){
		Cursor cursor = TimelineCache.getLatest();
		
		ArrayList<ReceivedTweet> tweets = CacheReader.readTweets(cursor);
		
		if (tweets.size()==0) return null;
		return tweets.get(0);
	}
	
	public static ArrayList<ReceivedTweet> getUserTimeline(long userId){
		Cursor cursor = TimelineCache.getByUserId(userId, -1);
		
		ArrayList<ReceivedTweet> tweets = CacheReader.readTweets(cursor);
		
		return tweets;
	}
	
	/**
	 * Reads getCount rows from the cursor's current position, so the cursor must start on its
	 * first row, and closes it at the end. Rows with smstweet 0 are parsed from rawjson and marked
	 * Cache. A row that throws TwitterException is skipped with its stack trace printed, so the
	 * list can be shorter than the row count.
	 */
	private static ArrayList<ReceivedTweet> readTweets(Cursor cursor){
		
		ArrayList<ReceivedTweet> tweets = new ArrayList<ReceivedTweet>();
		int tweetCount = cursor.getCount();
		
		for (int i=0; i<tweetCount; i++){
			
			int isSMSTweet = cursor.getInt(cursor.getColumnIndex("smstweet"));
			
			if (isSMSTweet == 0){
				String rawJson = cursor.getString(cursor.getColumnIndex("rawjson"));
				try {
					ReceivedTweet tweet = CacheReader.parseTweet(rawJson);
					tweet.setSource(TweetSource.Cache);
					tweets.add(tweet);
				} catch (TwitterException e) {
					e.printStackTrace();
				}
			}else{
				// Build a ReceivedTweet from the columns of an SMS Tweet row
				
				// Look up the sender in the friends cache
				long senderId = cursor.getLong(cursor.getColumnIndex("userid"));
				Cursor userCursor = FriendsCache.findByUserId(senderId);
				Date date = new Date(cursor.getLong(cursor.getColumnIndex("createdat")));
				
				String screenName = "";
				String userName = "";
				String photoUrl = "";
				
				// A friends-cache hit supplies the screen name, name and photo URL; otherwise the
				// SMS row gives the screen name and name, and photoUrl stays empty.
				if (userCursor.getCount() > 0){
					screenName = userCursor.getString(userCursor.getColumnIndex("screenname"));
					userName = userCursor.getString(userCursor.getColumnIndex("name"));
					photoUrl = userCursor.getString(userCursor.getColumnIndex("photourl"));
				}else{
					screenName = cursor.getString(cursor.getColumnIndex("screenname"));
					userName = cursor.getString(cursor.getColumnIndex("name"));
				}
				
				Log.i("Twxtr", screenName 
							+ ": "
							+cursor.getLong(cursor.getColumnIndex("createdat")));
				// The user cursor is closed once per SMS row, after its columns are copied.
				userCursor.close();
				// SMS rows carry no tweet id, so every SMS tweet gets -1 and cannot be told apart
				// from another by id.
				long tweetId = -1L;
				ReceivedTweet tweet = new ReceivedTweet(tweetId, 
						senderId, 
						TweetSource.SMS, 
						true, 
						cursor.getString(cursor.getColumnIndex("text")), 
						screenName, 
						"", 
						userName,
						date, 
						TweetMapper.relativeTime(date), false, false, false, 0, 0, -1,null, photoUrl, new URLEntity[]{});
				
				tweets.add(tweet);
			}
			// Advancing at the end of each pass keeps the loop in step with getCount, whether the
			// row was parsed, skipped or built from columns.
			cursor.moveToNext();
		}
		cursor.close();
		return  tweets;
	}
	
	// Direct messages are stored as raw JSON and parsed back when read
	public static ArrayList<DirectMessage2> getMessages(String userName){
		
		// Matches on the recipient's screen name, so these are messages received by userName;
		// getSentMessages matches on the sender instead.
		Cursor cursor = DirectMessageCache.queryByRecipientScreenName(userName, -1);
		ArrayList<DirectMessage2> messages = readDirectMessages(cursor);
		
		return  messages;
	}
	
	public static ArrayList<DirectMessage2> getMessagesPaged(String userName, long since){
		
		Cursor cursor = DirectMessageCache.queryByRecipientScreenName(userName, since);
		ArrayList<DirectMessage2> messages = readDirectMessages(cursor);
		
		return  messages;
	}

	// Only the target user id is used for the lookup
	public static Relationship getRelationship(long targetUserId, long sourceUserId){
		
		Cursor cursor = RelationshipsCache.findByTargetUserId(targetUserId);
		Relationship relationship = readRelationship(cursor);
		cursor.close();
		
		return relationship;
	}
	
	/**
	 * Reads only the current row and leaves the cursor open for getRelationship to close. It
	 * returns null on an empty cursor or on rawjson that fails to parse.
	 */
	private static Relationship readRelationship(Cursor cursor) {
		
		Relationship relationship = null;
		if (cursor.getCount() > 0){
			
				try {
					relationship = DataObjectFactory.createRelationship(
						cursor.getString(cursor.getColumnIndex("rawjson")));
				} catch (TwitterException e) {
					Log.e("Twxtr", "Conversion Error: ", e);
				}
			
		}

		return relationship;
	}

	/**
	 * Only rows from the Internet or by SMS are returned. The cursor must start on the first row
	 * and is closed here.
	 */
	private static ArrayList<DirectMessage2> readDirectMessages(Cursor cursor) {
		ArrayList<DirectMessage2> messages = new ArrayList<DirectMessage2>();
		int messageCount = cursor.getCount();
		
		for (int i=0; i<messageCount; i++){
			
			// Rows whose source code is neither Internet nor SMS are passed over, but the cursor
			// still advances; CacheDirectMessagesTask marks every message it stores as Internet.
			int tweetSource = cursor.getInt(cursor.getColumnIndex("source"));
			
			if (tweetSource == TweetSource.Internet.getCode() || tweetSource == TweetSource.SMS.getCode()) {
				DirectMessage message = null;
				try {
					message = DataObjectFactory.createDirectMessage(
							cursor.getString(cursor.getColumnIndex("rawjson")));
				} catch (TwitterException e) {
					Log.e("Twxtr", "Conversion Error: ", e);
				}
				DirectMessage2 dm = TweetMapper.toDirectMessage(message);
				// Results are marked Cache whatever source code was stored in the row.
				dm.setSource(TweetSource.Cache);
				messages.add(dm);
			}
			
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return messages;
	}

	public static ArrayList<DirectMessage2> getSentMessages(String userName){
		
		Cursor cursor = DirectMessageCache.queryBySenderScreenName(userName, -1);
		ArrayList<DirectMessage2> messages = readDirectMessages(cursor);
		
		return  messages;
	}
	
	public static ArrayList<DirectMessage2> getSentMessagesPaged(String userName, long since){
		
		Cursor cursor = DirectMessageCache.queryBySenderScreenName(userName, since);
		ArrayList<DirectMessage2> messages = readDirectMessages(cursor);
		
		return  messages;
	}
	
	/**
	 * Looks the user up in the friends cache and closes the cursor after readUser, which leaves it
	 * open; returns null when the user is absent.
	 */
	public static User getUser(long userId){
		Cursor cursor = FriendsCache.findByUserId(userId);
		User user = CacheReader.readUser(cursor);
		cursor.close();
		return user;
	}
	
	/**
	 * A TwitterException from parsing propagates to readTweets, which skips that row.
	 */
	private static ReceivedTweet parseTweet(String rawJson) throws TwitterException{
		Status status = DataObjectFactory.createStatus(rawJson);
		ReceivedTweet tweet = TweetMapper.toReceivedTweet(status);
		return tweet;
	}

	
	
}
