/*
 * Holds integer ids for string resources as public static final int fields, giving each string a
 * name that other code can use instead of a number. Each field is set from an int literal, so it
 * is a compile-time constant: the compiler copies its value into classes that read it by name, and
 * it can serve as a switch case label. A changed value here therefore reaches such a class only
 * when that class is compiled again. The 174 constants use each value from 2131230720 to
 * 2131230893 exactly once, so no two names share an id.
 */
package com.welrovio.twxter;

/**
 * Resource Id container for Strings
 */
public final class StringIds{
	/**
	 * Fields are grouped by topic, not by value, so a field's position says nothing about its id;
	 * app_name is 2131230740 while app_build, two lines below, is 2131230883.
	 */
	public static final int app_name = 2131230740;
	public static final int demo_feature_search = 2131230746;
	public static final int app_build = 2131230883;
	public static final int app_copyright = 2131230884;

	/**
	 * These abs__ fields, together with the searchview and shareactionprovider ones further down,
	 * fill the run 2131230726 to 2131230738 with no gap.
	 */
	public static final int abs__action_bar_home_description = 2131230726;
	public static final int abs__action_bar_up_description = 2131230727;
	public static final int abs__action_menu_overflow_description = 2131230728;
	public static final int abs__action_mode_done = 2131230729;
	public static final int abs__activity_chooser_view_see_all = 2131230730;
	public static final int abs__activitychooserview_choose_application = 2131230731;

	/**
	 * Values here do not follow listing order: tweet_default_username is the lowest of the three
	 * at 2131230886, then screenname at 2131230887 and text at 2131230888.
	 */
	public static final int tweet_default_screenname = 2131230887;
	public static final int tweet_default_text = 2131230888;
	public static final int tweet_default_username = 2131230886;
	
	/**
	 * close and block are listed together but are six apart, 2131230812 and 2131230818.
	 * unavailable_offline, remove_image, the two sms notification toggles and report_for_spam, all
	 * declared further down, take the values 813 to 817 between them.
	 */
	public static final int close = 2131230812;
	public static final int block = 2131230818;
	public static final int following = 2131230791;
	public static final int abs__searchview_description_search = 2131230734;
	public static final int abs__searchview_description_voice = 2131230738;
	public static final int abs__searchview_description_query = 2131230735;
	public static final int abs__searchview_description_clear = 2131230736;
	public static final int abs__searchview_description_submit = 2131230737;
	public static final int abs__shareactionprovider_share_with = 2131230732;
	public static final int abs__shareactionprovider_share_with_application = 2131230733;

	/**
	 * These six labels hold the lowest ids in the class, 2131230720 to 2131230725. The plain pull,
	 * release and refreshing labels take 720, 721 and 722, and the from_bottom ones take 723, 724
	 * and 725 in the same order, which is not the order in which they are listed.
	 */
	public static final int pull_to_refresh_from_bottom_pull_label = 2131230723;
	public static final int pull_to_refresh_from_bottom_refreshing_label = 2131230725;
	public static final int pull_to_refresh_from_bottom_release_label = 2131230724;
	public static final int pull_to_refresh_pull_label = 2131230720;
	public static final int pull_to_refresh_refreshing_label = 2131230722;
	public static final int pull_to_refresh_release_label = 2131230721;

	/**
	 * The five notification titles run 2131230820 to 2131230824. The interaction ids continue that
	 * run in the order mention 825, message 826, favourite 827, not the order listed.
	 */
	public static final int notification_title_tweets = 2131230820;
	public static final int notification_title_interaction = 2131230821;
	public static final int notification_title_message = 2131230822;
	public static final int notification_title_updatingstatus = 2131230823;
	public static final int notification_title_updatingstatusfailed = 2131230824;
	public static final int notification_interaction_favourite = 2131230827;
	public static final int notification_interaction_mention = 2131230825;
	public static final int notification_interaction_message = 2131230826;
	
	public static final int warning_unavailable_sms_mode = 2131230828;
	public static final int warning_sending_sms = 2131230829;

	public static final int crash_toast_text = 2131230830;
	public static final int crash_dialog_title = 2131230831;
	public static final int crash_dialog_text = 2131230832;
	public static final int crash_dialog_comment_prompt = 2131230833;
	public static final int crash_dialog_ok_toast = 2131230834;

