/*
 * Converts twitter4j statuses and direct messages into the app's ReceivedTweet and DirectMessage2,
 * keeping each object's raw JSON. It also formats tweet ages and wraps URLs, hashtags and mentions
 * in anchor tags. init has to run with a Context before tweets are shown, since it fills the link
 * font tags and the source labels.
 */
package com.welrovio.twxter;

import android.content.Context;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import twitter4j.DirectMessage;
import twitter4j.MediaEntity;
import twitter4j.Status;
import twitter4j.json.DataObjectFactory;

public class TweetMapper {
	
	 /**
	  * Used for tweets 24 hours old or more, giving text such as "Mar 5, 3:07 PM" in the default
	  * locale.
	  */
	 static SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, h:mm a"); 
	 
	 static String blankText = "";
	 /**
	  * Empty until init fills it with a font tag in the link colour.
	  */
	 static String linkOpenTag = "";
	 static String linkCloseTag = "";
	 static String anchorOpen = "<a href=";
	 public static String hashtagScheme = "hashtag";
	 public static String mentionScheme = "mention";
	 static String anchorClose = "</a>";
	 
	public static ReceivedTweet toReceivedTweet(Status status) {
			
		// The age text is computed once, at mapping time, so it does not advance while the tweet
		// is kept.
		ReceivedTweet tweet = new ReceivedTweet(
                status.getId(),
                status.getUser().getId(),
                TweetSource.Internet,
                false,
                status.getText(),
                status.getUser().getScreenName(),
                firstMediaUrl(status),
                status.getUser().getName(),
                status.getCreatedAt(),
                relativeTime(status.getCreatedAt()),
                status.isRetweetedByMe(),
                status.isFavorited(),
                status.isRetweet(),
                status.getRetweetCount(),
                status.getFavoriteCount(),
                status.getInReplyToStatusId(),
                status.getUser(),
                status.getUser().getOriginalProfileImageURL().toString(),
                status.getURLEntities()
				);
        // The original JSON is kept on the mapped tweet, next to the extracted fields.
        String rawJson = DataObjectFactory.getRawJSON(status);
        tweet.setRawJson(rawJson);
        return tweet;

		}
	
	public static DirectMessage2 toDirectMessage(DirectMessage message) {

		
		    DirectMessage2 directMessage = new DirectMessage2(
		    		TweetSource.Internet,
	                message.getAccessLevel(),
	                message.getRateLimitStatus(),
	                message.getCreatedAt(),
	                message.getId(),
	                message.getRecipient(),
	                message.getRecipientId(),
	                message.getRecipientScreenName(),
	                message.getSender(),
	                message.getSenderId(),
	                message.getSenderScreenName(),
	                message.getText()
	                );

	        String rawJson = DataObjectFactory.getRawJSON(message);
	        directMessage.setRawJson(rawJson);
	        return directMessage;
		
	}

	public static String linkify(String tweetHTML) {
		return tweetHTML.
				replaceAll("https?://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*", anchorOpen + '"' + "$0\">" + "$0" + anchorClose)
				.replaceAll("#(\\w+)", anchorOpen + hashtagScheme + "://" +"$1>#$1" + anchorClose)
				.replaceAll("@(\\w+)", anchorOpen + mentionScheme + "://" +"$1>@$1" + anchorClose);
	}

	/**
	 * Splits the elapsed seconds into hours, minutes and seconds and reports the largest non-zero
	 * unit. For example, 3725 s gives hrs 1, min 125 % 3600 / 60 = 2 and sec 5, so the result is
	 * "1h"; 125 s gives "2m"; 45 s gives "45s". Ages of 24 hours or more use dateFormat, and a
	 * time in the future yields negative seconds.
	 */
	public static String relativeTime(Date when) {
		
        Date nowDate = new Date();
        long ms = nowDate.getTime() - when.getTime();
        long sec = ms / 1000;
        long min, hrs;
        min = sec % 3600;
        hrs = sec / 3600;
        sec = min % 60;
        min = min / 60;
        return hrs >= 24 ? dateFormat.format(when) : 24 > hrs && hrs > 0 ? hrs + "h" : 60 > min && min > 0 ? min + "m" : sec + "s";
    
	}

	public static void init(Context context) {
		// getColor returns an int, so the colour is written into the tag as a decimal number.
		linkOpenTag = "<font color=\"" + context.getResources().getColor(ColorIds.tweet_linkbody_colour) + "\">"  ;
		linkCloseTag ="</font>";
		// The Internet source gets an empty label, while cache and SMS sources get localized
		// labels.
		TweetSource.Internet.setLabel("");
		TweetSource.Cache.setLabel(context.getResources().getString(StringIds.cache));
		TweetSource.SMS.setLabel(context.getResources().getString(StringIds.sms));
	}
	
	/**
	 * Logs every media URL but returns only the first, or an empty string when the status has no
	 * media.
	 */
	public static String firstMediaUrl(Status status)
	{
		MediaEntity[] mentities = status.getMediaEntities();
		String mediaUrl="";
		if (mentities.length > 0) {
			for(int i = 0 ; i < mentities.length ; ++i)
				Log.i("Twxtr",mentities[i].getMediaURL());
			mediaUrl = mentities[0].getMediaURL();
		}
		return mediaUrl;
	}
}
