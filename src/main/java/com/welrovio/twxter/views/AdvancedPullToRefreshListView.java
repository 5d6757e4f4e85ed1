package com.welrovio.twxter.views;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * The Class AdvancedPullToRefreshListView is a pull to refresh
 * list view with a loading footer. It notifies its event listener
 * on refresh and when the last item becomes visible.
 */
public class AdvancedPullToRefreshListView extends PullToRefreshListView {

	/** The event listener for this object */
	PullEventListener eventListener = null;
	
	/** The loading layout. */
	private AdvancedLoadingLayout loadingLayout = null;
	
	/** The pull refresh listener. */
	private OnRefreshListener refreshListener = new PullRefreshListener(this);

	/** The last item listener. */
	private OnLastItemVisibleListener lastItemListener = new LastItemListener(this);
	
	/**
	 * Instantiates a new advanced pull to refresh list view.
	 *
	 * @param context the activity context
	 */
	public AdvancedPullToRefreshListView(Context context) {
		super(context);
		init();
	}
	
	/**
	 * Instantiates a new advanced pull to refresh list view.
	 *
	 * @param context the activity context
	 * @param attrs the attributes
	 */
	public AdvancedPullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	/**
	 * Instantiates a new advanced pull to refresh list view.
	 *
	 * @param context the activity context
	 * @param config the configuration
	 */
	public AdvancedPullToRefreshListView(Context context, Mode config) {
		super(context, config);
		init();
	}

	/** The initialization method (called by constructors) */
	private void init() {
		// Both listeners read eventListener when fired, so setOnEventListener may be called before
		// or after this registration.
		setOnRefreshListener(refreshListener);
		setOnLastItemVisibleListener(lastItemListener);
		
		// The footer is created and added once per instance; setLoadingLayoutVisibility hides it
		// without removing it.
		loadingLayout = new AdvancedLoadingLayout(getContext());
		getRefreshableView().addFooterView(loadingLayout);
	}
	
	/* Immediately changes the visibility of the footer(loading view) */
	/**
	 * Sets the visibility of the whole footer layout.
	 *
	 * @param visibility the new layout visibility
	 */
	public void setLoadingLayoutVisibility(int visibility) {
		// Takes View.VISIBLE, View.INVISIBLE or View.GONE.
		loadingLayout.setVisibility(visibility);
	}
	
	/**
	 * Sets the event listener object
	 *
	 * @param listener the new event listener
	 */
	public void setOnEventListener(PullEventListener listener) {
		// May be null; both listeners then skip the notification.
		eventListener = listener;
	}
}
