/*
 * Hosts the first-run welcome tour as a swipeable pager of six pages, with the action bar and the
 * page-title indicator hidden. Back steps to the previous page and leaves the activity only from
 * the first page. The Done button on the last page calls openLogin, which hands over to
 * LoginActivity and closes the tour.
 */
package com.welrovio.twxter.help;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.TabPagerAdapter;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.theme.ThemeUtils;
import com.welrovio.twxter.ui.LoginActivity;
import com.viewpagerindicator.TitlePageIndicator;

public class WelcomeActivity extends SherlockFragmentActivity {
    private ViewPager pager;
    private PagerAdapter adapter;

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running LoginActivity forward instead of
     * stacking a new one. finish() then drops this activity, so Back from login does not return to
     * the tour.
     */
    public void openLogin() {
        Intent intent = new Intent(this,LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (pager.getCurrentItem() == 0) {
            // If the user is currently looking at the first step, allow the system to handle the
            // Back button. This calls finish() on this activity and pops the back stack.
            super.onBackPressed();
        } else {
            // Otherwise, select the previous step.
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before any view is inflated, so the layout picks it up.
        setTheme(ThemeUtils.getCurrentTheme());
        
        // requestFeature must come before setContentView, or the framework throws.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getSupportActionBar().hide();
        setContentView(LayoutRes.generic_viewpagerwithindicator);
        
        TitlePageIndicator indicator = (TitlePageIndicator) this.findViewById(ViewIds.generic_viewpagerwithindicator_titlePageIndicator);
        indicator.setVisibility(View.GONE);
        
        // This is the page order on screen. Index 0 is the page where Back leaves the activity,
        // and the Done page must stay last because it ends the tour.
        Fragment[] fr = new Fragment[] {
                SlideFragment.newInstance(LayoutRes.help_slide1),
                SlideFragment.newInstance(LayoutRes.help_slide4),
                new TweetDemoFragment(),
                SlideFragment.newInstance(LayoutRes.help_slide_sms),
                SlideFragment.newInstance(LayoutRes.help_slide_analytics),
                new SlideDoneFragment(),
        };
        
        String[] headings = new String[] {
                "","","",
        };
        
        pager = (ViewPager) findViewById(ViewIds.generic_viewpagerwithindicator_viewPager);
        adapter = new TabPagerAdapter(getSupportFragmentManager(),fr,headings);
        pager.setAdapter(adapter);
    }
}
