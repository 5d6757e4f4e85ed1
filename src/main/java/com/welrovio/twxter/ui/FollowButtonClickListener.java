/*
 * Handles the follow button. When the fragment marks the user as followed, it asks for
 * confirmation before unfollowing; otherwise it follows at once. Either way it then asks the
 * service to reload the relationship, and the data callback's relationship handler updates the
 * button text.
 */
package com.welrovio.twxter.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.View.OnClickListener;

import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.StringIds;

/* package */final class FollowButtonClickListener implements OnClickListener {
		private final ProfileViewerFragment fragment;
	
		/* package */FollowButtonClickListener(ProfileViewerFragment p) {
			fragment = p;
		}
		
		@Override
		public void onClick(View view) {
			// isFollowing is set by showRelationship from the last relationship shown, so it stays
			// false until one has arrived.
			if (fragment.isFollowing) {
				AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
				builder.setTitle(fragment.getResources().getString(StringIds.unfollow));
				builder.setMessage(fragment.getResources().getString(StringIds.unfollow_confirm,
						fragment.user.getName()));
				builder.setPositiveButton(android.R.string.ok, new UnfollowConfirmListener());
				builder.setNegativeButton(android.R.string.cancel, new UnfollowCancelListener());
				builder.show();
			} else {
				fragment.twitterManager.follow(fragment.user.getScreenName());
			}
	
			// Runs on both branches, right after the follow call or right after the dialog opens.
			fragment.twitterManager.loadRelationship(AppSettings.signedInUserId, fragment.userId);
		}
		
		/**
		 * OK button of the unfollow dialog. It unfollows the user by screen name, then closes.
		 */
		private class UnfollowConfirmListener implements DialogInterface.OnClickListener {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				fragment.twitterManager.unfollow(fragment.user.getScreenName());
				dialog.cancel();
			}
		};
	
		/**
		 * Cancel only dismisses the dialog; nothing is sent to the service.
		 */
		private class UnfollowCancelListener implements DialogInterface.OnClickListener {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		};
	}