	/**
	 * From here to preferences_debug_dumpQueue_summmary, the preference fields fill the unbroken
	 * range 2131230835 to 2131230882, with each category taking the block just after the one
	 * before it.
	 */
	public static final int preferences_sms_category = 2131230835;
	public static final int preferences_sms_summary = 2131230836;
	public static final int preferences_sms_allow_title = 2131230837;
	public static final int preferences_sms_allow_summmary = 2131230838;
	public static final int preferences_sms_twitter_enable_title = 2131230839;
	public static final int preferences_sms_twitter_enable_summmary = 2131230840;
	public static final int preferences_sms_twitter_disable_title = 2131230841;
	public static final int preferences_sms_twitter_disable_summmary = 2131230842;
	public static final int preferences_sms_preventDuplicateNotifications_title = 2131230843;
	public static final int preferences_sms_preventDuplicateNotifications_summmary = 2131230844;
	public static final int preferences_sms_twitternumber_title = 2131230845;
	public static final int preferences_sms_twitternumber_summmary = 2131230846;
	
	public static final int preferences_interface_category = 2131230847;
	public static final int preferences_interface_summary = 2131230848;
	public static final int preferences_interface_textsize_title = 2131230849;
	public static final int preferences_interface_textsize_summary = 2131230850;
	public static final int preferences_interface_enableLightFont_title = 2131230851;
	public static final int preferences_interface_enableLightFont_summmary = 2131230852;
	public static final int preferences_interface_enableWindowAnimations_title = 2131230853;
	public static final int preferences_interface_enableWindowAnimations_summmary = 2131230854;
	public static final int preferences_interface_windowAnimations_title = 2131230855;
	public static final int preferences_interface_windowAnimations_summmary = 2131230856;
	public static final int preferences_interface_enableFastScroll_title = 2131230857;
	public static final int preferences_interface_enableFastScroll_summmary = 2131230858;
	public static final int preferences_interface_updatebar_category = 2131230859;
	public static final int preferences_interface_updatebar_enable_title = 2131230860;
	public static final int preferences_interface_updatebar_enable_summmary = 2131230861;
	
	public static final int preferences_theme_title = 2131230862;
	public static final int preferences_theme_summary = 2131230863;

	public static final int preferences_tweetcache_category = 2131230864;
	public static final int preferences_tweetcache_numberTweetsToCache_title = 2131230865;
	public static final int preferences_tweetcache_numberTweetsToCache_summary = 2131230866;
	
	public static final int preferences_database_category = 2131230867;
	public static final int preferences_database_syncFriends_title = 2131230868;
	public static final int preferences_database_syncFriends_summmary = 2131230869;
	
	public static final int preferences_proxy_category = 2131230870;
	public static final int preferences_proxy_summary = 2131230871;
	public static final int preferences_proxy_proxyEnable_title = 2131230872;
	public static final int preferences_proxy_proxyEnable_summary = 2131230873;
	public static final int preferences_proxy_proxyAddress_title = 2131230874;
	public static final int preferences_proxy_proxyAddress_summary = 2131230875;
	/**
	 * The port entries take 2131230878 and 2131230879, above the password entries at 2131230876
	 * and 2131230877 that are listed after them.
	 */
	public static final int preferences_proxy_proxyPort_title = 2131230878;
	public static final int preferences_proxy_proxyPort_summary = 2131230879;
	public static final int preferences_proxy_proxyPassword_title = 2131230876;
	public static final int preferences_proxy_proxyPassword_summary = 2131230877;

	public static final int preferences_debug_category = 2131230880;
	public static final int preferences_debug_dumpQueue_title = 2131230881;
	public static final int preferences_debug_dumpQueue_summmary = 2131230882;

	/**
	 * welcome is 2131230755, and the other four follow it as thank 756, start 757, swipe 758 and
	 * done 759.
	 */
	public static final int welcome = 2131230755;
	public static final int welcome_done = 2131230759;
	public static final int welcome_start = 2131230757;
	public static final int welcome_swipe = 2131230758;
	public static final int welcome_thank = 2131230756;
	
	public static final int smscommand_enable_notifications = 2131230741;
	public static final int smscommand_disable_notifications = 2131230742;
	public static final int remove_mobile = 2131230743;

	public static final int sms = 2131230788;
	public static final int cache = 2131230787;

