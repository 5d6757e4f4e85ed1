/*
 * Shows the user lists of one user. newInstance stores the user id and name as arguments.
 * onCreateView builds the list, registers ListDataCallback with the shared TwitterService and
 * requests the lists, and the callback fills the adapter. Row taps go to
 * UserListItemClickListener, and onDestroy removes the callback.
 */
package com.welrovio.twxter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.actionbarsherlock.app.SherlockFragment;
import com.welrovio.twxter.ContentNavigator;
import com.welrovio.twxter.LayoutRes;
import com.welrovio.twxter.ViewIds;
import com.welrovio.twxter.adapters.UserListAdapter;
import com.welrovio.twxter.api.TimelineListener;
import com.welrovio.twxter.api.TwitterService;
import com.welrovio.twxter.theme.ThemeUtils;
import com.welrovio.twxter.views.AdvancedPullToRefreshListView;

import java.util.ArrayList;

public class UserListsFragment extends SherlockFragment {
    /**
     * Must be set through setNavigator before a row is tapped, since the item click listener calls
     * it.
     */
    ContentNavigator navigator = null;
    private long userId = -1;
    private String userName = "";
    TwitterService dataManager = null;
    ArrayList items = null;
    UserListAdapter adapter = null;
    AdvancedPullToRefreshListView listView = null;
    TimelineListener dataCallback = new ListDataCallback(this);
    AdapterView.OnItemClickListener itemClickListener = new UserListItemClickListener(this);

    public static UserListsFragment newInstance(long userId, String userName) {
        UserListsFragment fragment = new UserListsFragment();
        Bundle args = new Bundle();
        args.putLong("com.welrovio.twxter.extra.userid", userId);
        args.putString("com.welrovio.twxter.extra.username", userName);
        fragment.setArguments(args);
        return fragment;
    }

    public void setNavigator(ContentNavigator navigator) {
        this.navigator = navigator;
    }    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the items field across configuration changes, so a new view
        // can reuse it.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater themedInflater = ThemeUtils.inflateWithTheme(inflater, this.getActivity());
        View rootView = themedInflater.inflate(LayoutRes.genericlistview, container, false);

        listView = (AdvancedPullToRefreshListView)rootView.findViewById(ViewIds.pullToRefreshListView);
        // Pull-to-refresh is turned off; lists are requested once each time the view is created.
        listView.setPullToRefreshEnabled(false);
        listView.setClickable(true);
        listView.setOnItemClickListener(itemClickListener);

        ThemeUtils.styleListView(this.getActivity(), listView);

        // Created only when null, so a retained instance reuses the rows already held.
        if(this.items == null)
            this.items = new ArrayList();

        this.adapter = new UserListAdapter(this.getActivity(), LayoutRes.listviewer_row, this.items);
        this.listView.setAdapter(this.adapter);


        // -1 is the fallback when no id was stored; newInstance always stores one, so -1 arrives
        // only when passed in.
        this.userId = getArguments().getLong("com.welrovio.twxter.extra.userid", -1);
        this.userName = getArguments().getString("com.welrovio.twxter.extra.username");

        //Setup Data Manager
        this.dataManager = TwitterService.getInstance();
        // The callback is registered before the load request is made.
        this.dataManager.addListener(dataCallback);

        // A user id of -1 makes the lookup go by screen name instead.
        if(this.userId != -1)
            this.dataManager.loadUserLists(this.userId);
        else
            this.dataManager.loadUserListsByScreenName(this.userName);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The service is a shared instance, so removing the callback stops it reaching this
        // fragment after destruction.
        this.dataManager.removeListener(dataCallback);
    }
}
