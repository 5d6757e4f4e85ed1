/*
 * Activity that keeps one container of stacked fragments. pushFragment replaces the container's
 * content, while showFragmentOver hides the current top and adds the new fragment over it. Both
 * tag the fragment "oktoreplace" and record a back-stack entry. Every attached fragment is
 * remembered through a weak reference, and getTopFragment picks from those that are visible and
 * carry the tag. A subclass has to call setContainerId before the first push.
 */
package com.welrovio.twxter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.welrovio.twxter.theme.ThemeUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FragmentStackActivity extends BasePreferenceActivity {

	/**
	 * Weak references to every fragment attached through onAttachFragment, in attach order;
	 * entries whose fragment has been collected are skipped when read.
	 */
	private List fragmentRefs = new ArrayList();
	/**
	 * Stays -1 until setContainerId is called, and transactions use whatever value it holds at
	 * that point.
	 */
	private int containerId = -1;
	ContentNavigator navigator = null;
	
	public FragmentStackActivity() {
		super();
		this.navigator = new ContentNavigatorImpl(this);
	}

	void pushFragment(Fragment frag) {
		FragmentManager FM = getSupportFragmentManager();
		FragmentTransaction trans = FM.beginTransaction();
		ThemeUtils.applyWindowAnimation(trans);
		// The tag is what getVisibleFragments looks for, so fragments shown without it never count
		// as the top.
		trans.replace(containerId, frag,"oktoreplace");

		trans.addToBackStack(null);
		trans.commit();
	}

	final void showFragmentOver(Fragment frag, Fragment topFrag) {
		FragmentManager FM = getSupportFragmentManager();
		FragmentTransaction trans = FM.beginTransaction();
		ThemeUtils.applyWindowAnimation(trans);
		// Hiding rather than removing keeps the old fragment and its state, so Back reveals it
		// unchanged.
		trans.hide(topFrag);
		trans.add(containerId, frag,"oktoreplace");
		trans.addToBackStack(null);
		trans.commit();
	}

	public ArrayList getVisibleFragments() {

		ArrayList visibleFragments = new ArrayList();
		for (Object weakRef : fragmentRefs) {
			Fragment fragment = ((WeakReference<Fragment>) weakRef).get();
			if (fragment != null)
			{
				// A fragment counts only if it is added, visible and tagged "oktoreplace", so
				// hidden fragments below the top are left out.
				if (fragment.isVisible() && fragment.isAdded() && fragment.getTag() !=null && fragment.getTag().equals("oktoreplace"))
				visibleFragments.add(fragment);
			}
		}
		return visibleFragments;
	}


	protected void setContainerId(int containerId) {
		this.containerId = containerId;

	}


	/**
	 * Returns the last visible tagged fragment in attach order; for example, if A was attached
	 * before B and both are visible, the result is B. It returns null when none qualify.
	 */
	protected Fragment getTopFragment() {
		ArrayList fragments = getVisibleFragments();
		Fragment top = null;
		if (fragments.size() > 0) {
			for (Object obj : fragments) {
				top = (Fragment) obj;
			}
			return top;
		} else
			return null;
	}

	public ContentNavigator getNavigator() {
		return this.navigator;
	}

	@Override
	public void onAttachFragment(Fragment f)
	{
		Log.i("Twxtr", "Fragment added : " + f.getClass().getName() + "  " + f.isInLayout());
		fragmentRefs.add(new WeakReference(f));
	}


}
