/*
 * Holds one received tweet for display and for passing between components as a Parcelable. The
 * constructor derives HTML and a styled Spanned from the raw text, while the Parcel path restores
 * the stored HTML and rebuilds the Spanned from it. getCreatedAt also refreshes the relative time
 * text, and isOwnTweet compares the author with the signed-in user id in AppSettings.
 */
package com.welrovio.twxter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;

import com.welrovio.utils.SpannableUtils;

import java.util.Date;

import twitter4j.URLEntity;
import twitter4j.User;

public class ReceivedTweet extends BaseTweet implements Parcelable {
  private long        id                = 0;
  /** The author's user id. */
  private long        userId            = 0;
  private String      text              = "";
  /**
   * Linkified HTML form of text; it is parceled so that spannedText can be rebuilt after
   * unparceling.
   */
  private String      htmlText          = "";
  /**
   * Not written to the parcel, since a Spanned is rebuilt from htmlText instead.
   */
  private Spanned     spannedText       = null;
  private String      userName          = "";
  private String      mediaUrl          = "";
  private String      displayName       = "";
  private Date        createdAt         = null;
  /**
   * A display string computed from createdAt; it is refreshed each time getCreatedAt is called.
   */
  private String      relativeTime      = null;
  private String      profileImageUrl   = "";
  /** Retweeted by the signed-in user. */
  private boolean     retweeted         = false;
  private boolean     favorited         = false;
  /** The tweet is itself a retweet. */
  private boolean     retweet           = false;
  /** The tweet came directly by SMS. */
  private boolean     fromSms           = false;
  private long        retweetCount      = 0;
  private long        favoriteCount     = 0;
  /** The id of the tweet this one replies to, -1 for none. */
  private long        inReplyToStatusId = -1;
  
  private User        user              = null;
  private URLEntity[] urlEntities       = null;
  
  /**
   * Raw Creator type; the Android framework finds this static field by name when recreating the
   * object from a Parcel.
   */
  public static final Parcelable.Creator CREATOR = new TweetCreator();

  public ReceivedTweet(long id, long userId, TweetSource source, boolean fromSms, String text, String userName, String mediaUrl, String displayName, Date createdAt,
                       String relativeTime, boolean retweeted, boolean favorited, boolean retweet, long retweetCount, long favoriteCount, long inReplyToStatusId,
                       User user, String profileImageUrl,URLEntity[] urlEntities) {
    this.id = id;
    this.userId = userId;
    this.setSource(source);
    this.fromSms = fromSms;
    this.text = text;
    this.userName = userName;
    this.mediaUrl = mediaUrl;
    this.displayName = displayName;
    this.createdAt = createdAt;
    this.relativeTime = relativeTime;
    this.retweeted = retweeted;
    this.favorited = favorited;
    this.retweet = retweet;
    this.retweetCount = retweetCount;
    this.favoriteCount = favoriteCount;
    this.inReplyToStatusId = inReplyToStatusId;
    this.user = user;
    this.profileImageUrl = profileImageUrl;
    this.urlEntities = urlEntities;
    
    // The HTML and Spanned forms are derived here from text, so text must be non-null and set
    // before these steps.
    this.htmlText = TweetMapper.linkify(this.text);
    this.spannedText = Html.fromHtml(htmlText);
    // The cast holds only if Html.fromHtml returns a Spannable, which its usual result type
    // satisfies.
    SpannableUtils.process((Spannable)this.spannedText);
  }

  /**
   * Used by TweetCreator; every field comes from the Parcel in writeToParcel order.
   */
  public ReceivedTweet(Parcel in) {
    readFromParcel(in);
  }

  // getters - setters
  public long getId() {
    return id;
  }
   
  public void setRetweeted(boolean retweeted) {
    this.retweeted = retweeted;
  }

  public long getUserId() {
    return userId;
  }

  public void setRetweet(boolean retweet) {
    this.retweet = retweet;
  }

