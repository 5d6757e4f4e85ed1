/*
 * Five menu-style int constants, 2131623937 to 2131623941, are set in a static block, so they are
 * not compile-time constants.
 */
package com.welrovio.twxter;

public final class MenuRes {
	public static final int menu_analytics;
	public static final int menu_newtweet;
	public static final int menu_search;
	public static final int menu_selectfriends;
	public static final int menu_standard;

	static {
		menu_analytics = 2131623937;
		menu_newtweet = 2131623938;
		menu_search = 2131623939;
		menu_selectfriends = 2131623940;
		menu_standard = 2131623941;
	}
}
