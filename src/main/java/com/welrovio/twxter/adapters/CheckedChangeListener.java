package com.welrovio.twxter.adapters;

import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * Records checkbox changes in the adapter's checkedStates, keyed by the position of the row that
 * the checkbox was last bound to (its tag).
 */
class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	final FriendSelectorAdapter adapter;

	CheckedChangeListener(FriendSelectorAdapter adapter, CheckBox checkBox) {
		this.adapter = adapter;
		this.checkBox = checkBox;
	}

	private final CheckBox checkBox;

	@Override
	public void onCheckedChanged (CompoundButton buttonView, boolean isChecked) {
		// The state is read from the checkbox it was built with, not from isChecked.
		if (this.checkBox.isChecked()) {
			this.adapter.checkedStates.put((Integer) this.checkBox.getTag(), true);
		}
		else {
			this.adapter.checkedStates.put((Integer) this.checkBox.getTag(), false);				
		}
	}
}
