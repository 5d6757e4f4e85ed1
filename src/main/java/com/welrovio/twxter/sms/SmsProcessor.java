/*
 * Turns an SMS body from the Twitter number into a direct message or a timeline tweet, stores it
 * in a local cache and raises a notification. processSms first reassembles numbered parts in the
 * static pendingParts array. It then tries buildMessage and falls back to buildReceivedTweet only
 * when that returns null. Exceptions in all three methods are logged and swallowed, so a bad body
 * is dropped rather than thrown to the receiver.
 */
package com.welrovio.twxter.sms;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import com.welrovio.twxter.DirectMessage2;
import com.welrovio.twxter.DrawableRes;
import com.welrovio.twxter.NotificationHelper;
import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.TweetMapper;
import com.welrovio.twxter.TweetSource;
import com.welrovio.twxter.database.DatabaseManager;
import com.welrovio.twxter.database.DirectMessageCache;
import com.welrovio.twxter.database.FriendsCache;
import com.welrovio.twxter.database.TimelineCache;
import com.welrovio.utils.NullChecks;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import twitter4j.URLEntity;
import twitter4j.json.DataObjectFactory;

public class SmsProcessor {

    /**
     * Group 1 is everything before the first "@", group 2 the word after it up to a colon, and
     * group 3 the rest. Because matches() must cover the whole body and "." stops at line breaks,
     * a body with a newline matches neither builder.
     */
    private static String SMS_PATTERN = "([^@]*)@(\\w+):(.+)";
	/**
	 * Holds the parts of the message being reassembled. It is static, so it persists between calls
	 * and is shared by every caller in the process.
	 */
	public static String[] pendingParts = null;
	
	/**
	 * Converts string into a DirectMessage2 object
	 */
	private static DirectMessage2 buildMessage(String message, Context context) {
        try{
            Date date = new Date();
            long senderId = -1;
            String senderProfileImageUrl = "";
            
            TweetSource source = TweetSource.SMS;

            Pattern smsPattern = Pattern.compile(SMS_PATTERN);
            Matcher m = smsPattern.matcher(message); 
   
            if( m.matches() ){
                
                // Text before the "@" is what marks a direct message: "x@alice: hi" is built here,
                // while "@alice: hi" returns null and becomes a tweet.
                if( m.group(1).length() > 0 ) { 
                    
                    // Falls back to the screen name when the sender is not a known friend
                    String senderName = m.group(2);
                    
                    Cursor f = FriendsCache.findByScreenName(senderName);
                    if(f.getCount() > 0) {
                        senderId    = f.getLong(f.getColumnIndex("userid"));
                        senderName   = f.getString(f.getColumnIndex("name"));
                        senderProfileImageUrl = f.getString(f.getColumnIndex("photourl"));
                    }
                    
                    f.close();
                    // An unknown sender shows the contact placeholder for a picture.
                    if (senderProfileImageUrl.length() == 0)
                        senderProfileImageUrl = "drawable://" + DrawableRes.ic_menu_contacts_holo_light + "_normal";
                    // Mode 0 is private. The signed-in account becomes the recipient, with id -1
                    // and an empty name when none is saved.
                    SharedPreferences auth = context.getSharedPreferences("twitterPrefs", 0);
                    ///Wrap objects, in the JSON shape of Twitter's messages, which the cache reads back
                    JSONObject sender = new JSONObject().put("id", senderId).put("screen_name", m.group(2))
                            .put("name", senderName).put("profile_image_url", senderProfileImageUrl);
                    JSONObject recipient = new JSONObject().put("id", auth.getLong("auth_userid", -1))
                            .put("screen_name", auth.getString("auth_username", "")).put("name", auth.getString("auth_username", ""));
                    // No Twitter id: a negative one from the time keeps messages apart.
                    JSONObject json = new JSONObject().put("id", -date.getTime()).put("text", m.group(3).trim())
                            .put("created_at", new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US).format(date))
                            .put("sender_id", senderId).put("sender_screen_name", m.group(2)).put("sender", sender)
                            .put("recipient_id", recipient.get("id")).put("recipient_screen_name", recipient.get("screen_name"))
                            .put("recipient", recipient);
                    // DataObjectFactory parses this JSON as it would a message from Twitter's API.
                    // That is why created_at uses Twitter's date layout with Locale.US, which
                    // keeps day and month names in English, and why the text was trimmed, so " hi"
                    // becomes "hi".
                    DirectMessage2 rt = TweetMapper.toDirectMessage(DataObjectFactory.createDirectMessage(json.toString()));
                    rt.setSource(source);
                    rt.setRawJson(json.toString());
                    
                    return rt;
                }
            }    
        } catch(Exception e) {
            Log.e("Twxtr", "Error in createReceivedTweetFromSMS()", e);
        }

