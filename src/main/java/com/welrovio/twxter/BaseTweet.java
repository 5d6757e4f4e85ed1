package com.welrovio.twxter;

/**
 * Shared source and label. label defaults to empty and source to null.
 */
public class BaseTweet {
  private TweetSource source = null;
  private String      label  = "";
  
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
}
