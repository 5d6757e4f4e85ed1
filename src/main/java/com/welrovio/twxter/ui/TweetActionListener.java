/*
 * Callbacks told, by tweet id, when the viewer favourites, unfavourites, retweets or deletes a
 * tweet.
 */
package com.welrovio.twxter.ui;

public interface TweetActionListener {
	public void onFavourited(long id);
	public void onUnfavourited(long id);
	public void onRetweeted(long id);
	public void onDeleted(long id);
}
