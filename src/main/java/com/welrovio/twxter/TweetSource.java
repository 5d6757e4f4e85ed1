/*
 * Where a tweet came from, with a display label and an integer code.
 */
package com.welrovio.twxter;

public enum TweetSource {
  /**
   * Internet has an empty label, so its toString gives an empty string, while the codes run 0, 1
   * and 2.
   */
  Internet("", 0), SMS("SMS", 1), Cache("Cache", 2);

  private String label;
  private int code; 

  private  TweetSource(String label, int code) {
    setLabel(label);
    this.code = code;
  }
  
  public int getCode() {
    return this.code;
  }

  /**
   * Public on an enum, so a call changes the label of that constant for the whole process.
   */
  public void setLabel(String label) {
    this.label = label;
  }
  
  @Override
  public String toString() {
    return this.label;
  }
}
