package com.welrovio.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The NetworkUtils class tells whether
 * the device can reach the network
 */
public class NetworkUtils {

	/**
	 * Checks whether no network is connected.
	 *
	 * @param context the context
	 * @return true, if there is no connected network
	 */
	public static boolean isOffline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo gives null when there is no default network, and that counts as
		// offline.
		NetworkInfo info = manager.getActiveNetworkInfo();
		// A network that exists but is still connecting also counts as offline.
		return (info == null || !info.isConnected());
	}
}
