/*
 * Static helpers that apply the user's theme and display preferences: the chosen theme style, a
 * layout inflater bound to it, list view styling and fragment transition animations.
 */
package com.welrovio.twxter.theme;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.welrovio.twxter.AnimationResources;
import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.StyleIds;
import com.welrovio.twxter.views.AdvancedPullToRefreshListView;

public class ThemeUtils implements SharedPreferences.OnSharedPreferenceChangeListener {
	

	/**
	 * The theme preference is an index into this array, so its order fixes the mapping: "0"
	 * selects Theme_Default and "1" selects Theme_Dark.
	 */
	public static final int[] themeIds = new int[]{StyleIds.Theme_Default, StyleIds.Theme_Dark};
	
	/**
	 * Returns the default theme until the default preferences are loaded.
	 */
	public static int getCurrentTheme(){
		
		if (AppSettings.defaultPreferences == null) {
			return StyleIds.Theme_Default;
		}
		
		String themeKey = AppSettings.defaultPreferences.getString("theme", "0");
		// A value that is not a number throws NumberFormatException, and one outside 0 to 1 throws
		// ArrayIndexOutOfBoundsException.
		int themeIndex = Integer.parseInt(themeKey);
		
		return themeIds[themeIndex];
	}
	
	
	/**
	 * The context is cast to Activity, so any other kind of context fails; the returned inflater
	 * is a clone whose views take the current theme.
	 */
	public static LayoutInflater inflateWithTheme(LayoutInflater layoutInflater, Context context){
		ContextThemeWrapper wrapper = new ContextThemeWrapper((Activity) context, ThemeUtils.getCurrentTheme());
		return layoutInflater.cloneInContext(wrapper);
	}
	
	public static void styleListView(Context context, AdvancedPullToRefreshListView listView){
		listView.setPullToRefreshOverScrollEnabled(false);
		listView.setShowIndicator(false);
        listView.getRefreshableView().setDivider(null);
        listView.getRefreshableView().setDividerHeight(0);
        // Fast scroll stays on unless enableFastScroll is false; this reads the context's default
        // preferences rather than AppSettings.defaultPreferences.
        boolean enableFastScroll = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("enableFastScroll", true);
    	listView.getRefreshableView().setFastScrollEnabled(enableFastScroll);
	}
	

	/**
	 * The default preferences must be loaded before this is called; when the preference is
	 * unset, animations are on.
	 */
	public static void applyWindowAnimation(FragmentTransaction transaction) {
		boolean enableWindowAnimation = AppSettings.defaultPreferences.getBoolean("enableWindowAnimation", true);
		if (enableWindowAnimation) {
			transaction.setCustomAnimations(
					AnimationResources.slide_in_from_right,
							AnimationResources.view_shrink_fade_out,
							AnimationResources.view_expand_fade_in,
							AnimationResources.slide_out_to_right);
		}
	}

	@Override
	public void onSharedPreferenceChanged(
			SharedPreferences sharedPreferences, String key) {
		
		
	}
	



	

}