        return null;
		
	}
	
	
	
	
	/**
	 * Handles an SMS received from the Twitter number
	 * @param message The Twitter SMS Message
	 * @param context The current Context
	 */
	public static void processSms(String message,Context context){
		
		try{
			/* Handle multi part SMS messages */
			Pattern multiPartSMSPattern = Pattern.compile("(\\d)/(\\d):");
			Matcher m = multiPartSMSPattern.matcher(message);
			//Check to see if the string matches
			if(m.find()){
				// A marker such as "2/3:" means part 2 of 3, and each number is a single digit.
				final int currentPart = Integer.parseInt(m.group(1));
				final int totalParts  = Integer.parseInt(m.group(2));
				
				// A different total, or no pending array, starts a fresh array and drops any
				// earlier unfinished parts. Example: after part 1 of 2, a "1/3:" part replaces the
				// array with three empty slots.
				if (pendingParts == null || pendingParts.length != totalParts)
					pendingParts = new String[totalParts];
				
				// Every marker in the body is removed, not only the first, and the part goes into
				// the slot at its number minus one.
				pendingParts[currentPart - 1] = message.replaceAll("(\\d)/(\\d):", "").trim();
				
				// Returns here until NullChecks.allNotNull accepts the array, so the body is
				// handled only when its last missing part arrives, in any order.
				if (!NullChecks.allNotNull(pendingParts))
				    return;
				    
				// Parts are joined in order with no separator, so "1/2: ab" followed by "2/2: cd"
				// gives "abcd".
				message 	 = "";
				for (int i = 0; i < pendingParts.length; i++) {
					message		+= pendingParts[i];
				}
				
				pendingParts = null;
			}

	        // This runs before either builder, since both query FriendsCache before anything is
	        // inserted.
	        DatabaseManager.init(context);
		    DirectMessage2 directMessage = null;

		    if ( ( directMessage = buildMessage(message, context) ) != null ){
		        DirectMessageCache.insertMessage(directMessage);
				NotificationHelper.showMessageNotification(context,"@" + directMessage.getSenderScreenName());
		    } else {
		        ReceivedTweet tweet = buildReceivedTweet(message);
				if (tweet != null) {
				    TimelineCache.insertTimelineTweet(tweet); // Insert received tweet in database
					// A tweet naming the signed-in user raises a mention notification; for
					// example, it contains "@bob" when auth_username is "bob". With no saved name,
					// every tweet gets the plain tweet notification.
					String authScreenName = context.getSharedPreferences("twitterPrefs", 0).getString("auth_username", "");					
					if( authScreenName.length() > 0 && tweet.getText().contains("@"+ authScreenName) )
						NotificationHelper.showMentionNotification(context, "@" + tweet.getUserName());
					else
						NotificationHelper.showTweetNotification(context,tweet);
				}
		    }
		}catch(Exception e){
			Log.e("Twxtr","Error in processSMS()",e);
		}
	}
		
	/**
	 * Converts string to a Tweet
	 */
	private static ReceivedTweet buildReceivedTweet(String message) {
		try{    
			Date date = new Date();
			long inReplyToStatusId = -1;
			long retweetCount = 0;
			long favoriteCount = 0;
			long userId = -1;
			String screenName = "";
			String profileImageUrl = "";
			String text = "";
			String name = "";
			TweetSource source = TweetSource.SMS;
			
			URLEntity[] urlEntities = new URLEntity[]{};

			boolean fromSms = true;
			boolean isRetweet = false;
						
			Pattern smsPattern = Pattern.compile(SMS_PATTERN);
			Matcher m = smsPattern.matcher(message); 
   
			// Unlike buildMessage, text before the "@" is ignored and group 3 is kept untrimmed.
			if( m.matches() ){
				
				String senderScreenName = m.group(2);
				
				String bodyWithHashTags = m.group(3);
				
				Cursor f = FriendsCache.findByScreenName(senderScreenName);
				if(f.getCount() > 0) {
					userId    = f.getLong(f.getColumnIndex("userid"));
					name   = f.getString(f.getColumnIndex("name"));
					profileImageUrl = f.getString(f.getColumnIndex("photourl"));
				} else {
					// An unknown sender gets the screen name as display name, id -1 and an empty
					// photo URL, with no placeholder image.
					name = senderScreenName;
				}
				screenName = senderScreenName;
                
				text = bodyWithHashTags; 
				
				/* Creates a Tweet Object */
				f.close();
				///Wrap objects
				ReceivedTweet rt = new ReceivedTweet(-1L, userId, source, fromSms, text, screenName, "", name,
						date, TweetMapper.relativeTime(date), false, false, isRetweet, retweetCount, favoriteCount, inReplyToStatusId, null, profileImageUrl, urlEntities);
				// An SMS tweet is read back from the cache's columns, not from JSON.
				rt.setRawJson("");
				
				return rt;
			}			
		} catch(Exception e) {
			Log.e("Twxtr", "Error in createReceivedTweetFromSMS()", e);
		}

		return null;
	}
}
