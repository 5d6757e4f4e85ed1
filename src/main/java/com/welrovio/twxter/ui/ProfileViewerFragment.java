/*
 * Shows one user's profile: header, counts, banner, the two latest tweets and the follow controls,
 * with separate listener classes handling the taps. newInstance stores the user id and screen name
 * as arguments. bindViews finds every view, registers the shared data callback with TwitterService
 * and starts loading by id, or by name when the id is -1. The callback then calls showUser,
 * showTweet and showRelationship, which replace the loading state. Listeners reach back into this
 * fragment's package-visible fields, so those fields are the state they share.
 */
package com.welrovio.twxter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.welrovio.twxter.AppSettings;
import com.welrovio.twxter.ContentNavigator;
import com.welrovio.twxter.FragmentStackActivity;
import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.MenuRes;
import com.welrovio.twxter.ReceivedTweet;
import com.welrovio.twxter.StringIds;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.analytics.UserAnalyticsActivity;
import com.welrovio.twxter.theme.ThemeUtils;
import com.welrovio.twxter.api.TimelineListener;
import com.welrovio.twxter.api.TwitterService;
import com.welrovio.twxter.views.AdvancedLoadingLayout;
import com.welrovio.twxter.views.FlipAnimation;
import com.welrovio.utils.NumberFormatter;

import twitter4j.Relationship;
import twitter4j.User;

public class ProfileViewerFragment extends SherlockFragment {

