/*
 * Creator referenced by ReceivedTweet.CREATOR, through which the framework rebuilds tweets and
 * arrays of them from a Parcel.
 */
package com.welrovio.twxter;

import android.os.Parcel;
import android.os.Parcelable;

class TweetCreator implements Parcelable.Creator<ReceivedTweet> {
  public ReceivedTweet createTweet(Parcel in) {
    return new ReceivedTweet(in);
  }

  public ReceivedTweet[] createTweetArray(int size) {
    return new ReceivedTweet[size];
  }

  @Override
  public ReceivedTweet createFromParcel(Parcel in) {
    // Delegates to the ReceivedTweet Parcel constructor, which reads the fields in the order
    // writeToParcel wrote them.
    return createTweet(in);
  }

  @Override
  public ReceivedTweet[] newArray(int size) {
    // Returns an array of the given size with every slot null.
    return createTweetArray(size);
  }
}
