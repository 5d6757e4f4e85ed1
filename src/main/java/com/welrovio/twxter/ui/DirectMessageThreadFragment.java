/*
 * Shows direct messages in a pull-to-refresh list and wires a quick-reply bar above it.
 * newInstance stores the thread type and user id in the fragment arguments. onCreateView inflates
 * the themed layout and calls bindViews, which finds the views, attaches the listener objects,
 * builds the adapter over messages, registers with the shared TwitterService and asks it for page
 * pageNumber. onDestroyView removes that registration, so each new view and the loader stay paired
 * one to one. Each listener object is built when the fragment is constructed and holds this
 * fragment, so it can read and change the package-visible fields.
 */
package com.welrovio.twxter.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrovio.twxter.ContentNavigator;
import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.adapters.DirectMessageAdapter;
import com.welrovio.twxter.adapters.FilterMode;
import com.welrovio.twxter.api.TimelineListener;
import com.welrovio.twxter.api.TwitterService;
import com.welrovio.twxter.theme.ThemeUtils;
import com.welrovio.twxter.views.AdvancedPullToRefreshListView;
import com.welrovio.twxter.views.PullEventListener;
import com.welrovio.utils.ViewUtils;

import java.util.ArrayList;

public class DirectMessageThreadFragment extends Fragment {
	ContentNavigator navigator = null;

	Fragment hostFragment = null;

	/**
	 * bindViews creates this list only when it is still null, so a view rebuilt on the same
	 * instance reuses the messages already loaded.
	 */
	ArrayList messages = null;

	DirectMessageAdapter messageAdapter = null;

	TwitterService messageLoader = null;

	/**
	 * Starts at 1, and bindViews passes it to loadDirectMessages each time a view is built.
	 */
	int pageNumber = 1;

	private ListView listView = null;

	AdvancedPullToRefreshListView pullToRefreshListView = null;

	FilterMode threadType = FilterMode.AllThreads;

	/**
	 * Stays -1 until bindViews reads the argument, and -1 is also the fallback when the argument
	 * is absent.
	 */
	long userId = -1L;

	long threadId = -1L;

	String threadScreenName = "";

	ArrayList pendingMessages = null;

	RelativeLayout quickTweetLayout = null;

	RelativeLayout headerLayout = null;

	LinearLayout holderLayout = null;

	ArrayList selectedItems = null;

	int scrollPosition = 0;

	ImageButton tweetButton = null;

	ImageButton cancelButton = null;

	EditText tweetEditText = null;

	TextView userNameText = null;
	/**
	 * Field initializers run at construction, so every listener exists before bindViews attaches
	 * it, whatever its position in the class.
	 */
	private TimelineListener messageLoadListener = new TweetsRefreshListener(
			this);

	AdapterView.OnItemClickListener itemClickListener = new MessageItemClickListener(
			this);

	private View.OnClickListener rowClickListener = new ThreadOpenClickListener(this);

	private View.OnClickListener cancelListener = new AllThreadsClickListener(this);

	private View.OnClickListener tweetSendListener = new SendMessageClickListener(
			this);

	private PullEventListener eventListener = new DirectMessagesLoadListener(
			this);

	/**
	 * The keys written here must match the ones bindViews reads back. Arguments outlive fragment
	 * recreation, while the fields do not.
	 */
	public static DirectMessageThreadFragment newInstance(
			FilterMode threadType, long userId) {
		DirectMessageThreadFragment fragment = new DirectMessageThreadFragment();
		Bundle args = new Bundle();
		args.putSerializable("com.welrovio.twxter.extra.directmessageviewermode",
				threadType);
		args.putLong("com.welrovio.twxter.extra.userid", userId);
		fragment.setArguments(args);
		return fragment;
	}

	final void hideHeader() {
		ViewUtils.hideView(this.headerLayout);
	}

	/**
	 * Expects arguments set through newInstance, because it reads them without checking for null.
	 */
	private void bindViews(View view) {
		this.headerLayout = ((RelativeLayout) view
				.findViewById(ViewIds.directmessagethreadlayout_relativeLayoutThreadViewHeader));
		this.holderLayout = ((LinearLayout) view
				.findViewById(ViewIds.directmessagethreadlayout_linearLayoutHolder));
		this.quickTweetLayout = ((RelativeLayout) view
				.findViewById(ViewIds.directmessagethreadlayout_quicktweetlayout));
		// The buttons and edit text are looked up inside quickTweetLayout, so that layout has to
		// be found first.
		this.tweetButton = ((ImageButton) this.quickTweetLayout
				.findViewById(ViewIds.quicktweet_buttonTweet));
		this.cancelButton = ((ImageButton) this.quickTweetLayout
				.findViewById(ViewIds.quicktweet_buttonCancel));
		this.tweetEditText = ((EditText) this.quickTweetLayout
				.findViewById(ViewIds.quicktweet_editTextTweet));
		this.userNameText = ((TextView) view
				.findViewById(ViewIds.directmessagethreadlayout_textViewUserName));
		this.tweetButton.setOnClickListener(this.tweetSendListener);
		this.cancelButton.setOnClickListener(this.cancelListener);
		// The header starts hidden, and only showHeader makes it visible again.
		hideHeader();
		this.pullToRefreshListView = ((AdvancedPullToRefreshListView) view
				.findViewById(ViewIds.directmessagethreadlayout_pullToRefreshListView));
		// Clicks and the adapter go on the inner ListView, while pull events go on the wrapper.
		this.listView = this.pullToRefreshListView
				.getRefreshableView();
		this.pullToRefreshListView.setOnEventListener(this.eventListener);
		this.listView.setClickable(true);
		this.listView.setOnItemClickListener(this.itemClickListener);

		ThemeUtils.styleListView(getActivity(), this.pullToRefreshListView);
		if (this.messages == null) {
			this.messages = new ArrayList();
		}
		this.messageAdapter = new DirectMessageAdapter(getActivity(),
				LayoutRes.tweetlistviewer_row, this.messages);
		this.messageAdapter.setClickListener(this.rowClickListener);
		this.listView.setAdapter(this.messageAdapter);
		this.messageLoader = TwitterService.getInstance();
		// Adds one registration per built view, which onDestroyView undoes.
		this.messageLoader.addListener(this.messageLoadListener);
		this.threadType = ((FilterMode) getArguments().getSerializable(
				"com.welrovio.twxter.extra.directmessageviewermode"));
		this.userId = getArguments().getLong(
				"com.welrovio.twxter.extra.userid", -1L);
		// Only Conversation mode gives the list this fixed id, so the other modes keep the id from
		// the layout.
		if (this.threadType == FilterMode.Conversation) {
			this.pullToRefreshListView.setId(3214);
		}
		// Runs last, after the adapter and listener are in place, so results that arrive can reach
		// the list.
		this.messageLoader.loadDirectMessages(this.pageNumber, false);
	}

	final void showHeader() {
		ViewUtils.showView(this.headerLayout);
	}

	public void setHostFragment(Fragment fragment) {
		this.hostFragment = fragment;
	}

	public void setNavigator(ContentNavigator navigator) {
		this.navigator = navigator;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The instance is rebuilt on configuration changes, so only the arguments carry the mode
		// and user id over.
		setRetainInstance(false);
	}

	public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent,
			Bundle savedInstanceState) {
		LayoutInflater inf = ThemeUtils.inflateWithTheme(layoutInflater,
				getActivity());
		View view = inf.inflate(LayoutRes.directmessagethreadlayout, parent,
				false);
		bindViews(view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// bindViews registers the listener again for a new view.
		this.messageLoader.removeListener(this.messageLoadListener);
	}
}
