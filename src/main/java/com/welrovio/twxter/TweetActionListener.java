/*
 * Timeline listener that the main activity registers with TwitterService, raising a notification
 * when appended mentions arrive and cancelling a notification once a tweet is posted.
 */
package com.welrovio.twxter;

import com.welrovio.twxter.api.TimelineListener;

import java.util.ArrayList;

class TweetActionListener extends TimelineListener {
  
  final TwxterActivity activity;
  
  TweetActionListener(TwxterActivity a) {
    activity = a;
  }
  
  /**
   * A refresh that brings new mentions raises a notification for the newest.
   */
  @Override
  public void onMentions(ArrayList list, boolean append) {
    if (append && list.size() > 0) {
      // Only the first element is used; it is cast to ReceivedTweet, so the list must hold that
      // type. A user name of name gives the text "@name".
      NotificationHelper.showMentionNotification(activity, "@" + ((ReceivedTweet) list.get(0)).getUserName());
    }
  }

  @Override
  public void onTweetPosted(ReceivedTweet tweet) {      
    // Cancels the notification with id 323 on the activity's context after any successful post.
    NotificationHelper.cancelNotification(activity, 323);
  }
}
