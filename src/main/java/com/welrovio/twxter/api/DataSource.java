package com.welrovio.twxter.api;

/**
 * Indicates which kind of request the tweets or messages have been received from.
 *
 */
public enum DataSource{ 
	/**
	 * Each constant carries an explicit code 0 to 6, so reordering the constants does not change
	 * codes.
	 */
	Tweets_HomeTimeline(0),Tweets_UserTimeline(1),Tweets_Mentions(2),Tweets_Favourites(3),DirectMessages_Recieved(4),DirectMessages_Sent(5),Other(6);
	
	private final int code;
	
	/**
	 * Sets code
	 * @param i - The code
	 */
    private DataSource(int i){
		code=i;
	}
}
