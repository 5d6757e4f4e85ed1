package com.welrovio.twxter.adapters;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.database.FriendsCache;
import com.welrovio.twxter.theme.ThemeUtils;

/**
 * Cursor adapter that tracks each row's checkbox by its cursor position.
 */
public class FriendSelectorAdapter extends SimpleCursorAdapter {
	int [] viewIds = null;
	String [] columnNames = null;
	/**
	 * Maps cursor position to checked state. A position not yet recorded reads as false.
	 */
	SparseBooleanArray checkedStates = null;
	private int layoutResId;
	
	/**
	 * Constructor
	 * 
	 * @param	context			the context
	 * @param	layout			the layout resource ID
	 * @param	c				the Cursor
	 * @param	fromNames		string array of column names that contain the data to bind
	 * @param	to				array of view IDs in the order you want to bind the columns to
	 */
	public FriendSelectorAdapter (Context context, int layout, Cursor c, String[] fromNames, int[] to) {
	    super(context, layout, c, fromNames, to);
	    this.layoutResId = layout;
	    this.columnNames = fromNames;
	    this.viewIds = to;	    
	    checkedStates =  new SparseBooleanArray();

	    // Remember the selections
	    for (int i = 0; i < c.getCount(); i++) {
			// Clears the selection for every position the starting cursor has. A cursor swapped in
			// later is not covered.
			checkedStates.put(i, false);
		}
		
	}
	
	/**
	 * Binding only happens when there are as many column names as view ids. The first pair is the
	 * photo URL and the rest are text columns.
	 */
	public void bindView(View view, Context context, Cursor cursor) {
		
		String col = null;
		int index = 0;
		String value = null;
		ImageView imageView = null;
		TextView textView = null;
		
		if (columnNames.length == viewIds.length) {
			CheckBox checkBox = (CheckBox)view.findViewById(ViewIds.friendselector_row_selectedCheckBox);
			// The saved state is restored before anything else, so a recycled checkbox does not
			// show another row's tick. The tag tells the listener which row the box is on.
			checkBox.setTag(cursor.getPosition());
			checkBox.setChecked(checkedStates.get(cursor.getPosition()));
			col = columnNames[0];
			index = cursor.getColumnIndex(col);
			value = cursor.getString(index);
			imageView = (ImageView)view.findViewById(viewIds[0]);
	
			if (imageView != null) {
				AppSettings.imageLoader.displayImage(value, imageView);
			}
			for (int i = 1, n = columnNames.length; i < n; i++) {
				col = columnNames[i];
				index = cursor.getColumnIndex(col);
				value = cursor.getString(index);
				textView = (TextView)view.findViewById(viewIds[i]);
				if (textView != null) {
					// Only the "screenname" column gets an "@" prefix.
					if (col.equals("screenname")) {
						textView.setText("@" + value);
					}
					else {
						textView.setText(value);
					}
				}				
			}
		}
	}
	
	/**
	 * Inflates a row and attaches a listener to its checkbox.
	 */
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		
		View view = null;
		String col = null;
		int index = 0;
		String value = null;
		ImageView imageView = null;
		TextView textView = null;
		// The adapter's own cursor is read here, not the cursor parameter.
		Cursor cursor2 = getCursor();
		
		LayoutInflater inflater = ThemeUtils.inflateWithTheme(((Activity) context).getLayoutInflater(), context);
	    view = inflater.inflate(layoutResId, parent, false);

	    CheckBox checkBox = (CheckBox)view.findViewById(ViewIds.friendselector_row_selectedCheckBox);
	    // A new view resets the selection at this position to false.
	    checkedStates.put(cursor.getPosition(), false);
		// The listener records the box's state under the row position that bindView tags it with.
		checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, checkBox));

		if (columnNames.length == viewIds.length) {
			col = columnNames[0];
			index = cursor2.getColumnIndex(col);
			value = cursor2.getString(index);
			imageView = (ImageView)view.findViewById(viewIds[0]);
	
			if (imageView != null) {
				AppSettings.imageLoader.displayImage(value, imageView);
			}
			for (int i = 1, n = columnNames.length; i < n; i++) {
				col = columnNames[i];
				index = cursor2.getColumnIndex(col);
				value = cursor2.getString(index);
				textView = (TextView)view.findViewById(viewIds[i]);
				if (textView != null) {
					textView.setText(value);
				}				
			}
		}
		
		return view;
	}
	
    /**
     * Running the query on a background thread avoids having to block the main thread 
     * and locking up the UI.
     */
    public Cursor runQueryOnBackgroundThread (CharSequence filter) {
    	Cursor cursor = null;

        // A registered query provider takes priority over the name search.
        if (getFilterQueryProvider() != null) { return getFilterQueryProvider().runQuery(filter); }

        String fetchString = null;
        
        // A null filter throws here.
        fetchString = filter.toString();
        cursor = FriendsCache.searchByName(fetchString);

        return cursor;
    }

}
