/*
 * Handles search and view intents. A search intent builds a two-tab pager of tweet and people
 * results for the query. It replaces the pager tagged "oktoreplace" and removes the old pager's
 * tab fragments in the same transaction. A view intent whose USER parameter is a whole number
 * opens that profile. onCreate and onNewIntent both pass through handleIntent, so a new search
 * reuses this activity. The options menu opens the about, profile, settings, composer and search
 * screens.
 */
package com.welrovio.twxter.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.FragmentStackActivity;
import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.MenuRes;
import com.welrovio.twxter.TabPagerAdapter;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.theme.ThemeUtils;

public class TwitterSearchResultsActivity extends FragmentStackActivity 
{
    TweetListFragment tweetsFragment = null;
    /**
     * Holds the last search query and stays null until a search intent arrives. The new-tweet menu
     * item passes it to the composer.
     */
    String searchQuery;

    private void handleIntent(Intent intent)
    {
        if (Intent.ACTION_SEARCH.equals(intent.getAction()))
        {
          searchQuery = intent.getStringExtra("query");
          getSupportActionBar().setTitle("Search results for: '" + searchQuery + "'");
          Bundle args = new Bundle();
          args.putString("com.welrovio.twxter.extra.searchstring", searchQuery);
          TweetListFragment tweetsFragment = TweetListFragment.newInstance(TimelineType.Search, args);
          // -1L is passed as the user id, and the search query picks the results.
          PeopleFragment peopleFragment = PeopleFragment.newInstance(-1L, PeopleListType.Search, searchQuery);
          tweetsFragment.setNavigator(getNavigator());
          peopleFragment.setNavigator(getNavigator());
          Fragment[] fragments = { tweetsFragment, peopleFragment };
          // The titles pair with the fragments by index, so Tweets is tab 0 and People is tab 1.
          String[] titles = { "Tweets", "People" };
          TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
          ViewPagerFragment pager = new ViewPagerFragment(adapter);
          FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
          // The previous search's tabs go too, or the new pager would find them by their tags and
          // show them again.
          ViewPagerFragment previous = (ViewPagerFragment) getSupportFragmentManager().findFragmentByTag("oktoreplace");
          for (int i = 0; previous != null && previous.adapter != null && i < previous.adapter.getCount(); i++)
            transaction.remove(previous.adapter.getItem(i));
          // The tag is the one the next search looks up to find this pager.
          transaction.replace(ViewIds.main_ViewPagerHolder, pager, "oktoreplace");
          transaction.commit();
          // Selects tab 0, Tweets.
          pager.setCurrentPage(0);
        } else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
          Uri data = intent.getData();
          // For example, a URI with USER=12345 calls showProfile(12345, "").
          if (data != null && data.getQueryParameter("USER") != null) {
            try {
              long id = Long.parseLong(data.getQueryParameter("USER"));
              getNavigator().showProfile(id, "");
            } catch (NumberFormatException e) {
              // A USER that is not a whole number names no profile.
            }
          }
        }
     }
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The theme must be set before setContentView, or the layout inflates with the previous
      // theme.
      setTheme(ThemeUtils.getCurrentTheme());
      setContentView(LayoutRes.main);
      setContainerId(ViewIds.main_ViewPagerHolder);
      handleIntent(getIntent());
    }

   public boolean onCreateOptionsMenu(Menu menu)
   {
     MenuInflater menuInflater = getSupportMenuInflater();
     menuInflater.inflate(MenuRes.menu_standard, menu);
     menuInflater.inflate(MenuRes.menu_search, menu);
     menuInflater.inflate(MenuRes.menu_newtweet, menu);
     return true;
   }

  protected void onNewIntent(Intent intent)
  {
    // Stores the new intent so that a later getIntent returns it and not the one that first
    // started the activity.
    setIntent(intent);
    handleIntent(intent);
  }
  
   public boolean onOptionsItemSelected(MenuItem item)
   {
     // popBackStack is queued and runs later, so the entry count does not fall during the loop.
     // With 2 entries, it queues two pops and then finishes the activity.
     if (item.getItemId() == android.R.id.home)
     {
       FragmentManager manager = getSupportFragmentManager();
       int i = 0;
       while (true)
       {
         if (i >= manager.getBackStackEntryCount())
         {
           finish();
           return false;
         }
         manager.popBackStack();
         ++i;
       }
     }
     if (item.getItemId() == ViewIds.menu_item_about) {
       startActivity(new Intent(getBaseContext(), AboutActivity.class));
     }
     else if (item.getItemId() == ViewIds.menu_item_viewprofile)
     {
       getNavigator().showProfile(AppSettings.signedInUserId, "");
     }
     else if (item.getItemId() == ViewIds.menu_settings) {
       startActivity(new Intent(getBaseContext(), PreferencesActivity.class));
     }
     else if (item.getItemId() == ViewIds.menu_item_newtweet) {
       // Passes the last search query to the composer, which is null if no search has run.
       getNavigator().showComposer(-1L, "", searchQuery);
     }
     else if (item.getItemId() == ViewIds.menu_item_search) {
       onSearchRequested();
     }
     // Returns false for every item, including the ones handled above.
     return false;
   }
}
