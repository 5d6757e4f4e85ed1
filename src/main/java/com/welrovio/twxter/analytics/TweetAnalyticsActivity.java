/*
 * Shows analytics for one tweet passed in the intent. onCreate fills the author header and starts
 * an AnalyticsController, whose listener gets reach stats built from the tweet and again when
 * TwitterService returns its retweets. Two pie charts share the renderer setup of createRenderer.
 * The engagement pie of retweets and favorites is built on the first onResume. The reach pie of
 * followers against viral reach is rebuilt on each showReachChart call. onDestroy releases the
 * controller so the service stops calling it.
 */
package com.welrovio.twxter.analytics;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.theme.ThemeUtils;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

/**
 * Display analytics related to a single tweet.
 */
public class TweetAnalyticsActivity extends SherlockActivity {

    TextView nameView = null;
    TextView screenNameView = null;
    ImageView contactImage = null;

    TextView tweetLengthView = null;
    TextView favoriteView = null;
    TextView retweetView = null;
    TextView engagementView = null;

    TextView organicReachView = null;
    TextView viralReachView = null;
    TextView totalReachView = null;

    ImageView contributingUserImage = null;
    TextView contributingUserNameView = null;
    TextView contributingUserScreenNameView = null;

    private GraphicalView engagementChart;

    private GraphicalView reachChart;

    /**
     * Read from the intent in onCreate; onResume uses its retweet and favorite counts for the
     * engagement pie.
     */
    ReceivedTweet tweet = null;

    /**
     * Created in onCreate and released in onDestroy, so its listener on TwitterService lives as
     * long as this activity.
     */
    AnalyticsController controller = null;

    /**
     * Registered with the controller before loadTweet, so it receives the reach stats that call
     * sends at once.
     */
    AnalyticsListener listener = new TweetAnalyticsListener(this);

    /**
     * Adds one series renderer per color, in the given order, so the first color paints the first
     * slice added to the dataset; callers replace the fixed text sizes of 15 with dp-scaled ones.
     */
    protected DefaultRenderer createRenderer(int[] colors) {
        DefaultRenderer renderer = new DefaultRenderer();
        renderer.setLabelsTextSize(15);
        renderer.setLegendTextSize(15);

        renderer.setMargins(new int[] { 20, 30, 15, 0 });
        for (int color : colors) {
            SimpleSeriesRenderer r = new SimpleSeriesRenderer();
            r.setColor(color);
            r.setShowLegendItem(true);

            renderer.addSeriesRenderer(r);
        }
        return renderer;
    }

