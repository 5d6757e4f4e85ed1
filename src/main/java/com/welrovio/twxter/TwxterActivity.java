/*
 * Main screen of the app. onCreate prepares storage, the database, preferences, the shared image
 * loader and the theme, then either builds the four tabs straight away or starts login and leaves
 * the tabs to onResume. The static loginPending flag links those two paths. setupTabs registers a
 * notification listener with the shared TwitterService, and onDestroy removes it again.
 */
package com.welrovio.twxter;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.welrovio.twxter.adapters.FilterMode;
import com.welrovio.twxter.api.TimelineListener;
import com.welrovio.twxter.api.TwitterService;
import com.welrovio.twxter.database.DatabaseManager;
import com.welrovio.twxter.theme.ThemeUtils;
import com.welrovio.twxter.ui.AboutActivity;
import com.welrovio.twxter.ui.DirectMessageThreadFragment;
import com.welrovio.twxter.ui.LoginActivity;
import com.welrovio.twxter.ui.PreferencesActivity;
import com.welrovio.twxter.ui.SetupMobileActivity;
import com.welrovio.twxter.ui.TimelineType;
import com.welrovio.twxter.ui.TrendsFragment;
import com.welrovio.twxter.ui.TweetListFragment;
import com.welrovio.twxter.ui.ViewPagerFragment;
import com.welrovio.utils.LogConfig;

import java.io.File;

public class TwxterActivity extends FragmentStackActivity {
	/**
	 * Static, so it outlives this instance; onResume reads it to learn that login was started and
	 * that the tabs are still missing.
	 */
	private static boolean		loginPending	= false;
	ViewPagerFragment					pager;
	private TabPagerAdapter		tabsAdapter;
	private View.OnClickListener	tabClickListener	= new ActivityClickListener(
																														this);
	/**
	 * Registered in setupTabs and removed in onDestroy; the same instance must be used in both
	 * places for the removal to match.
	 */
	TimelineListener					notificationListener	= new TweetActionListener(
																														this);

	/**
	 * Registers the notification listener and builds the four tabs. It runs once an access token exists,
	 * either from onCreate or after login in onResume.
	 */
	private void setupTabs() {
		TwitterService.getOrCreate(this).addListener(notificationListener);
		// create tabs

		Bundle params = new Bundle();
		// Each fragment gets its own fresh Bundle rather than one shared Bundle.
		TweetListFragment timelineTab = TweetListFragment.newInstance(
				TimelineType.HomeTimeline, params);

		params = new Bundle();
		TweetListFragment mentionsTab = TweetListFragment.newInstance(
				TimelineType.Mentions, params);

		DirectMessageThreadFragment directTab = DirectMessageThreadFragment.newInstance(
				FilterMode.AllThreads, -1L);

		timelineTab.setNavigator(getNavigator());
		mentionsTab.setNavigator(getNavigator());
		directTab.setNavigator(getNavigator());

		// The array order fixes the page positions, 0 Trends, 1 Timeline, 2 Mentions, 3 Messages,
		// and labels must be kept in the same order.
		Fragment[] tabs = { TrendsFragment.newInstance(), timelineTab,
				mentionsTab, directTab };

		String[] labels = { "Trends", "Timeline", "Mentions", "Messages" };
		tabsAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabs,
				labels);

