package com.welrovio.twxter;

import com.welrovio.twxter.api.TimelineListener;

class TweetActionListener extends TimelineListener {
  
  final TwxterActivity activity;
  
  TweetActionListener(TwxterActivity a) {
    activity = a;
  }
  
  @Override
  public void onTweet(ReceivedTweet tweet) {      
    // Any received tweet cancels notification 323. The tweet itself is not inspected.
    NotificationHelper.cancelNotification(activity, 323);
  }
}
