/*
 * Shows TextItem rows as centred single-line list items and shrinks each item's font until its
 * measured width fits the screen width less a 40 dp margin. The constructor reads the screen width
 * once. getView binds the text, measures it with the row's Paint and lowers the size 2 units at a
 * time until it fits. The lowered size is written back into the TextItem, so a later bind of the
 * same item starts from the fitted size and does not shrink again.
 */
package com.welrovio.twxter.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welrovio.utils.DisplayUtils;

class TextFitAdapter extends ArrayAdapter {

	final SearchFragment fragment;
	Context context = null;
	public View rowView;
	int screenWidth = 0;

	public TextFitAdapter(SearchFragment fragment, Context context) {
		super(context, android.R.layout.simple_list_item_1);
		this.fragment = fragment;
		this.context = context;

		Display display = fragment.getActivity().getWindowManager()
				.getDefaultDisplay();
		// Before Honeycomb MR2 the width comes from Display.getWidth; later versions fill a Point
		// through getSize.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
			screenWidth = display.getWidth(); 
		} else {
			Point size = new Point();
			display.getSize(size);
			screenWidth = size.x;			
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused when one is given; otherwise a new simple_list_item_1 row is
		// inflated.
		rowView = convertView;
		if (rowView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(android.R.layout.simple_list_item_1,
					null);
		}
		TextView text1 = (TextView) rowView
				.findViewById(android.R.id.text1);
		text1.setText(((TextItem) getItem(position)).text);
		text1.setGravity(Gravity.CENTER_HORIZONTAL);
		text1.setTextSize(((TextItem) getItem(position)).textSize);
		text1.setClickable(false);

		Rect textBounds = new Rect();
		text1.getPaint()
				.getTextBounds(((TextItem) getItem(position)).text, 0,
						((TextItem) getItem(position)).text.length(),
						textBounds);
		// For example, with a 480 px screen and a 60 px margin the limit is 420, so text 500 px
		// wide at size 20 is measured again at 18, 16 and so on until it fits.
		int textWidth = textBounds.width();
		// Shrink the text until it fits the screen width minus a margin
		while (textWidth > screenWidth - DisplayUtils.dpToPx(fragment.getActivity(), 40)) {

			((TextItem) getItem(position)).textSize = ((TextItem) getItem(position)).textSize - 2;
			text1.setTextSize(((TextItem) getItem(position)).textSize);
			text1.getPaint()
					.getTextBounds(((TextItem) getItem(position)).text,
							0,
							((TextItem) getItem(position)).text.length(),
							textBounds);
			textWidth = textBounds.width();
		}
		return rowView;
	}
}