	/**
	 * setup_htmlFormattedText at 2131230775 and setup_enablesms at 2131230776, though declared
	 * much lower in the class, fill this setup run between setup_hint at 774 and setup_success at
	 * 777.
	 */
	public static final int setup_skip = 2131230772;
	public static final int setup_go = 2131230773;
	public static final int setup_hint = 2131230774;
	public static final int setup_success = 2131230777;	
	public static final int subheader_smsStats = 2131230778;
	public static final int newTweet = 2131230779;
	public static final int newTweet_Hint = 2131230780;
	public static final int syncing_friends = 2131230781;
	public static final int syncing_gettingphotos = 2131230782;
	public static final int syncing_tweets = 2131230783;
	public static final int login = 2131230784;
	public static final int internet = 2131230786;
	public static final int send = 2131230785;

	public static final int follow = 2131230789;
	public static final int follow_sent = 2131230790;
	public static final int unfollow = 2131230792;
	public static final int unfollow_confirm = 2131230793;

	public static final int number_engaged = 2131230794;
	public static final int number_favorites = 2131230795;
	public static final int number_retweets = 2131230796;

	public static final int tweetaction_title = 2131230797;
	public static final int tweetaction_delete = 2131230798;
	public static final int tweetaction_delete_confirm = 2131230799;
	public static final int tweetaction_delete_success = 2131230800;
	
	/**
	 * analytics sits mid-range at 2131230819, while the two analytics labels below it hold the two
	 * highest ids in the class, 2131230892 and 2131230893.
	 */
	public static final int analytics = 2131230819;
	public static final int analytics_tweetsperday = 2131230892;
	public static final int analytics_followingfollowersratio = 2131230893;

	public static final int you_follow = 2131230801;
	public static final int mutual_follow = 2131230803;
	public static final int mutual_non_follow = 2131230804;
	public static final int follows_you = 2131230802;

	public static final int messages_from = 2131230805;
	
	public static final int ok = 2131230739;
	public static final int enable_sms_notifications = 2131230815;
	public static final int disable_sms_notifications = 2131230816;
	
	public static final int remove_image = 2131230814;
	public static final int clear = 2131230811;
	public static final int show_all = 2131230806;
	public static final int search_contacts = 2131230807;
	public static final int loading_new_tweets = 2131230810;
	public static final int loading = 2131230809;
	public static final int search_twitter = 2131230808;
	public static final int unavailable_offline = 2131230813;

	public static final int report_for_spam = 2131230817;

	/**
	 * The intro ids run from 2131230760 to 2131230771, with intro_sampletweet lowest and
	 * intro_done highest, whatever their listing order.
	 */
	public static final int intro_smsfeatures_description = 2131230764;
	public static final int intro_analytics = 2131230765;
	public static final int intro_analytics_description = 2131230766;
	public static final int intro_analytics_description2 = 2131230767;
	public static final int intro_sampletweet = 2131230760;
	public static final int intro_smsfeatures = 2131230761;
	public static final int intro_tweet = 2131230762;
	public static final int intro_twitter = 2131230763;
	public static final int intro_tweets_source = 2131230769;
	public static final int intro_tweets_source_description = 2131230770;
	public static final int intro_tweets = 2131230768;
	public static final int intro_done = 2131230771;

	public static final int setup_htmlFormattedText = 2131230775;
	public static final int demo_promotweet_Title = 2131230748;

	public static final int login_title = 2131230750;
	public static final int login_warning_connection = 2131230751;
	public static final int login_welcome = 2131230752;
	public static final int login_failed = 2131230753;
	public static final int login_note = 2131230754;

	public static final int app_welcome = 2131230744;
	public static final int demo = 2131230747;
	public static final int demo_feature_imageview = 2131230745;
	public static final int demo_promotweet = 2131230749;

	public static final int setup_enablesms = 2131230776;

	/**
	 * htmlFormattedText and setup_htmlFormattedText are separate ids, 2131230885 and 2131230775,
	 * so code that reads one does not get the other.
	 */
	public static final int htmlFormattedText = 2131230885;
	
	/**
	 * These three close the class but not the range: open_play 889, license 890 and license_pre
	 * 891 sit just below the analytics labels at 892 and 893.
	 */
	public static final int license_pre = 2131230891;
	public static final int license = 2131230890;
	public static final int open_play = 2131230889;
}
