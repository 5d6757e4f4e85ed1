/*
 * Shows the profile's user options as a dialog list built from the fragment's optionLabels array
 * and reacts to the item chosen. Item 0 toggles SMS notifications for the user, relabels itself
 * and sends the new setting to the service. Every choice ends with a short toast of its label.
 */
package com.welrovio.twxter.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.welrovio.twxter.StringIds;

/* package */final class OptionsClickListener implements OnClickListener {
		private final ProfileViewerFragment fragment;
	
		/* package */OptionsClickListener(ProfileViewerFragment p) {
			fragment = p;
		}
	
		@Override
		public void onClick(View view) {
			AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
			builder.setTitle("User Options");
			// optionLabels is shared with the fragment, so a label changed here or in
			// showRelationship appears the next time the dialog opens.
			builder.setItems(fragment.optionLabels, new OptionsItemClickListener())
			.show();
		}
	
		private class OptionsItemClickListener implements
		DialogInterface.OnClickListener {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case 0:
					// Flips notificationsEnabled, then sets label 0 to the action that would undo
					// it: the disable text when on, the enable text when off.
					if (fragment.notificationsEnabled) {
						fragment.notificationsEnabled = false;
					} else {
						fragment.notificationsEnabled = true;
					}
	
					if (fragment.notificationsEnabled) {
						fragment.optionLabels[0] = fragment.getResources().getString(
								StringIds.disable_sms_notifications);
					} else {
						fragment.optionLabels[0] = fragment.getResources().getString(
								StringIds.enable_sms_notifications);
					}
					fragment.twitterManager.updateFriendship(fragment.user.getScreenName(),
							fragment.notificationsEnabled, true);
					break;
				case 1:
					break;
	
				case 2:
					break;
				}
				Toast.makeText(fragment.getActivity().getApplicationContext(),
						fragment.optionLabels[which],
						Toast.LENGTH_SHORT).show();
	
			}
	
		};
	
	}
