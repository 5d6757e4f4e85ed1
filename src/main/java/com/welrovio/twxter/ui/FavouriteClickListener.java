/*
 * Toggles the favourite state of the viewed tweet. The button image is swapped, favorite or
 * unfavorite is called on the shared TwitterService, and every registered TweetActionListener is
 * told the tweet id.
 */
package com.welrovio.twxter.ui;

import android.view.View;

import com.welrovio.twxter.api.TwitterService;

class FavouriteClickListener implements android.view.View.OnClickListener {
    final TweetViewerFragment viewer;

    FavouriteClickListener(TweetViewerFragment viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        TwitterService api = TwitterService.getInstance();
        // The tweet's own isFavorited flag picks the branch: favourited tweets are unfavourited
        // and all others favourited.
        if (this.viewer.tweet.isFavorited()) {
            this.viewer.favouriteButton.setImageDrawable(this.viewer.unfavouriteDrawable);
            api.unfavorite(this.viewer.tweet.getId());

            for(TweetActionListener listener : TweetViewerFragment.listeners)
            {
                listener.onUnfavourited(this.viewer.tweet.getId());
            }
        } else {
            this.viewer.favouriteButton.setImageDrawable(this.viewer.favouriteDrawable);
            api.favorite(this.viewer.tweet.getId());

            for(TweetActionListener listener : TweetViewerFragment.listeners)
            {
                listener.onFavourited(this.viewer.tweet.getId());
            }
        }
    }
}
