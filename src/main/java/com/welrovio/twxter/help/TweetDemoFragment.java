/*
 * Runs a two-step ShowcaseView tour over a sample tweet row on one welcome page. The pager
 * switches it on and off through setActive. Hiding a showcase calls onShowcaseViewHide, which
 * advances stepIndex and shows the next step, until showStep finds no matching case. onCreateView
 * must run before setActive(true), since showStep points the showcases at the views found there.
 */
package com.welrovio.twxter.help;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.espiandev.showcaseview.ShowcaseView;
import com.welrovio.twxter.FragmentRefreshable;
import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.StringIds;
import com.welrovio.twxter.ViewIds;

public class TweetDemoFragment extends Fragment implements ShowcaseView.OnShowcaseEventListener, FragmentRefreshable {

    ShowcaseView.ConfigOptions showcaseConfig = new ShowcaseView.ConfigOptions();
    int stepIndex = 0;
    ShowcaseView showcaseView;
    boolean demoStarted = false;
    
    View includeView;
    TextView sourceTextView;

    /**
     * Step 0 highlights the whole included row and step 1 its source field; any higher step shows
     * nothing, which ends the tour.
     */
    private void showStep(int step) {
        switch (step) {
        case 0:
            showcaseView = ShowcaseView.insertShowcaseView(includeView, getActivity(), "Viewing Tweets", "This is how Tweets and messages are displayed in Twxter", showcaseConfig);
            showcaseView.setOnShowcaseEventListener(this);
            break;
        case 1:
            showcaseView = ShowcaseView.insertShowcaseView(sourceTextView, getActivity(), getString(StringIds.intro_tweets_source), getString(StringIds.intro_tweets_source_description), showcaseConfig);
            showcaseView.setOnShowcaseEventListener(this);
            break;
        default:
            break;
        }
    }
    
    @Override
    public void setActive(boolean b) {
        // Starts only while stepIndex is still 0, so once the first showcase has been hidden the
        // tour does not restart when the page returns; otherwise any current showcase is hidden.
        if (b && stepIndex==0)
            showStep(stepIndex);
        else if (showcaseView!=null)
            showcaseView.hide();
    }
    
    @Override
    public void onShowcaseViewHide(ShowcaseView mShowcaseView) {
        // Trace: hiding step 0 sets stepIndex to 1 and shows the source step, and hiding that sets
        // it to 2, which showStep ignores.
        stepIndex++;
        showStep(stepIndex);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup vg =  (ViewGroup) inflater.inflate(LayoutRes.help_slide_tweetdemo,container,false);
        includeView = vg.findViewById(ViewIds.help_slide2_include1);
        sourceTextView = (TextView) vg.findViewById(ViewIds.tweetlistview_row_textViewSource);
        // Taps outside the highlight do not hide it, so a stray touch elsewhere does not skip a
        // step.
        showcaseConfig.hideOnClickOutside = false;
        return vg;
    }
    
}