	/**
	 * Pass -1 as userId to have bindViews look the user up by userName instead.
	 */
	public static ProfileViewerFragment newInstance(long userId, String userName) {
		ProfileViewerFragment fragment = new ProfileViewerFragment();
		Bundle args = new Bundle();
		args.putLong("com.welrovio.twxter.extra.userid", userId);
		args.putString("com.welrovio.twxter.extra.username", userName);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Set only through setNavigator; the listeners that open lists call it, so it must be set
	 * before those rows are tapped.
	 */
	ContentNavigator navigator = null;
	/**
	 * -1 means no id yet; it is replaced by the loaded user's id once the data callback receives
	 * the user.
	 */
	long userId = -1;
	String username = "";
	/**
	 * Null until the data callback stores the loaded user; showRelationship and the follow and
	 * options listeners read it.
	 */
	User user = null;
	/**
	 * Stored by the data callback only when both the relationship and the user are non-null;
	 * showRelationship reads the notification flag from here.
	 */
	Relationship relationship = null;
	View tweetView1 = null;
	View tweetView2 = null;
	TextView nameView = null;
	TextView screenNameView = null;
	TextView bioView = null;
	ImageView contactImageView = null;
	TextView locationView = null;
	TextView tweetsCountView = null;
	TextView followersCountView = null;
	TextView followingCountView = null;
	TextView favouritesCountView = null;
	TextView followStatusView = null;
	Button followButton = null;
	ImageButton optionsButton = null;
	FrameLayout informationFrame = null;
	RelativeLayout infoLayout1 = null;
	RelativeLayout infoLayout2 = null;
	RelativeLayout buttonBarLayout = null;
	LinearLayout tweetsLayout = null;
	LinearLayout informationFooterLayout = null;
	AdvancedLoadingLayout loadingLayout = null;
	TwitterService twitterManager = null;
	/**
	 * Three labels for the options dialog; index 0 switches between the enable and disable text as
	 * the notification state changes.
	 */
	CharSequence[] optionLabels = null;
	/**
	 * Replaced by a new instance on each accepted flip; the flip listener checks the current one
	 * to ignore taps mid-flip.
	 */
	FlipAnimation flipAnimation = null;

	/**
	 * Mirrors the relationship's SMS notification flag; the options listener toggles it locally.
	 */
	boolean notificationsEnabled = false;
	/**
	 * Whether the signed-in account follows this user, per the last relationship shown; it decides
	 * whether the follow button unfollows.
	 */
	boolean isFollowing = false;

	/*
	 * ***************************************************************************
	 * Lifecycle events
	 * ***************************************************************************
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this instance, and with it the loaded fields, when the activity is recreated, for
		// example on rotation.
		setRetainInstance(true);
		// Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
		// fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(MenuRes.menu_analytics, menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LayoutInflater layoutInflater = ThemeUtils.inflateWithTheme(
				inflater, getActivity());
		// attachToRoot is false because the fragment system adds the returned view to the
		// container itself.
		View v = layoutInflater.inflate(LayoutRes.profileviewer, container, false);
		bindViews(v);
		return v;
	}

	/**
	 * Finds the views, wires the listeners and starts the profile load. It runs on each
	 * onCreateView, so every new view hierarchy replaces the view fields and triggers a fresh
	 * load.
	 */
	private void bindViews(View v) {
		// Label 0 starts as the enable text; showRelationship switches it when notifications are
		// already on.
		optionLabels = new CharSequence[] {
				getResources().getString(StringIds.enable_sms_notifications),
				getResources().getString(StringIds.report_for_spam),
				getResources().getString(StringIds.block) };

		tweetView1 = v.findViewById(ViewIds.profileViewer_tweetView1);
		tweetView1.setBackgroundResource( 0 ); // Transparent Background
		tweetView2 = v.findViewById(ViewIds.profileViewer_tweetView2);
		tweetView2.setBackgroundResource(0);
		nameView = (TextView) v.findViewById(ViewIds.profileViewer_textViewName);
		screenNameView = (TextView) v.findViewById(ViewIds.profileViewer_textViewScreenName);
		bioView = (TextView) v.findViewById(ViewIds.profileViewer_textViewBio);
		contactImageView = (ImageView) v.findViewById(ViewIds.profileViewer_contactImageView);
		locationView = (TextView) v.findViewById(ViewIds.profileViewer_textViewLocation);
		tweetsCountView = (TextView) v.findViewById(ViewIds.profileViewer_textViewTweetsCount);
		followersCountView = (TextView) v.findViewById(ViewIds.profileViewer_textViewFollowersCount);
		followingCountView = (TextView) v.findViewById(ViewIds.profileViewer_textViewFollowingCount);
		favouritesCountView = (TextView) v.findViewById(ViewIds.profileViewer_textViewFavouritesCount);
		followStatusView = (TextView) v.findViewById(ViewIds.profileViewer_TextViewFollowStatus);
		followButton = (Button) v.findViewById(ViewIds.profileViewer_buttonFollow);
		optionsButton = (ImageButton) v.findViewById(ViewIds.profileViewer_imageButtonOptions);
		informationFrame = (FrameLayout) v.findViewById(ViewIds.profileViewer_frameLayoutInformation);
		infoLayout1 = (RelativeLayout) v.findViewById(ViewIds.profileViewer_RelativeLayoutInformation1);
		infoLayout2 = (RelativeLayout) v.findViewById(ViewIds.profileViewer_RelativeLayoutInformation2);
		buttonBarLayout = (RelativeLayout) v.findViewById(ViewIds.profileViewer_relativeLayoutButtonBar);
		tweetsLayout = (LinearLayout) v.findViewById(ViewIds.profileView_linearLayoutTweets);
		informationFooterLayout = (LinearLayout) v.findViewById(ViewIds.profileView_linearLayoutInformationFooter);
		loadingLayout = (AdvancedLoadingLayout) v.findViewById(ViewIds.profileViewer_layoutLoadingTweets);
		loadingLayout.startRotation();

		// Both buttons stay disabled until user or relationship data arrives to enable them.
		followButton.setEnabled(false);
		optionsButton.setEnabled(false);

		showLoadingState();
		// Gives the flip listener an animation to inspect before the first tap; because it has not
		// started, the first tap is accepted.
		flipAnimation = new FlipAnimation(infoLayout1, infoLayout2);

		// The touch listener only changes alpha and does not consume the event, so the click
		// listener set next still runs.
		contactImageView.setOnTouchListener(contactImageTouchListener);
		contactImageView.setOnClickListener(contactClickListener);
		infoLayout1.setOnClickListener(flipClickListener);
		infoLayout2.setOnClickListener(flipClickListener);
		LinearLayout tweetsLayout = (LinearLayout) v.findViewById(ViewIds.profileView_linearLayoutTweets);
		tweetsLayout.setOnClickListener(tweetsClickListener);
		RelativeLayout rowLayout = (RelativeLayout) v.findViewById(ViewIds.profileViewer_relativeLayoutFavourites);
		rowLayout.setOnClickListener(favouritesClickListener);
		rowLayout = (RelativeLayout) v.findViewById(ViewIds.profileViewer_relativeLayoutFollowing);
		rowLayout.setOnClickListener(followingClickListener);
		rowLayout = (RelativeLayout) v.findViewById(ViewIds.profileViewer_relativeLayoutFollowers);
		rowLayout.setOnClickListener(followersClickListener);
		rowLayout = (RelativeLayout) v.findViewById(ViewIds.profileViewer_relativeLayoutLists);
		rowLayout.setOnClickListener(listsClickListener);
		followButton.setOnClickListener(followClickListener);
		optionsButton.setOnClickListener(optionsClickListener);
		// Arguments come from newInstance; the id falls back to -1 when absent.
		userId = getArguments().getLong("com.welrovio.twxter.extra.userid", -1);
		username = getArguments().getString("com.welrovio.twxter.extra.username");
		twitterManager = TwitterService.getInstance();
		// Paired with the removeListener call in onDestroy.
		twitterManager.addListener(twitterCallback);

		// Example: newInstance(-1, name) takes the else branch and loads by screen name; any other
		// id loads by id and ignores the name.
		if (userId != -1l) {
			twitterManager.loadUser(userId);
		} else {
			twitterManager.loadUserByName(username);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		twitterManager.removeListener(twitterCallback);
	}

	/*
	 * ***************************************************************************
	 * Misc
	 * ***************************************************************************
	 */
	void showLoadingState() {
		// Hides the tweets and the counts footer and shows the spinner; showTweet and showUser
		// reveal them again as data arrives.
		tweetsLayout.setVisibility(View.GONE);
		informationFooterLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * A null tweet hides the given row. A non-null one also swaps the spinner for the tweets
	 * layout, so the first tweet ends the loading state.
	 */
	public void showTweet(ReceivedTweet tweet, View tweetView) {
		if (tweet != null) {
			tweetsLayout.setVisibility(View.VISIBLE);
			loadingLayout.setVisibility(View.GONE);

			// Fades the row in from transparent to opaque over 400 ms, slowing toward the end.
			AlphaAnimation animation = new AlphaAnimation(0, 1);
			animation.setDuration(400);
			animation.setInterpolator(new DecelerateInterpolator());

			tweetView.setVisibility(View.VISIBLE);
			tweetView.startAnimation(animation);

			ImageView contactImage = (ImageView) tweetView
					.findViewById(ViewIds.tweetlistview_row_contactImageView);
			TextView tweetTextView = (TextView) tweetView
					.findViewById(ViewIds.tweetlistview_row_textViewTweet);
			TextView userNameView = (TextView) tweetView
					.findViewById(ViewIds.tweetlistview_row_textViewUserName);
			TextView nameView = (TextView) tweetView
					.findViewById(ViewIds.tweetlistview_row_textViewName);
			TextView timeView = (TextView) tweetView
					.findViewById(ViewIds.tweetlistview_row_textViewTime);
			TextView sourceView = (TextView) tweetView
					.findViewById(ViewIds.tweetlistview_row_textViewSource);
			tweetTextView.setText(tweet.getText());
			userNameView.setText("@" + tweet.getUserName());
			nameView.setText(tweet.getDisplayName());
			timeView.setText(tweet.getRelativeTime());
			sourceView.setText(tweet.getSource().toString());
			contactImage.setTag(tweet.getId());
			AppSettings.imageLoader.displayImage(tweet.getProfileImageUrl(), contactImage);
		} else {
			tweetView.setVisibility(View.GONE);
		}
	}

	public void setNavigator(ContentNavigator navigator) {
		this.navigator = navigator;
	}

	/**
	 * Updates the buttons, the follow button text and the status text from a relationship; a null
	 * relationship disables both buttons and shows the offline message.
	 */
	public void showRelationship(Relationship relationship) {
		// getResources needs an attached activity, so all work is skipped when the fragment is not
		// added.
		if (!isAdded()) {
			return;
		}
		// Nothing changes on the signed-in user's own profile, where showUser hides the button
		// bar.
		if (user.getScreenName().equals(
				AppSettings.preferences
				.getString("auth_username", ""))) {
			return;
		}
		if (relationship != null) {
			followButton.setEnabled(true);
			optionsButton.setEnabled(true);
			if (relationship.isSourceFollowingTarget()) {
				followButton.setText(getResources().getString(
						StringIds.following));
			} else if (user.isFollowRequestSent()) {
				followButton.setText(getResources().getString(
						StringIds.follow_sent));
			} else {
				followButton
				.setText(getResources().getString(StringIds.follow));
			}

			// Example: when the source follows the target and the target follows back, the mutual
			// text is shown; one direction alone picks the matching one-sided text with the user's
			// name.
			if (relationship.isSourceFollowingTarget()
					&& relationship.isSourceFollowedByTarget()) {
				followStatusView.setText(getResources().getString(
						StringIds.mutual_follow));
			} else if (relationship.isSourceFollowingTarget()) {
				followStatusView.setText(getResources().getString(
						StringIds.you_follow, user.getName()));
			} else if (relationship.isSourceFollowedByTarget()) {
				followStatusView.setText(getResources().getString(
						StringIds.follows_you, user.getName()));
			} else {
				followStatusView.setText(getResources().getString(
						StringIds.mutual_non_follow));
			}

			// Reads the field, which the data callback sets to the same object just before calling
			// here.
			notificationsEnabled = this.relationship
					.isSourceNotificationsEnabled();
			// Only switches label 0 to the disable text; when notifications are off, the label
			// keeps its current value.
			if (notificationsEnabled) {
				optionLabels[0] = getResources().getString(
						StringIds.disable_sms_notifications);
			}

			// The follow button listener reads this to choose between the unfollow dialog and a
			// direct follow.
			isFollowing = relationship.isSourceFollowingTarget();
		} else {
			followButton.setEnabled(false);
			optionsButton.setEnabled(false);
			followStatusView.setText(getResources().getString(
					StringIds.unavailable_offline));
		}
	}

	/**
	 * Fills the header, counts and banner from a user, shows the counts footer and enables the
	 * buttons; a null user leaves everything unchanged.
	 */
	public void showUser(User user) {
		if (user != null) {
			nameView.setText(user.getName());
			screenNameView.setText("@" + user.getScreenName());
			bioView.setText(user.getDescription());
			AppSettings.imageLoader.displayImage(user.getBiggerProfileImageURL(),
					contactImageView);

			if (user.getProfileBannerURL() != null) {
				// The banner is requested at a 640 by 320 target size and handed to
				// BannerLoadListener rather than to a view.
				ImageSize imageSize = new ImageSize(640, 320);
				AppSettings.imageLoader.loadImage(user.getProfileBannerURL(), imageSize,
						null, new BannerLoadListener(this));
			}

			locationView.setText(user.getLocation());
			tweetsCountView.setText(NumberFormatter.formatWithCommas(user
					.getStatusesCount()));
			followersCountView.setText(NumberFormatter.formatWithCommas(user
					.getFollowersCount()));
			followingCountView.setText(NumberFormatter.formatWithCommas(user
					.getFriendsCount()));
			favouritesCountView.setText(NumberFormatter.formatWithCommas(user
					.getFavouritesCount()));

			informationFooterLayout.setVisibility(View.VISIBLE);
			followButton.setEnabled(true);
			optionsButton.setEnabled(true);

			// On the signed-in user's own profile, matched against the stored auth_username, the
			// follow and options bar is hidden.
			if (user.getScreenName().equals(
					AppSettings.preferences
					.getString("auth_username",
							""))) {
				buttonBarLayout.setVisibility(View.GONE);
			} else {
				buttonBarLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Log.i("Twxtr", "Menu Item selected in fragment!");

		// Returns true only for the analytics and new-tweet items; false lets other handlers
		// process the item.
		boolean isEventHandled = false;
		if (item.getItemId() == ViewIds.menu_item_analytics) {
			Intent analyticsIntent = new Intent(getActivity(), UserAnalyticsActivity.class);
			// Same extra key and value as AnalyticsClickListener, so both routes open the same
			// screen with the same user.
			analyticsIntent.putExtra("com.welrovio.twxter.extra.user", user);
			startActivity(analyticsIntent);
			isEventHandled = true;
		} else if (item.getItemId() == ViewIds.menu_item_newtweet) {
			// Takes the navigator from the host activity rather than from the navigator field, so
			// the host must be a FragmentStackActivity.
			ContentNavigator nav = ((FragmentStackActivity)getActivity()).getNavigator();
			// A new tweet addressed to this profile's user.
			nav.showComposer(-1l, username, "");
			isEventHandled = true;
		}

		return isEventHandled;
	}

	/*
	 * ***************************************************************************
	 * Listeners
	 * ***************************************************************************
	 */
	private OnClickListener flipClickListener = new FlipToggleClickListener(
			this);

	/**
	 * These listeners are created with this fragment during construction, before onCreateView, so
	 * bindViews can attach them; each keeps a reference back to the fragment.
	 */
	private OnClickListener userClickListener = new UserClickListener(this);

	private OnClickListener tweetsClickListener = new TweetsClickListener(this);

	private OnClickListener followersClickListener = new FollowersClickListener(
			this);

	private OnClickListener followingClickListener = new FollowingClickListener(
			this);

	private OnClickListener favouritesClickListener = new FavouritesClickListener(
			this);

	private OnClickListener listsClickListener = new ListsClickListener(this);

	private OnClickListener followClickListener = new FollowButtonClickListener(
			this);

	private OnClickListener optionsClickListener = new OptionsClickListener(this);
	private OnClickListener analyticsClickListener = new AnalyticsClickListener(this);

	private OnClickListener contactClickListener = new ContactClickListener(this);

	private OnTouchListener contactImageTouchListener = new ContactImageTouchListener(
			this);

	/**
	 * Package-visible, and added to and removed from TwitterService by this class.
	 */
	TimelineListener twitterCallback = new ProfileDataCallback(this);

}// end of class
