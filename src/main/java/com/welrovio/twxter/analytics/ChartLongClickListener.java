package com.welrovio.twxter.analytics;

import android.view.View;
import android.widget.Toast;

import com.welrovio.twxter.ReceivedTweet;

import org.achartengine.model.SeriesSelection;

/**
 * Callback for any time a user manually clicks on a chart
 */
class ChartLongClickListener implements View.OnLongClickListener {
    final TimelineFragment fragment;
    ChartLongClickListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns the point near the last touch, within the selectable buffer set in onResume.
        SeriesSelection seriesSelection = fragment.lineChart.getCurrentSeriesAndPoint();
        if (seriesSelection == null) {
            Toast.makeText(fragment.getActivity(), "There's nothing here - click a point!", Toast.LENGTH_SHORT).show();
        } else {
            // Get the point index and real tweet object
            ReceivedTweet clickedTweet = (ReceivedTweet)fragment.tweets.get(fragment.tweets.size() - 1 - seriesSelection.getPointIndex());
            // display the tweet

            this.fragment.navigator.showTweet(clickedTweet);

            Toast.makeText(fragment.getActivity(), "Viewing Clicked Tweet", Toast.LENGTH_SHORT).show();
        }

        // Returning true stops the long press from also being handled as a normal click.
        return true; // the long click was handled
    }
}