		// The three list fragments are given this pager as their host after it is created; the
		// trends fragment gets no navigator or host.
		pager = new ViewPagerFragment(tabsAdapter);
		timelineTab.setHostFragment(pager);
		mentionsTab.setHostFragment(pager);
		directTab.setHostFragment(pager);
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		// replace removes whatever is in the holder, so calling setupTabs a second time swaps in a
		// new pager instead of stacking one.
		transaction.replace(ViewIds.main_ViewPagerHolder, pager, "oktoreplace");
		transaction.commit();
		// show the "Timeline" tab first
		pager.setCurrentPage(1);
	}

	public void popAllBackStack() {
		// A null name with the inclusive flag pops every entry, and the immediate variant finishes
		// before it returns.
		getSupportFragmentManager().popBackStackImmediate(null,
				FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The data directory must exist before the image loader's disc cache is built on it below.
		new File(AppSettings.dataDirectory).mkdirs();
		
		DatabaseManager.init(getApplicationContext());

		// Restore preferences
		AppSettings.preferences = getApplicationContext()
				.getSharedPreferences("twitterPrefs", 0);
		AppSettings.defaultPreferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());

		// TweetMapper is initialised before any tweet is built, since ReceivedTweet calls
		// TweetMapper.linkify and relativeTime.
		LogConfig.setLogTag("Twxtr");
		TweetMapper.init(getApplicationContext());
		AppSettings.licenseCallback = new LicenseCallback(this);

		// The second displayer call replaces the fade-in displayer, so SimpleBitmapDisplayer is
		// the one used.
		DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565).showStubImage(DrawableRes.lightgrey)
				.displayer(new FadeInBitmapDisplayer(350)).displayer(new SimpleBitmapDisplayer())
				.showImageForEmptyUri(DrawableRes.ic_menu_contacts_holo_light).build();

		// LIFO ordering runs the most recently requested images first, for example those of rows
		// just scrolled into view, and four threads decode at the same time.
		ImageLoaderConfiguration imageLoaderConfig = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).defaultDisplayImageOptions(displayOptions)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.discCache(new UnlimitedDiscCache(new File(AppSettings.dataDirectory)))
				.threadPoolSize(4).build();

		AppSettings.imageLoader = ImageLoader.getInstance();
		AppSettings.imageLoader.init(imageLoaderConfig);

		// Set before setContentView so that the layout is inflated with the chosen theme.
		setTheme(ThemeUtils.getCurrentTheme());
		setContentView(LayoutRes.main);
		getSupportActionBar().setHomeButtonEnabled(true);
		setContainerId(ViewIds.main_ViewPagerHolder);

		// license check for every package name except the one with this hash
		if (getPackageName().hashCode() != -632065456)
			new LicenseChecker().checkLicense(getApplicationContext());
		// Gets the same package-name hash as the license test above.
		LoginActivity.selectConsumerKeys(getPackageName().hashCode());
		if (!LoginActivity.hasAccessToken()) {
			loginPending = true;
			// A negative request code means no result is delivered back; onResume checks for the
			// token instead.
			startActivityForResult(new Intent(this, LoginActivity.class),
					-1);
		} else {
			setupTabs();			
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menus.
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(MenuRes.menu_standard, menu);
		inflater.inflate(MenuRes.menu_search, menu);
		inflater.inflate(MenuRes.menu_newtweet,menu);
		// A fresh SearchView is built each time the menu is created and attached to the search
		// item defined in the inflated menus.
		SearchView sv = new SearchView(getSupportActionBar()
				.getThemedContext());
		sv.setQueryHint(getText(StringIds.search_twitter));
		SearchManager sm = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		sv.setSearchableInfo(sm.getSearchableInfo(getComponentName()));
		sv.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
		MenuItem searchItem = menu.findItem(ViewIds.menu_item_search);
		searchItem.setActionView(sv);
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // With the activity at the root of its task and no fragments left on the back stack, back
	    // closes the activity instead of going to the default handling.
	    if (keyCode == KeyEvent.KEYCODE_BACK
	    && isTaskRoot()
	    && getSupportFragmentManager().getBackStackEntryCount() == 0) {
	        this.finish();
	        return true;
	    }

	    return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			FragmentManager fm = getSupportFragmentManager();
			// popBackStack only queues a pop, so the count does not drop during the loop and one
			// pop is queued for each entry, which clears the stack.
			for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
			    fm.popBackStack();
			}
		} else if (item.getItemId() == ViewIds.menu_item_about) {
			startActivity(new Intent(getBaseContext(), AboutActivity.class));
		} else if (item.getItemId() == ViewIds.menu_item_viewprofile) {
			getNavigator().showProfile(AppSettings.signedInUserId, "");
		} else if (item.getItemId() == ViewIds.menu_settings) {
			startActivity(new Intent(getBaseContext(), PreferencesActivity.class));
		} else if (item.getItemId() == ViewIds.menu_item_newtweet) {
			// Opens the composer with -1 and empty strings, that is, without a tweet to reply to
			// and without preset text.
			getNavigator().showComposer(-1L, "", "");
		} else if (item.getItemId() == ViewIds.menu_item_search) {
		  onSearchRequested();
		}
		// Returns false for every item, so the selection is reported as not consumed even after it
		// was handled.
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();

		// The flag is cleared only after login succeeds; if it fails the flag stays set, so a
		// later resume tries again.
		if (loginPending) {
			if (LoginActivity.hasAccessToken()) {
				setupTabs();
				loginPending = false;
				// Mobile setup runs once, right after a login that has just succeeded.
				Intent intent = new Intent(this, SetupMobileActivity.class);
				startActivity(intent);
			} else {
				Log.i("Twxtr", "Failed to Login");
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// setupTabs registered the notification listener on the shared service; a recreated activity
		// registers its own.
		if (TwitterService.getInstance() != null)
			TwitterService.getInstance().removeListener(notificationListener);
	}

}
