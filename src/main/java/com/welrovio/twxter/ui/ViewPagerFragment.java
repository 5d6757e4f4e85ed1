/*
 * Hosts a ViewPager with a title indicator for a page adapter given to the constructor. The page
 * to show can be set before or after the view exists. setCurrentPage stores it and applies it only
 * once viewPager is set, and onCreateView applies the stored page after attaching the adapter.
 */
package com.welrovio.twxter.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.theme.ThemeUtils;
import com.viewpagerindicator.TitlePageIndicator;

public class ViewPagerFragment extends Fragment { 
    ViewPager viewPager = null;
    TitlePageIndicator indicator = null;
    FragmentPagerAdapter adapter;
    private int currentPage = 0;

    /**
     * This constructor leaves adapter null, in which case onCreateView attaches nothing to the
     * pager.
     */
    public ViewPagerFragment() { }

    @SuppressLint("ValidFragment")
    public ViewPagerFragment(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setCurrentPage(int page) {
        currentPage = page;
        if (viewPager != null) {
            viewPager.setCurrentItem(currentPage);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Retaining the instance keeps the adapter and current page across configuration changes.
        setRetainInstance(true);
        LayoutInflater themedInflater = ThemeUtils.inflateWithTheme(inflater, this.getActivity());

        View rootView = themedInflater.inflate(LayoutRes.generic_viewpagerwithindicator, container, false);        
        viewPager = (ViewPager)rootView.findViewById(ViewIds.generic_viewpagerwithindicator_viewPager);
        // Up to three pages on each side of the current one stay created off screen.
        viewPager.setOffscreenPageLimit(3);
        indicator = (TitlePageIndicator)rootView.findViewById(ViewIds.generic_viewpagerwithindicator_titlePageIndicator);        
        if(adapter != null && viewPager != null) {
            viewPager.setAdapter(adapter);
            indicator.setViewPager(viewPager);
        }
        viewPager.setCurrentItem(currentPage);        
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.e("Twxtr", "Fragment Visible!");
        }
    }
}
