package com.welrovio.twxter;

/**
 * Shared source and label. label defaults to empty and source to null.
 */
public class BaseTweet {
  private TweetSource source = null;
  private String      label  = "";
  private String      rawJson = null;
  
  public void setSource(TweetSource source) {
    this.source = source;
  }
  
  public void setLabel(String label) {
    this.label = label;
  }
  
  public TweetSource getSource() {
    return this.source;
  }
  
  public String getLabel() {
    return this.label;
  }

  /**
   * The JSON that the object was mapped from, kept for the caches.
   */
  public String getRawJson() {
    return this.rawJson;
  }

  public void setRawJson(String rawJson) {
    this.rawJson = rawJson;
  }
}