  public String getText() {
    return text;
  }

  public Spanned getSpannedText() {
    return spannedText;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getUserName() {
    return userName;
  }

  public String getMediaUrl() {
    return mediaUrl;
  }

  public String getDisplayName() {
    return displayName;
  }

  /**
   * Reading the date also recomputes relativeTime, so getRelativeTime shows the current value only
   * after this getter has run.
   */
  public Date getCreatedAt() {
    // update the value
    relativeTime = TweetMapper.relativeTime(createdAt);
    return createdAt;
  }

  public String getRelativeTime() {
    return relativeTime;
  }

  public boolean isRetweeted() {
    return retweeted;
  }
  
  public boolean isFavorited() {
    return favorited;
  }

  public void setFavourited(boolean favorited) {
    this.favorited = favorited;
  }

  /**
   * True for a tweet that came directly by SMS, not from the Twitter API.
   */
  public boolean isFromSms() {
    return fromSms;
  }

  /**
   * A tweet is the signed-in user's own when its author is the user of the access token.
   */
  public boolean isOwnTweet() {
    // Depends on AppSettings.signedInUserId having been set; while it still holds another user's
    // id, no tweet matches.
    return userId == AppSettings.signedInUserId;
  }
  
  public boolean isRetweet() {
    return retweet;
  }
  
  public long getRetweetCount() {
    return retweetCount;
  }
  
  public long getFavoriteCount() {
    return favoriteCount;
  }
  
  public long getInReplyToStatusId() {
    return inReplyToStatusId;
  }
  
  public User getUser() {
    return user;
  }
  
  public String getProfileImageUrl() {
    return profileImageUrl;
  }
  
  public URLEntity[] getUrlEntities() {
    return urlEntities;
  }
  
  
  /**
   * The write order defines the format; readFromParcel must read the same fields, types and order,
   * so any new field has to be added to both methods at the same position.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeLong(id);
    out.writeLong(userId);
    out.writeSerializable(getSource());
    out.writeString(text);
    out.writeString(htmlText);
    out.writeString(userName);
    out.writeString(mediaUrl);
    out.writeString(displayName);
    // writeValue tags the type, which lets readValue(null) restore a null or a Date.
    out.writeValue(createdAt);
    out.writeString(relativeTime);
    // Booleans are stored as one byte each, 1 for true and 0 for false, and read back by comparing
    // with 1.
    out.writeByte((byte) (retweeted ? 1 : 0));
    out.writeByte((byte) (favorited ? 1 : 0));
    out.writeByte((byte) (retweet ? 1 : 0));
    out.writeLong(retweetCount);
    out.writeLong(favoriteCount);
    out.writeLong(inReplyToStatusId);
    out.writeSerializable(user);
    out.writeString(profileImageUrl);
    out.writeSerializable(urlEntities);
    // fromSms is written last, and readFromParcel reads it last to match.
    out.writeByte((byte) (fromSms ? 1 : 0));
  }

  private void readFromParcel(Parcel in) {
    id = in.readLong();
    userId = in.readLong();
    this.setSource((TweetSource) in.readSerializable());
    text = in.readString();
    htmlText = in.readString();
    userName = in.readString();
    mediaUrl = in.readString();
    displayName = in.readString();
    createdAt = (Date) in.readValue(null);
    relativeTime = in.readString();
    retweeted = (in.readByte() == 1);
    favorited = (in.readByte() == 1);
    retweet = (in.readByte() == 1);
    retweetCount = in.readLong();
    favoriteCount = in.readLong();
    inReplyToStatusId = in.readLong();
    user = (User) in.readSerializable();
    profileImageUrl = in.readString();
    urlEntities = (URLEntity[]) in.readSerializable();
    fromSms = (in.readByte() == 1);
    // spannedText is rebuilt only from the HTML restored from the parcel.
    spannedText = Html.fromHtml(htmlText);
  }
}