    /**
     * Builds the reach pie in the reach holder and keeps it in reachChart, apart from the
     * engagement pie.
     */
    void showReachChart(ReachStats reachStats) {

        CategorySeries dataset = new CategorySeries("Reach Breakdown");

        // Organic reach is the author's follower count and viral reach the estimate from
        // retweeters, so the two slices split the total reach.
        dataset.add("Organic Reach", reachStats.followers);
        dataset.add("Viral Reach", reachStats.viralReach);

        DefaultRenderer renderer = createRenderer(new int[]
                {
                        Color.parseColor("#363895"),
                        Color.parseColor("#828282")
                });

        // Sizes are converted from dp so the chart scales with screen density.
        renderer.setLabelsTextSize(com.welrovio.utils.DisplayUtils.dpToPx(this, 14));
        renderer.setInScroll(true);
        renderer.setLegendTextSize(com.welrovio.utils.DisplayUtils.dpToPx(this, 16));
        renderer.setChartTitleTextSize(com.welrovio.utils.DisplayUtils.dpToPx(this, 20));
        renderer.setPanEnabled(false);
        renderer.setZoomEnabled(false);
        renderer.setZoomButtonsVisible(false);
        renderer.setDisplayValues(false);
        renderer.setShowLabels(true);
        renderer.setShowLegend(false);
        // Labels take nameView's text color so they follow the current theme.
        renderer.setLabelsColor(nameView.getCurrentTextColor());

        LinearLayout layout = (LinearLayout)findViewById(ViewIds.analytics_tweet_pieChartReachHolder);

        // A later update replaces the reach chart drawn before.
        layout.removeView(reachChart);
        // The new pie is kept in reachChart so the next call can remove it and onResume can
        // repaint it.
        reachChart = ChartFactory.getPieChartView(this, dataset, renderer);
        layout.addView(reachChart, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme runs before setContentView so the inflated layout uses the chosen theme.
        setTheme(ThemeUtils.getCurrentTheme());
        setTitle("Tweet Analytics");
        setContentView(LayoutRes.analytics_tweet);

        nameView = (TextView)findViewById(ViewIds.analytics_tweet_textViewName);
        screenNameView = (TextView)findViewById(ViewIds.analytics_tweet_textViewScreenName);
        contactImage = (ImageView)findViewById(ViewIds.analytics_tweet_contactImageView);

        tweetLengthView = (TextView)findViewById(ViewIds.analytics_tweet_textViewTweetLengthValue);
        favoriteView = (TextView)findViewById(ViewIds.analytics_tweet_textViewFavoriteValue);
        retweetView = (TextView)findViewById(ViewIds.analytics_tweet_textViewRetweetValue);
        engagementView = (TextView)findViewById(ViewIds.analytics_tweet_textViewEngagementValue);

        organicReachView = (TextView)findViewById(ViewIds.analytics_tweet_textViewOrganicReachValue);
        viralReachView = (TextView)findViewById(ViewIds.analytics_tweet_textViewViralReachValue);
        totalReachView = (TextView)findViewById(ViewIds.analytics_tweet_textViewTotalReachValue);

        contributingUserImage = (ImageView)findViewById(ViewIds.analytics_tweet_imageViewContributingUserDisplayPicture);
        contributingUserNameView = (TextView)findViewById(ViewIds.analytics_tweet_textViewContributingUserName);
        contributingUserScreenNameView = (TextView)findViewById(ViewIds.analytics_tweet_textViewContributingUserScreenName);

        Bundle extras = getIntent().getExtras();
        // The tweet must come as a Parcelable extra under this key; onCreate and onResume both
        // read it.
        tweet = (ReceivedTweet)extras.getParcelable("com.welrovio.twxter.extra.recievedtweet");

        nameView.setText(tweet.getUserName());
        screenNameView.setText("@" + tweet.getUserName());
        AppSettings.imageLoader.displayImage(tweet.getProfileImageUrl(), contactImage);

        controller = new AnalyticsController();
        controller.addListener(listener);
        // loadTweet sends reach stats built from the tweet to the listener during the call and
        // asks TwitterService for the retweets that complete them.
        controller.loadTweet(tweet);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // engagementChart is null on first resume; later resumes only repaint.
        if (engagementChart == null) {
            CategorySeries dataset = new CategorySeries("Engagement Breakdown");
            // Slice labels carry the count, so four retweets read as "4 Retweets".
            dataset.add(tweet.getRetweetCount() + " Retweets", tweet.getRetweetCount());
            dataset.add(tweet.getFavoriteCount() + " Favorites", tweet.getFavoriteCount());

            DefaultRenderer renderer = createRenderer(new int[]
                    {
                            Color.parseColor("#363895"),
                            Color.parseColor("#828282")
                    });

            renderer.setLabelsTextSize(com.welrovio.utils.DisplayUtils.dpToPx(this, 14));
            renderer.setInScroll(true);
            renderer.setLegendTextSize(com.welrovio.utils.DisplayUtils.dpToPx(this, 16));
            renderer.setChartTitleTextSize(com.welrovio.utils.DisplayUtils.dpToPx(this, 20));
            renderer.setPanEnabled(false);
            renderer.setZoomEnabled(false);
            renderer.setZoomButtonsVisible(false);
            renderer.setDisplayValues(false);
            renderer.setShowLabels(true);
            renderer.setShowLegend(false);
            renderer.setLabelsColor(nameView.getCurrentTextColor());

            LinearLayout layout = (LinearLayout)findViewById(ViewIds.analytics_tweet_pieChartEngagementHolder);

            // The engagement pie goes into its own holder, apart from the reach pie.
            engagementChart = ChartFactory.getPieChartView(this, dataset, renderer);
            layout.addView(engagementChart, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            engagementChart.repaint();
        }

        // The reach chart is repainted once it has been built.
        if (reachChart != null) {
            reachChart.repaint();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the shared TwitterService would keep calling this activity's controller
        // after the screen is gone.
        controller.release();
    }
}
