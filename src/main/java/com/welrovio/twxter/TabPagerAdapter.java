/*
 * Serves a fixed array of fragments and titles to a view pager and tells FragmentRefreshable pages
 * when they gain or lose the shown position. setPrimaryItem records the current position, and
 * finishUpdate compares it with the position seen last time. On a change, it activates the new
 * page and deactivates the old one.
 */
package com.welrovio.twxter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

public class TabPagerAdapter extends FragmentPagerAdapter {

	Fragment[] fragments;
	String[] titles;
	/**
	 * Updated by setPrimaryItem; it starts at 0, matching previousIndex, so the first page is not
	 * activated until the selection changes.
	 */
	int currentIndex=0;
	private int previousIndex=0;
	
	public TabPagerAdapter(FragmentManager FM,Fragment[] fragments,String[] titles)
	{
		super(FM);
		this.fragments = fragments;
		this.titles = titles;
	}
	
	@Override
	public Fragment getItem(int i) {
		return fragments[i];
	}

	@Override
	public int getCount() {
		return fragments.length;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		// The modulo repeats titles when there are fewer titles than fragments; for example, with
		// 2 titles, position 3 uses titles[1]. Titles are shown upper-case.
		return titles[position % titles.length].toUpperCase();
	}
	
	@Override
	public void finishUpdate(ViewGroup container)
	{
		super.finishUpdate(container);
		
		// The page is switched only when the position has changed, so repeated updates on the same
		// page do not toggle it.
		if (previousIndex!=currentIndex)
		{
			if (fragments[currentIndex] instanceof FragmentRefreshable)
				{
					((FragmentRefreshable) fragments[currentIndex]).setActive(true);

				}
			if (fragments[previousIndex] instanceof FragmentRefreshable)
			{
				((FragmentRefreshable) fragments[previousIndex]).setActive(false);

			}
		}
		// Recorded after every update so the next change deactivates the right page.
		previousIndex = currentIndex;
	}
	
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// The pager shows the primary page's menu; setActive follows in finishUpdate.
		super.setPrimaryItem(container, position, object);
		currentIndex = position;
	}
}
