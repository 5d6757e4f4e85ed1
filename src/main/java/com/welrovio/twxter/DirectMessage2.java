/*
 * Plain direct message built from values already in hand, satisfying the twitter4j DirectMessage
 * interface while also carrying a TweetSource through BaseTweet.
 */
package com.welrovio.twxter;

import java.util.Date;

import twitter4j.DirectMessage;
import twitter4j.HashtagEntity;
import twitter4j.MediaEntity;
import twitter4j.RateLimitStatus;
import twitter4j.SymbolEntity;
import twitter4j.URLEntity;
import twitter4j.User;
import twitter4j.UserMentionEntity;

/**
 * Each field is set once in the constructor and only read afterwards; no setters exist apart from
 * those inherited from BaseTweet.
 */
public class DirectMessage2 extends BaseTweet implements DirectMessage {
  /**
   * Returned by getAccessLevel; it is stored separately from rateLimitStatus and is not derived
   * from it.
   */
  private int rateLimitStatusAccessLevel = 0;
  private RateLimitStatus rateLimitStatus = null;
  private Date createdAt = null;
  private long id = 0;
  private User recipient = null;
  private long recipientId = 0;
  private String recipientScreenName = null;
  private User sender = null;
  private long senderId = 0;
  private String senderScreenName = null;
  private String text = null;

  /**
   * The source is stored through BaseTweet.setSource; every other argument is copied into the
   * matching field unchanged, including nulls.
   */
  public DirectMessage2(TweetSource source, int rateLimitStatusAccessLevel, RateLimitStatus rateLimitStatus, Date createdAt, long id, User recipient, long recipientId,
      String recipientScreenName, User sender, long senderId, String senderScreenName, String text) {
    
    setSource(source);
    this.rateLimitStatusAccessLevel = rateLimitStatusAccessLevel;
    this.rateLimitStatus = rateLimitStatus;
    this.createdAt = createdAt;
    this.id = id;
    this.recipient = recipient;
    this.recipientId = recipientId;
    this.recipientScreenName = recipientScreenName;
    this.sender = sender;
    this.senderId = senderId;
    this.senderScreenName = senderScreenName;
    this.text = text;
  }
  
  @Override
  public int getAccessLevel() {
    return this.rateLimitStatusAccessLevel;
  }

  @Override
  public Date getCreatedAt() {
    return this.createdAt;
  }

  /**
   * No entity data is kept, so this getter and the other entity getters return null rather than an
   * empty array; callers must check for null before iterating.
   */
  @Override
  public HashtagEntity[] getHashtagEntities() {
    return null;
  }

  @Override
  public long getId() {
    return this.id;
  }

  @Override
  public MediaEntity[] getMediaEntities() {
    return null;
  }

  @Override
  public RateLimitStatus getRateLimitStatus() {
    return this.rateLimitStatus;
  }

  @Override
  public User getRecipient() {
    return this.recipient;
  }

  @Override
  public long getRecipientId() {
    return this.recipientId;
  }

  @Override
  public String getRecipientScreenName() {
    return this.recipientScreenName;
  }

  @Override
  public User getSender() {
    return this.sender;
  }

  @Override
  public long getSenderId() {
    return this.senderId;
  }

  @Override
  public String getSenderScreenName() {
    return this.senderScreenName;
  }

  @Override
  public SymbolEntity[] getSymbolEntities() {
    return null;
  }

  @Override
  public String getText() {
    return this.text;
  }

  @Override
  public URLEntity[] getURLEntities() {
    return null;
  }

  @Override
  public UserMentionEntity[] getUserMentionEntities() {
    return null;
  }
}
