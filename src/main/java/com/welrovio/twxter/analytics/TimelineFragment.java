/*
 * Shows analytics for a list of tweets. onCreateView gets the list from TweetDatabase by a stashed
 * id, or from a serialized argument, and drops SMS tweets. It then fills the author header and
 * hands the list to an AnalyticsController, whose TimelineStatsListener writes the averages into
 * the text views. onResume then draws a line chart of each tweet's engagement rate once per view,
 * walking the list from its end. ChartLongClickListener uses the shared tweets list and navigator
 * to turn a long-pressed point back into its tweet. onDestroyView clears the chart and releases
 * the controller.
 */
package com.welrovio.twxter.analytics;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.ContentNavigator;
import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.TweetDatabase;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.theme.ThemeUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.ListIterator;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class TimelineFragment extends SherlockFragment{

    /**
     * Package-visible so ChartLongClickListener can ask it for the selected point; null means
     * onResume must build it.
     */
    GraphicalView lineChart;

    ContentNavigator navigator = null;

    private GraphicalView chartView;

    private TextView nameView = null;
    private TextView screenNameView = null;
    private ImageView avatarView = null;

    TextView tweetLengthView = null;
    TextView mentionsView = null;
    TextView hashtagsView = null;
    TextView averageFavoritesView = null;
    TextView averageRetweetsView = null;
    TextView averageEngagementView = null;

    /**
     * Holds the tweets after SMS removal; chart point i is list index size-1-i.
     */
    List tweets = null;

    private AnalyticsController controller = null;

    /**
     * Created with the fragment and added to each new controller in onCreateView.
     */
    AnalyticsListener statsListener = new TimelineStatsListener(this);

    /**
     * The id goes under the key onCreateView checks first; it must name a list held by
     * TweetDatabase.
     */
    public static TimelineFragment newInstance(long stashId) {
        TimelineFragment fragment = new TimelineFragment();

        Bundle args = new Bundle();
        args.putLong("com.welrovio.dataholderid", stashId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Reads nameView's text color, so it may only run after onCreateView has found the views.
     */
    protected XYMultipleSeriesRenderer createRenderer() {
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        renderer.setPointSize(5f);
        renderer.setMargins(new int[] { 20, 30, 15, 0 });

        XYSeriesRenderer r = new XYSeriesRenderer();
        r.setColor(nameView.getCurrentTextColor());
        r.setPointStyle(PointStyle.CIRCLE);
        r.setFillBelowLine(false);
        r.setFillPoints(true);

        renderer.addSeriesRenderer(r);

        renderer.setApplyBackgroundColor(false);

        renderer.setZoomEnabled(true);
        renderer.setPanEnabled(true);

        return renderer;
    }

    /**
     * Must be called before a long press on the chart, because the long-click handler calls
     * showTweet on this navigator.
     */
    public void setNavigator(ContentNavigator navigator) {
        this.navigator = navigator;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       View view = ThemeUtils.inflateWithTheme(inflater, getActivity()).inflate(LayoutRes.analytics_timeline, container, false);
        nameView = (TextView)view.findViewById(ViewIds.analytics_timeline_textViewName);
        screenNameView = (TextView)view.findViewById(ViewIds.analytics_timeline_textViewScreenName);
        avatarView = (ImageView)view.findViewById(ViewIds.analytics_timeline_contactImageView);
        tweetLengthView = (TextView)view.findViewById(ViewIds.analytics_timeline_textViewTweetLengthValue);
        mentionsView = (TextView)view.findViewById(ViewIds.analytics_timeline_textViewTweetMentionsValue);
        hashtagsView = (TextView)view.findViewById(ViewIds.analytics_timeline_textViewTweetHashtagsValue);
        averageFavoritesView = (TextView)view.findViewById(ViewIds.analytics_timeline_textViewAverageFavoritesValue);
        averageRetweetsView = (TextView)view.findViewById(ViewIds.analytics_timeline_textViewAverageRetweetsValue);
        averageEngagementView = (TextView)view.findViewById(ViewIds.analytics_timeline_textViewAverageEngagementValue);

        Bundle args = getArguments();
        if (args.containsKey("com.welrovio.dataholderid")) {
            // The list is taken from TweetDatabase, so removing SMS tweets below changes that
            // shared list too. TweetDatabase hands it out once, so a recreated view keeps it.
            if (tweets == null)
                tweets = (List)TweetDatabase.unstash(args.getLong("com.welrovio.dataholderid"));
        } else {
            // Without a stash id, the list comes from the serializable argument and is read again
            // on each view creation.
            tweets = (List) args.getSerializable("com.welrovio.twxter.extra.recievedtweetlist");
        }

        // SMS tweets are removed before anything reads the list, so chart indices and stats
        // match the remaining tweets.
        ListIterator it = tweets.listIterator();
        while (it.hasNext()) {
            ReceivedTweet tweet = (ReceivedTweet) it.next();
            if (tweet.isFromSms())
                it.remove();
        }

        // The header shows the first tweet's author; with no tweets left, for example when every
        // tweet came by SMS, it stays empty.
        if (tweets.size() > 0) {
            nameView.setText(((ReceivedTweet)tweets.get(0)).getUserName());
            screenNameView.setText("@" + ((ReceivedTweet)tweets.get(0)).getUserName());
            AppSettings.imageLoader.displayImage(((ReceivedTweet)tweets.get(0)).getProfileImageUrl(), avatarView);
        }

        // Get the fancy stat work!
        controller = new AnalyticsController();
        // loadTimeline notifies its listeners before it returns, so statsListener must be added
        // first; the stat views are then filled before onCreateView returns.
        controller.addListener(statsListener);
        controller.loadTimeline(tweets);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view gets its own chart and controller.
        lineChart = null;
        // Removes the controller's listener from the shared TwitterService so it stops getting
        // callbacks for a view that is gone.
        controller.release();
    }


    @Override
    public void onResume() {
        super.onResume();

        if (lineChart == null) {
            TypedArray themeOverrides = getActivity().getTheme().obtainStyledAttributes(new int[] { com.welrovio.twxter.AttrIds.solidBackgroundPrimary,
                    com.welrovio.twxter.AttrIds.textColorPrimary });
            // The second argument is used only when the theme lacks the attribute.
            int backgroundColor = themeOverrides.getColor(0, 0xff00ff);
            int textColor = themeOverrides.getColor(1, 0xff00ff);
            themeOverrides.recycle();

            XYMultipleSeriesRenderer renderer = createRenderer();
            renderer.setLabelsTextSize(com.welrovio.utils.DisplayUtils.dpToPx(getActivity(), 14));
            renderer.setLegendTextSize(com.welrovio.utils.DisplayUtils.dpToPx(getActivity(), 16));
            renderer.setChartTitleTextSize(com.welrovio.utils.DisplayUtils.dpToPx(getActivity(), 20));
            renderer.setAxisTitleTextSize(com.welrovio.utils.DisplayUtils.dpToPx(getActivity(), 12));
            renderer.setInScroll(true);
            renderer.setShowLegend(false);

            // Configure the chart and the zoom buttons
            renderer.setPanEnabled(false);
            // Together with the line above, these turn off the pan and zoom that createRenderer
            // enabled.
            renderer.setZoomEnabled(false);
            renderer.setZoomButtonsVisible(false);
            renderer.setDisplayValues(false);
            renderer.setMarginsColor(backgroundColor);
            renderer.setLabelsColor(textColor);

            SimpleDateFormat formatter = new SimpleDateFormat("MMM dd");

            XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
            XYSeries series = new XYSeries("Engagement");


            // Add the points, oldest first, and a date label every skipFactor points
            int skipFactor = tweets.size() / 4;
            // Starting the iterator at size and calling previous() walks from the last element
            // back to the first.
            ListIterator it = tweets.listIterator(tweets.size());
            int i = 0;
            int counter = 1;
            while (it.hasPrevious()) {
                ReceivedTweet tweet = (ReceivedTweet) it.previous();
                series.add(i, TweetMetrics.engagementRate(tweet));
                if (i == (skipFactor * counter)) {
                    renderer.addXTextLabel(i, formatter.format(tweet.getCreatedAt()));
                    counter++;
                }
                i++;

            }
            // Zero numeric x labels leaves only the date text labels added above.
            renderer.setXLabels(0);

            dataset.addSeries(series);

            renderer.setClickEnabled(true);
            // Widens the touch area around points, so a long press near a point still finds a
            // selection.
            renderer.setSelectableBuffer(com.welrovio.utils.DisplayUtils.dpToPx(getActivity(), 15));

            LinearLayout layout = (LinearLayout)getView().findViewById(ViewIds.analytics_timeline_lineChartTweetEngagement);
            lineChart = ChartFactory.getLineChartView(getActivity(), dataset, renderer);


            layout.addView(lineChart, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // The handler maps the pressed point to its tweet through tweets and opens it with
            // navigator, which setNavigator must have set.
            lineChart.setOnLongClickListener(new ChartLongClickListener(this));

        } else {
            lineChart.repaint();
        }
    }


}
