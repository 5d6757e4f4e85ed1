/*
 * Maps layout-style names to int ids, with no methods or instance state. Twenty-seven fields are
 * blank finals set by the static block at the end, so callers read them at run time after class
 * initialization. Those fields cannot be switch case labels. The rest are compile-time constants
 * that javac copies into callers. All values are distinct, lie between 2130903040 and 2130903102,
 * and rise with name order whichever way a field is initialized.
 */
package com.welrovio.twxter;

public final class LayoutRes {
	/**
	 * As a blank final, this field must be assigned exactly once in the static block below.
	 * Leaving out or repeating its assignment stops the class from compiling.
	 */
	public static final int about;
	public static final int abs__action_bar_home = 2130903041;
	public static final int abs__action_bar_tab = 2130903042;
	public static final int abs__action_bar_tab_bar_view = 2130903043;
	public static final int abs__action_bar_title_item = 2130903044;
	public static final int abs__action_menu_item_layout = 2130903045;
	public static final int abs__action_menu_layout = 2130903046;
	public static final int abs__action_mode_bar = 2130903047;
	public static final int abs__action_mode_close_item = 2130903048;
	public static final int abs__activity_chooser_view = 2130903049;
	public static final int abs__activity_chooser_view_list_item = 2130903050;
	public static final int abs__list_menu_item_checkbox = 2130903051;
	public static final int abs__list_menu_item_icon = 2130903052;
	public static final int abs__list_menu_item_radio = 2130903053;
	public static final int abs__popup_menu_item_layout = 2130903054;
	public static final int abs__screen_action_bar = 2130903055;
	public static final int abs__screen_action_bar_overlay = 2130903056;
	public static final int abs__screen_simple = 2130903057;
	public static final int abs__screen_simple_overlay_action_mode = 2130903058;
	public static final int abs__search_dropdown_item_icons_2line = 2130903059;
	public static final int abs__search_view = 2130903060;
	public static final int abs__simple_dropdown_hint = 2130903061;
	public static final int analytics_timeline;
	public static final int analytics_tweet;
	public static final int analytics_user;
	public static final int directmessagethreadlayout;
	public static final int friendselector;
	public static final int friendselector_row;
	public static final int generic_simple_listitem = 2130903070;
	public static final int generic_viewpagerwithindicator;
	public static final int genericlistview;
	public static final int handy = 2130903073;
	public static final int help_slide1;
	public static final int help_slide4;
	public static final int help_slide_analytics;
	/**
	 * This inline constant, 2130903077, sits between help_slide_analytics at 2130903076 and
	 * help_slide_sms at 2130903078. Both neighbours come from the static block, so ascending order
	 * holds across both styles of initialization.
	 */
	public static final int help_slide_features = 2130903077;
	public static final int help_slide_sms;
	public static final int help_slide_tweetdemo;
	public static final int help_slidedone;
	public static final int listview_footer_loading;
	public static final int listviewer_row;
	public static final int login;
	public static final int main;
	public static final int newtweetfragment;
	public static final int preference_seekbar = 2130903086;
	public static final int profileviewer;
	public static final int pull_to_refresh_header_horizontal = 2130903088;
	public static final int pull_to_refresh_header_vertical = 2130903089;
	public static final int quicktweetlayout = 2130903090;
	public static final int searchlayout = 2130903091;
	public static final int setupmobilelayout;
	public static final int sherlock_spinner_dropdown_item = 2130903093;
	public static final int sherlock_spinner_item = 2130903094;
	public static final int showcase_button = 2130903095;
	public static final int themepreviewfragmentlayout = 2130903096;
	public static final int themeselector;
	public static final int trendslistviewer;
	public static final int tweetlistviewer_row;
	public static final int tweetlistviewer_row_break = 2130903100;
	public static final int tweetview;
	public static final int userlistviewer_row;

	static {
		// The block runs once when the class is first initialized. No assignment reads another
		// field, so reordering these lines does not change any value.
		about = 2130903040;
		analytics_timeline = 2130903063;
		analytics_tweet = 2130903064;
		analytics_user = 2130903065;
		directmessagethreadlayout = 2130903066;
		friendselector = 2130903068;
		friendselector_row = 2130903069;
		generic_viewpagerwithindicator = 2130903071;
		genericlistview = 2130903072;
		help_slide1 = 2130903074;
		help_slide4 = 2130903075;
		help_slide_analytics = 2130903076;
		help_slide_sms = 2130903078;
		help_slide_tweetdemo = 2130903079;
		help_slidedone = 2130903080;
		listview_footer_loading = 2130903081;
		listviewer_row = 2130903082;
		login = 2130903083;
		main = 2130903084;
		newtweetfragment = 2130903085;
		profileviewer = 2130903087;
		setupmobilelayout = 2130903092;
		themeselector = 2130903097;
		trendslistviewer = 2130903098;
		tweetlistviewer_row = 2130903099;
		tweetview = 2130903101;
		userlistviewer_row = 2130903102;
	}
}
