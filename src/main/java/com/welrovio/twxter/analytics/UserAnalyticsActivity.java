/*
 * Shows analytics for a Twitter user taken from the intent. onCreate finds the stat views, fills
 * the header from the User, then registers UserAnalyticsListener with a new AnalyticsController
 * and calls loadUser. loadUser sends UserStats at once and asks TwitterService for the first page
 * of that user's timeline. That timeline comes back through the controller's TweetDataListener as
 * TimelineStats for the same listener. onDestroy removes the controller's listener from the
 * service.
 */
package com.welrovio.twxter.analytics;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.theme.ThemeUtils;

import twitter4j.User;

public class UserAnalyticsActivity  extends SherlockActivity{
    TextView nameView = null;
    TextView screenNameView = null;
    ImageView contactImage = null;

    TextView tweetsPerDayView = null;
    TextView ffRatioView = null;
    TextView averageFavoriteView = null;
    TextView averageRetweetView = null;
    TextView averageRepliesView = null;
    TextView hashtagUsageView = null;
    TextView tweetLengthView = null;

    TextView mentionsView = null;

    TextView overallEngagementView = null;

    AnalyticsController controller = null;

    /**
     * Created with the activity and added to the controller before loadUser runs.
     */
    AnalyticsListener listener = new UserAnalyticsListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(ThemeUtils.getCurrentTheme());
        setTitle("User Analytics");
        setContentView(LayoutRes.analytics_user);
        nameView = (TextView)findViewById(ViewIds.analytics_user_textViewName);
        screenNameView = (TextView)findViewById(ViewIds.analytics_user_textViewScreenName);
        contactImage = (ImageView)findViewById(ViewIds.analytics_user_contactImageView);

        tweetsPerDayView = (TextView)findViewById(ViewIds.analytics_user_textViewTweetsPerDayCount);
        ffRatioView = (TextView)findViewById(ViewIds.analytics_user_textViewFFRatioCount);
        averageFavoriteView = (TextView)findViewById(ViewIds.analytics_user_textViewAverageFavoriteValue);
        averageRetweetView = (TextView)findViewById(ViewIds.analytics_user_textViewAverageRetweetValue);
        averageRepliesView = (TextView)findViewById(ViewIds.analytics_user_textViewAverageRepliesValue);
        hashtagUsageView = (TextView)findViewById(ViewIds.analytics_user_textViewHashtagUsageCount);
        tweetLengthView = (TextView)findViewById(ViewIds.analytics_user_textViewTweetLengthValue);

        mentionsView = (TextView)findViewById(ViewIds.analytics_user_textViewMentionsValue);

        overallEngagementView = (TextView)findViewById(ViewIds.analytics_user_textViewOverallEngagementValue);

        Bundle extras = getIntent().getExtras();
        // The extra must hold a serializable twitter4j User under this key; the header and
        // loadUser both read it.
        User user = (User)extras.getSerializable("com.welrovio.twxter.extra.user");

        nameView.setText(user.getName());
        screenNameView.setText("@" + user.getScreenName());
        AppSettings.imageLoader.displayImage(user.getBiggerProfileImageURL(), contactImage);

        controller = new AnalyticsController();
        controller.addListener(listener);
        // UserStats go to the listeners during this call, so a listener added afterwards would
        // miss them; the timeline request made here answers later.
        controller.loadUser(user);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the controller's listener from the shared TwitterService so timeline results
        // stop reaching this closed screen.
        controller.release();
    }
}
