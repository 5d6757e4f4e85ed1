package com.welrovio.twxter.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.widget.SearchView;
import com.actionbarsherlock.widget.SearchView.OnQueryTextListener;
import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.MenuRes;
import com.welrovio.twxter.StringIds;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.adapters.FriendSelectorAdapter;
import com.welrovio.twxter.database.DatabaseManager;
import com.welrovio.twxter.theme.ThemeUtils;

import java.util.ArrayList;

public class FriendsSelectorActivity extends SherlockListActivity {
	
	FriendsSelectorMode mode = FriendsSelectorMode.Selection;
	/**
	 * Each click adds or removes one screen name here, so the list always mirrors the checked
	 * rows. remove() drops only the first matching entry.
	 */
	private ArrayList selectedContacts = null; //we store the screen names of the selected contacts in this array
	private OnQueryTextListener queryListener = new FriendSearchQueryListener(this);

	private void loadFriends() {
	//Load the friends from the database
	Cursor cursor = DatabaseManager.getDatabase().query(true, "Friends", new String[] {"_id", "name", "screenname", "photourl" }, null, null, null, null, null, null); //store the result in a cursor
	// The activity closes and requeries the cursor with its own lifecycle, so it is not closed
	// here.
	startManagingCursor(cursor);

	// from and to are matched by index: photourl goes to the image view, name to the name view and
	// screenname to the username view. Both arrays must keep the same order and length.
	String[] from = new String[] { "photourl", "name", "screenname" }; //Populate with columns we need in the result set
	int[] to = new int[] { ViewIds.friendselector_row_contactImageView, ViewIds.friendselector_row_nameTextView, ViewIds.friendselector_row_usernameTextView }; //Populate with where we need to place result set

	//Create the list adapter
	FriendSelectorAdapter listAdapter = new FriendSelectorAdapter(this, LayoutRes.friendselector_row, cursor, from, to);

	setListAdapter(listAdapter); //Set the list adapter to the list view
	}

	/**
	 * The caller receives the screen names under the "selected_contacts" key. An empty list is
	 * still returned with RESULT_OK.
	 */
	final void returnSelectedContacts() {
	Log.i("Twxtr", "Returning Contacts : " + selectedContacts.size());
	Intent intent1 = new Intent();
	intent1.putStringArrayListExtra("selected_contacts", selectedContacts); //Send the pickedcontacts back to the caller
	// When hosted inside a parent activity, the result must be set on the parent so that it
	// reaches the original caller.
	if(getParent() == null) setResult(Activity.RESULT_OK, intent1);
	else getParent().setResult(Activity.RESULT_OK, intent1);
	finish(); //close ourselves
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTheme(ThemeUtils.getCurrentTheme());
		setContentView(LayoutRes.friendselector);//Inflate main
		// The divider fades from transparent at both edges to the colour in the middle.
		getListView().setDivider(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {0, 0x33333300, 0} ));
		getListView().setDividerHeight(1);
		getListView().setClickable(true);
		
		selectedContacts = new ArrayList();
		
		ImageButton okButton = (ImageButton)findViewById(ViewIds.peopleview_buttonOk);
		ImageButton cancelButton = (ImageButton)findViewById(ViewIds.peopleview_buttonCancel);
		
		okButton.setOnClickListener(new FriendsDoneClickListener(this));
		cancelButton.setOnClickListener(new CancelClickListener(this));
		
		loadFriends();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(MenuRes.menu_selectfriends, menu);
		
		SearchView searchView = new SearchView(getSupportActionBar().getThemedContext());
		searchView.setQueryHint(getText(StringIds.search_twitter));
		searchView.setIconified(false);
		searchView.setOnQueryTextListener(queryListener);
		
		menu.findItem(ViewIds.menu_item_search).setActionView(searchView);
		
		return true;
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Clicks change the selection only in Selection mode. In any other mode they are ignored.
		if (mode == FriendsSelectorMode.Selection) {
			CheckBox selected = (CheckBox) v
					.findViewById(ViewIds.friendselector_row_selectedCheckBox);
			TextView username = (TextView) v
					.findViewById(ViewIds.friendselector_row_usernameTextView);
			//When a contact is clicked, we flip the state of its checkbox in the view
			//We also add or remove the selected contact from the list depending on whether the state of the flipping
			if (selected.isChecked()) {
				selected.setChecked(false);
				selectedContacts.remove(username.getText().toString());
			} else {
				selected.setChecked(true);
				selectedContacts.add(username.getText().toString());
			}

			//Log the current selection
			for (int i = 0; i < selectedContacts.size(); i++) {
				Log.i("Twxtr", i + " " + selectedContacts.get(i));
			}
		}
	}
}
