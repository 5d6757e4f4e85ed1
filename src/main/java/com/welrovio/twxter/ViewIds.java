/*
 * Defines a fixed table of named int identifiers, grouped by name prefix, that other code reads as
 * static fields. Two kinds of field sit side by side: most get their value in the declaration and
 * so are compile-time constants, while the rest are declared blank and get their value in the
 * static initializer at the end. A caller that reads a constant field gets the number copied into
 * its own compiled code. Reading a blank field instead loads this class and runs the static block
 * first. The class holds no other state and declares no methods.
 */
package com.welrovio.twxter;

/**
 * Final, so it can't be subclassed; every member is static, so callers use it only as ViewIds.name
 * and an instance would carry no data of its own.
 */
public final class ViewIds {

	/**
	 * A field with its value on the declaration, like this one, is a compile-time constant. The
	 * compiler copies 2131099880 into every class that reads ViewIds.ImageView01, so a changed
	 * value reaches those classes only when they are recompiled. Such a field may also be used as
	 * a case label in a switch, and reading it does not by itself trigger class initialization.
	 */
	final static public int ImageView01 = 2131099880;
	final static public int ImageView02 = 2131099879;
	final static public int LinearLayout01 = 2131099811;
	final static public int LinearLayout1 = 2131099863;
	final static public int RelativeLayout01 = 2131099741;
	final static public int RelativeLayout03 = 2131099805;
	final static public int RelativeLayout1 = 2131099682;
	final static public int RelativeLayout2 = 2131099963;
	/**
	 * Java names are case-sensitive, so callers must spell this all-upper-case name exactly as
	 * declared; it shares one namespace with the lower-case fields, and no two fields in this
	 * class may share a name.
	 */
	final static public int SCROLLER_ID = 2131099683;
	final static public int TextView01 = 2131099749;
	final static public int TextView02 = 2131099747;
	final static public int TextView03 = 2131099765;
	final static public int TextView04 = 2131099743;
	final static public int TextView05 = 2131099751;
	final static public int TextView06 = 2131099753;
	final static public int TextView07 = 2131099742;
	final static public int TextView08 = 2131099836;
	final static public int TextView09 = 2131099780;
	final static public int TextView10 = 2131099761;
	final static public int TextView11 = 2131099799;
	final static public int TextView12 = 2131099756;
	final static public int TextView13 = 2131099841;
	final static public int TextView14 = 2131099843;
	final static public int TextView15 = 2131099803;
	final static public int TextView16 = 2131099815;
	final static public int TextView17 = 2131099817;
	final static public int TextView18 = 2131099808;
	final static public int TextView19 = 2131099769;
	/**
	 * The about_ group mixes both field kinds: these four are constants, while
	 * about_textViewParagraph just below is blank and gets 2131099684 in the static block.
	 */
	final static public int about_dividerLine = 2131099688;
	final static public int about_imageViewOALogo = 2131099686;
	final static public int about_imageViewOALogoBanner = 2131099687;
	final static public int about_linearLayoutTitle = 2131099685;
	/**
	 * Blank final: it has no value here, and the language requires that it be definitely assigned
	 * exactly once before the static initializer ends, which happens in the static block. Because
	 * it isn't a constant expression, a switch can't use it as a case label; a caller must compare
	 * it with if/else. Each read fetches the field at run time, so a changed assignment in the
	 * static block reaches callers without recompiling them.
	 */
	final static public int about_textViewParagraph;
	/**
	 * Every field from here through abs__up carries its value on the declaration, so the whole
	 * double-underscore group consists of compile-time constants and any of them can serve as a
	 * case label.
	 */
	final static public int abs__action_bar = 2131099705;
	final static public int abs__action_bar_container = 2131099704;
	final static public int abs__action_bar_subtitle = 2131099690;
	final static public int abs__action_bar_title = 2131099689;
	final static public int abs__action_context_bar = 2131099706;
	final static public int abs__action_menu_divider = 2131099672;
	final static public int abs__action_menu_presenter = 2131099673;
	final static public int abs__action_mode_bar = 2131099710;
	final static public int abs__action_mode_bar_stub = 2131099709;
	final static public int abs__action_mode_close_button = 2131099693;
	final static public int abs__activity_chooser_view_content = 2131099694;
	final static public int abs__checkbox = 2131099701;
	final static public int abs__content = 2131099707;
	final static public int abs__default_activity_button = 2131099697;
	final static public int abs__expand_activities_button = 2131099695;
	final static public int abs__home = 2131099670;
	final static public int abs__icon = 2131099699;
	final static public int abs__image = 2131099696;
	final static public int abs__imageButton = 2131099691;
	final static public int abs__list_item = 2131099698;
	final static public int abs__progress_circular = 2131099674;
	final static public int abs__progress_horizontal = 2131099675;
	final static public int abs__radio = 2131099702;
	final static public int abs__search_badge = 2131099713;
	final static public int abs__search_bar = 2131099712;
	final static public int abs__search_button = 2131099714;
	final static public int abs__search_close_btn = 2131099719;
	final static public int abs__search_edit_frame = 2131099715;
	final static public int abs__search_go_btn = 2131099721;
	final static public int abs__search_mag_icon = 2131099716;
	final static public int abs__search_plate = 2131099717;
	final static public int abs__search_src_text = 2131099718;
	final static public int abs__search_voice_btn = 2131099722;
	final static public int abs__shortcut = 2131099703;
	final static public int abs__split_action_bar = 2131099708;
	final static public int abs__submit_area = 2131099720;
	final static public int abs__textButton = 2131099692;
	final static public int abs__title = 2131099700;
	final static public int abs__up = 2131099671;
	/**
	 * The analytics_timeline_ group mixes constants and blank fields. For example,
	 * analytics_timeline_LinearLayoutPersonDetails is fixed at 2131099735 right here, while
	 * analytics_timeline_contactImageView two lines down only receives 2131099734 in the static
	 * block.
	 */
	final static public int analytics_timeline_LinearLayoutPersonDetails = 2131099735;
	final static public int analytics_timeline_RelativeLayoutPerson = 2131099733;
	/**
	 * The first read of a blank field such as this one, from any class, starts initialization of
	 * ViewIds. The whole static block runs once before that read returns, so the caller sees
	 * 2131099734 rather than the default 0.
	 */
	final static public int analytics_timeline_contactImageView;
	final static public int analytics_timeline_layoutLoadingTweets = 2131099738;
	final static public int analytics_timeline_lineChartEngagementVsTime = 2131099770;
	final static public int analytics_timeline_lineChartTweetEngagement;
	final static public int analytics_timeline_linearLayoutRoot = 2131099731;
	final static public int analytics_timeline_relativeLayoutAverageEngagement = 2131099754;
	final static public int analytics_timeline_relativeLayoutAverageFavorites = 2131099746;
	final static public int analytics_timeline_relativeLayoutAverageRetweets = 2131099750;
	final static public int analytics_timeline_relativeLayoutHashtags = 2131099766;
	final static public int analytics_timeline_relativeLayoutInformation = 2131099732;
	final static public int analytics_timeline_relativeLayoutMentions = 2131099762;
	final static public int analytics_timeline_relativeLayoutTweetLength = 2131099758;
	final static public int analytics_timeline_scrollViewRoot = 2131099730;
	final static public int analytics_timeline_textViewAverageEngagementValue;
	final static public int analytics_timeline_textViewAverageFavoritesValue;
	final static public int analytics_timeline_textViewAverageRetweetsValue;
	final static public int analytics_timeline_textViewContent = 2131099757;
	final static public int analytics_timeline_textViewEngagement = 2131099745;
	final static public int analytics_timeline_textViewMoments = 2131099740;
	final static public int analytics_timeline_textViewName;
	final static public int analytics_timeline_textViewScreenName;
	final static public int analytics_timeline_textViewTweetHashtagsLabel = 2131099767;
	final static public int analytics_timeline_textViewTweetHashtagsValue;
	final static public int analytics_timeline_textViewTweetLengthLabel = 2131099759;
	final static public int analytics_timeline_textViewTweetLengthValue;
	final static public int analytics_timeline_textViewTweetMentionsLabel = 2131099763;
	final static public int analytics_timeline_textViewTweetMentionsValue;
	/**
	 * The analytics_tweet_ group follows the same pattern. Labels and layouts such as
	 * analytics_tweet_textViewFavoriteLabel (2131099784) are constants, while the matching value
	 * fields, such as analytics_tweet_textViewFavoriteValue, are blank and get 2131099785 in the
	 * static block.
	 */
	final static public int analytics_tweet_LinearLayoutPersonDetails = 2131099774;
	final static public int analytics_tweet_RelativeLayoutPerson = 2131099772;
	final static public int analytics_tweet_contactImageView;
	final static public int analytics_tweet_imageViewContributingUserDisplayPicture;
	final static public int analytics_tweet_layoutLoadingTweets = 2131099777;
	final static public int analytics_tweet_pieChartEngagementHolder;
	final static public int analytics_tweet_pieChartReachHolder;
	final static public int analytics_tweet_relativeLayoutEngagement = 2131099789;
	final static public int analytics_tweet_relativeLayoutFavorites = 2131099783;
	final static public int analytics_tweet_relativeLayoutHashtagUsage = 2131099814;
	final static public int analytics_tweet_relativeLayoutInformation = 2131099771;
	final static public int analytics_tweet_relativeLayoutMentions = 2131099818;
	final static public int analytics_tweet_relativeLayoutOrganicReach = 2131099793;
	final static public int analytics_tweet_relativeLayoutRetweet = 2131099786;
	final static public int analytics_tweet_relativeLayoutTotalReach = 2131099800;
	final static public int analytics_tweet_relativeLayoutTweetLength = 2131099779;
	final static public int analytics_tweet_relativeLayoutViralReach = 2131099796;
	final static public int analytics_tweet_textViewContributingUser = 2131099809;
	final static public int analytics_tweet_textViewContributingUserLabel = 2131099806;
	final static public int analytics_tweet_textViewContributingUserName;
	final static public int analytics_tweet_textViewContributingUserScreenName;
	final static public int analytics_tweet_textViewContributingUserValue = 2131099807;
	final static public int analytics_tweet_textViewEngagement = 2131099790;
	final static public int analytics_tweet_textViewEngagementValue;
	final static public int analytics_tweet_textViewFavoriteLabel = 2131099784;
	final static public int analytics_tweet_textViewFavoriteValue;
	final static public int analytics_tweet_textViewHashtagUsageCount = 2131099816;
	final static public int analytics_tweet_textViewMentionsValue = 2131099819;
	final static public int analytics_tweet_textViewName;
	final static public int analytics_tweet_textViewOrganicReachLabel = 2131099794;
	final static public int analytics_tweet_textViewOrganicReachValue;
	final static public int analytics_tweet_textViewRetweetLabel = 2131099787;
	final static public int analytics_tweet_textViewRetweetValue;
	final static public int analytics_tweet_textViewScreenName;
	final static public int analytics_tweet_textViewTotalReachLabel = 2131099801;
	final static public int analytics_tweet_textViewTotalReachValue;
	final static public int analytics_tweet_textViewTweetLengthValue;
	final static public int analytics_tweet_textViewViralReachLabel = 2131099797;
	final static public int analytics_tweet_textViewViralReachValue;
	/**
	 * In the analytics_user_ group, label and layout fields are constants, and the *Value, *Count,
	 * name and image fields are blank. analytics_user_textViewFFRatioLabel is 2131099831, while
	 * analytics_user_textViewFFRatioCount is set to 2131099832 later.
	 */
	final static public int analytics_user_LinearLayoutPersonDetails = 2131099823;
	final static public int analytics_user_RelativeLayoutPerson = 2131099821;
	final static public int analytics_user_contactImageView;
	final static public int analytics_user_layoutLoadingTweets = 2131099826;
	final static public int analytics_user_relativeLayoutAverageFavorites = 2131099833;
	final static public int analytics_user_relativeLayoutAverageMentions = 2131099851;
	final static public int analytics_user_relativeLayoutAverageReplies = 2131099840;
	final static public int analytics_user_relativeLayoutAverageRetweet = 2131099837;
	final static public int analytics_user_relativeLayoutFollowers = 2131099827;
	final static public int analytics_user_relativeLayoutFollowing = 2131099830;
	final static public int analytics_user_relativeLayoutHashtagUsage = 2131099849;
	final static public int analytics_user_relativeLayoutInformation = 2131099820;
	final static public int analytics_user_relativeLayoutOverallEngagement = 2131099844;
	final static public int analytics_user_relativeLayoutTweetLength = 2131099847;
	final static public int analytics_user_textViewAverageFavoriteLabel = 2131099834;
	final static public int analytics_user_textViewAverageFavoriteValue;
	final static public int analytics_user_textViewAverageRepliesValue;
	final static public int analytics_user_textViewAverageRetweetLabel = 2131099838;
	final static public int analytics_user_textViewAverageRetweetValue;
	final static public int analytics_user_textViewFFRatioCount;
	final static public int analytics_user_textViewFFRatioLabel = 2131099831;
	final static public int analytics_user_textViewHashtagUsageCount;
	final static public int analytics_user_textViewMentionsValue;
	final static public int analytics_user_textViewName;
	final static public int analytics_user_textViewOverallEngagement = 2131099845;
	final static public int analytics_user_textViewOverallEngagementValue;
	final static public int analytics_user_textViewScreenName;
	final static public int analytics_user_textViewTweetLengthValue;
	final static public int analytics_user_textViewTweetsPerDayCount;
	final static public int analytics_user_textViewTweetsPerDayLabel = 2131099828;
	/**
	 * Unprefixed short names such as both, flip, rotate and none are constants in the same
	 * namespace as the prefixed fields, so a new field can't reuse any of these names.
	 */
	final static public int both = 2131099651;
	final static public int button1 = 2131099961;
	/**
	 * composeTweet_ with a capital T and composetweet_ in lower case are different prefixes to the
	 * compiler. A reference must match the exact casing: composeTweet_RelativeLayoutTools and
	 * composeTweet_imageViewPreview use one, and the composetweet_ button, edit text and counter
	 * fields use the other.
	 */
	final static public int composeTweet_RelativeLayoutTools = 2131099896;
	/**
	 * Blank, assigned 2131099898 in the static block; unlike the constant
	 * composeTweet_RelativeLayoutTools above it, it can't be a switch case label.
	 */
	final static public int composeTweet_imageViewPreview;
	final static public int composetweet_buttonCamera;
	final static public int composetweet_buttonContacts;
	final static public int composetweet_buttonGallery;
	final static public int composetweet_buttonRemove;
	final static public int composetweet_buttonTweet;
	final static public int composetweet_editTextTweet;
	final static public int composetweet_textViewCharacters;
	/**
	 * Every directmessagethreadlayout_ field is blank, so none of them can be a switch case label.
	 * Their values, 2131099853 through 2131099857, come only from the static block.
	 */
	final static public int directmessagethreadlayout_linearLayoutHolder;
	final static public int directmessagethreadlayout_pullToRefreshListView;
	final static public int directmessagethreadlayout_quicktweetlayout;
	final static public int directmessagethreadlayout_relativeLayoutThreadViewHeader;
	final static public int directmessagethreadlayout_textViewUserName;
	/**
	 * disableHome, disabled and the other short flag-like names near here are plain constants;
	 * nothing in this class combines or checks them, so any meaning beyond the number lies with
	 * their callers.
	 */
	final static public int disableHome = 2131099669;
	final static public int disabled = 2131099648;
	final static public int editText1 = 2131099956;
	final static public int edit_query = 2131099711;
	final static public int fl_inner = 2131099941;
	final static public int flip = 2131099656;
	final static public int friendselector_row_contactImageView;
	final static public int friendselector_row_nameTextView;
	final static public int friendselector_row_selectedCheckBox;
	final static public int friendselector_row_usernameTextView;
	final static public int generic_viewpagerwithindicator_container = 2131099873;
	final static public int generic_viewpagerwithindicator_titlePageIndicator;
	final static public int generic_viewpagerwithindicator_viewPager;
	final static public int gridview = 2131099657;
	final static public int help_slide2_include1;
	final static public int help_slidedone_buttonDone;
	final static public int homeAsUp = 2131099666;
	final static public int imageView1 = 2131099881;
	final static public int indicator = 2131099950;
	final static public int linearLayout1 = 2131099869;
	final static public int linearLayoutButtons = 2131099864;
	final static public int listMode = 2131099662;
	/**
	 * From listview_footer_loading_imageview through main_ViewPagerHolder every field is blank, so
	 * reading any one of them first initializes the class.
	 */
	final static public int listview_footer_loading_imageview;
	final static public int listviewer_row_imageViewUserPhoto;
	final static public int listviewer_row_textViewListDescription;
	final static public int listviewer_row_textViewListName;
	final static public int listviewer_row_textViewMemberCount;
	final static public int listviewer_row_textViewUserName;
	final static public int login_checkBoxAccessDirectMessages;
	final static public int login_loginButton;
	final static public int login_progressBar1;
	final static public int login_textViewBuildInfo;
	final static public int login_textViewCopyrightInfo;
	final static public int main_ViewPagerHolder;
	final static public int manualOnly = 2131099652;
	/**
	 * The menu_ fields are blank and get six consecutive values in the static block, from
	 * menu_settings at 2131100010 to menu_item_about at 2131100015.
	 */
	final static public int menu_item_about;
	final static public int menu_item_analytics;
	final static public int menu_item_newtweet;
	final static public int menu_item_search;
	final static public int menu_item_viewprofile;
	final static public int menu_settings;
	final static public int none = 2131099679;
	final static public int normal = 2131099661;
	final static public int pager = 2131099951;
	/**
	 * The peopleview_ buttons mix both kinds: peopleview_buttonClear is the constant 2131099867,
	 * while peopleview_buttonCancel (2131099866) and peopleview_buttonOk (2131099865) are assigned
	 * in the static block. Only Clear can be a case label.
	 */
	final static public int peopleview_buttonCancel;
	final static public int peopleview_buttonClear = 2131099867;
	final static public int peopleview_buttonOk;
	/**
	 * profileView_ and profileViewer_ are separate prefixes;
	 * profileView_relativeLayoutTweetsHeader is a constant while its two siblings are blank.
	 */
	final static public int profileView_linearLayoutInformationFooter;
	final static public int profileView_linearLayoutTweets;
	final static public int profileView_relativeLayoutTweetsHeader = 2131099923;
	final static public int profileViewer_LinearLayoutPersonDetails = 2131099913;
	final static public int profileViewer_RelativeLayoutInformation1;
	final static public int profileViewer_RelativeLayoutInformation2;
	final static public int profileViewer_TextViewFollowStatus;
	final static public int profileViewer_buttonFollow;
	final static public int profileViewer_contactImageView;
	final static public int profileViewer_frameLayoutInformation;
	final static public int profileViewer_imageButtonOptions;
	final static public int profileViewer_layoutLoadingTweets;
	final static public int profileViewer_relativeLayoutButtonBar;
	final static public int profileViewer_relativeLayoutFavourites;
	final static public int profileViewer_relativeLayoutFollowers;
	final static public int profileViewer_relativeLayoutFollowing;
	final static public int profileViewer_relativeLayoutLists;
	final static public int profileViewer_textViewBio;
	final static public int profileViewer_textViewFavouritesCount;
	final static public int profileViewer_textViewFavouritesLabel = 2131099936;
	final static public int profileViewer_textViewFollowersCount;
	final static public int profileViewer_textViewFollowersLabel = 2131099930;
	final static public int profileViewer_textViewFollowingCount;
	final static public int profileViewer_textViewFollowingLabel = 2131099933;
	final static public int profileViewer_textViewListsCount = 2131099940;
	final static public int profileViewer_textViewListsLabel = 2131099939;
	final static public int profileViewer_textViewLocation;
	final static public int profileViewer_textViewName;
	final static public int profileViewer_textViewScreenName;
	final static public int profileViewer_textViewTweetsCount;
	final static public int profileViewer_textViewTweetsLabel = 2131099924;
	final static public int profileViewer_textViewTweetsViewAll = 2131099928;
	final static public int profileViewer_tweetView1;
	final static public int profileViewer_tweetView2;
	/**
	 * The pull* direction names are constants: pullFromStart 2131099649, pullFromEnd 2131099650,
	 * pullDownFromTop 2131099653 and pullUpFromBottom 2131099654. pullToRefreshListView, declared
	 * among them, is blank.
	 */
	final static public int pullDownFromTop = 2131099653;
	final static public int pullFromEnd = 2131099650;
	final static public int pullFromStart = 2131099649;
	final static public int pullToRefreshListView;
	final static public int pullUpFromBottom = 2131099654;
	final static public int pull_to_refresh_image = 2131099942;
	final static public int pull_to_refresh_progress = 2131099943;
	final static public int pull_to_refresh_sub_text = 2131099945;
	final static public int pull_to_refresh_text = 2131099944;
	final static public int quicktweet_buttonCancel;
	final static public int quicktweet_buttonTweet;
	final static public int quicktweet_editTextTweet;
	final static public int quicktweet_relativeLayout1 = 2131099946;
	final static public int relativeLayout1 = 2131099973;
	final static public int relativeLayout_tweetlistview = 2131099965;
	final static public int rotate = 2131099655;
	final static public int scrollView1 = 2131099723;
	final static public int scrollview = 2131099659;
	/**
	 * All four seekBarPref fields are constants, so a switch over them compiles without reading
	 * this class at run time.
	 */
	final static public int seekBarPrefBarContainer = 2131099909;
	final static public int seekBarPrefUnitsLeft = 2131099908;
	final static public int seekBarPrefUnitsRight = 2131099906;
	final static public int seekBarPrefValue = 2131099907;
	/**
	 * The setup_ group mixes both kinds: setup_checkBoxHideNotifications and
	 * setup_relativeLayoutSubmit are constants, and the other four are blank.
	 */
	final static public int setup_buttonGo;
	final static public int setup_checkBoxEnableSMS;
	final static public int setup_checkBoxHideNotifications = 2131099954;
	final static public int setup_relativeLayoutSubmit = 2131099955;
	final static public int setup_textViewParagraph;
	final static public int setup_textViewSkip;
	final static public int showCustom = 2131099668;
	final static public int showHome = 2131099665;
	final static public int showTitle = 2131099667;
	final static public int showcase_button = 2131099676;
	final static public int showcase_sub_text = 2131099678;
	final static public int showcase_title_text = 2131099677;
	final static public int tabMode = 2131099663;
	final static public int textView1 = 2131099877;
	final static public int textView2 = 2131099858;
	final static public int textView3 = 2131099878;
	final static public int themeselector_ButtonOk;
	final static public int themeselector_LinearLayoutThemeHolder;
	final static public int trendsListViewer_pullToRefreshListView;
	final static public int trendsListViewer_textViewLocation;
	final static public int triangle = 2131099680;
	/**
	 * tweetView_ (capital V) and tweetview_ further down are distinct prefixes.
	 * tweetView_LinearLayoutPersonDetails (2131099979) is a constant, while
	 * tweetview_textViewName, numerically next to it, is blank and set to 2131099980.
	 */
	final static public int tweetView_LinearLayoutPersonDetails = 2131099979;
	final static public int tweetView_LinearLayoutTweetStats = 2131099988;
	final static public int tweetView_RelativeLayoutTweetText = 2131099983;
	final static public int tweetView_buttonBrowser;
	final static public int tweetView_imageButtonDelete;
	final static public int tweetView_imageButtonFavourite;
	final static public int tweetView_imageButtonReply;
	final static public int tweetView_imageButtonRetweet;
	final static public int tweetView_imageViewMedia;
	final static public int tweetView_linearLayoutButtons;
	final static public int tweetView_linearLayoutInReplyToContainer;
	final static public int tweetView_linearLayoutTime = 2131099985;
	final static public int tweetView_progressBar;
	final static public int tweetView_relativeLayoutPerson;
	final static public int tweetView_relativeLayoutThreadContainer = 2131099975;
	final static public int tweetView_relativeLayoutTweetContainer;
	final static public int tweetView_relativeLayoutWebViewStatus = 2131100000;
	final static public int tweetView_textViewURL;
	final static public int tweetView_textViewUpgrade;
	final static public int tweetView_viewLineDivider = 2131099998;
	final static public int tweetView_viewLineDividerButtons;
	final static public int tweetView_webView1;
	/**
	 * Every tweetlistview_row_ field is blank; the static block gives them 2131099966 through
	 * 2131099972.
	 */
	final static public int tweetlistview_row_contactImageView;
	final static public int tweetlistview_row_imageViewMedia;
	final static public int tweetlistview_row_textViewName;
	final static public int tweetlistview_row_textViewSource;
	final static public int tweetlistview_row_textViewTime;
	final static public int tweetlistview_row_textViewTweet;
	final static public int tweetlistview_row_textViewUserName;
	final static public int tweetview_contactImageView;
	final static public int tweetview_imageViewTwitterBird;
	final static public int tweetview_textViewEngagedCount;
	final static public int tweetview_textViewFavoriteCount;
	final static public int tweetview_textViewName;
	final static public int tweetview_textViewRetweetCount;
	final static public int tweetview_textViewScreenName;
	final static public int tweetview_textViewTime;
	final static public int tweetview_textViewTweet;
	final static public int tweetview_textViewVia = 2131099987;
	final static public int underline = 2131099681;
	final static public int useLogo = 2131099664;
	/**
	 * Every userlistviewer_row_ field is blank and is filled by the last lines of the static
	 * block.
	 */
	final static public int userlistviewer_row_contactImageView;
	final static public int userlistviewer_row_nameTextView;
	final static public int userlistviewer_row_textViewDescription;
	final static public int userlistviewer_row_textViewLocation;
	final static public int userlistviewer_row_usernameTextView;
	/**
	 * webview and wrap_content, like every declaration with an initializer in this class, are
	 * compile-time constants.
	 */
	final static public int webview = 2131099658;
	final static public int wrap_content = 2131099660;

	static {
		// Runs once, when ViewIds is first initialized, and gives each blank final above its only
		// value. The compiler checks that each blank field is assigned exactly once: a missing
		// line or a second assignment to the same name fails to compile, so a new blank field
		// above needs a matching line here. No assignment reads another field, so the lines may
		// appear in any order.
		about_textViewParagraph = 2131099684;
		analytics_timeline_contactImageView = 2131099734;
		analytics_timeline_lineChartTweetEngagement = 2131099744;
		analytics_timeline_textViewAverageEngagementValue = 2131099755;
		analytics_timeline_textViewAverageFavoritesValue = 2131099748;
		analytics_timeline_textViewAverageRetweetsValue = 2131099752;
		analytics_timeline_textViewName = 2131099736;
		analytics_timeline_textViewScreenName = 2131099737;
		analytics_timeline_textViewTweetHashtagsValue = 2131099768;
		analytics_timeline_textViewTweetLengthValue = 2131099760;
		analytics_timeline_textViewTweetMentionsValue = 2131099764;
		// Values don't follow the alphabetical order of the lines.
		// analytics_tweet_contactImageView is 2131099773, but
		// analytics_tweet_imageViewContributingUserDisplayPicture on the next line jumps to
		// 2131099810.
		analytics_tweet_contactImageView = 2131099773;
		analytics_tweet_imageViewContributingUserDisplayPicture = 2131099810;
		analytics_tweet_pieChartEngagementHolder = 2131099792;
		analytics_tweet_pieChartReachHolder = 2131099804;
		analytics_tweet_textViewContributingUserName = 2131099812;
		analytics_tweet_textViewContributingUserScreenName = 2131099813;
		analytics_tweet_textViewEngagementValue = 2131099791;
		analytics_tweet_textViewFavoriteValue = 2131099785;
		analytics_tweet_textViewName = 2131099775;
		analytics_tweet_textViewOrganicReachValue = 2131099795;
		analytics_tweet_textViewRetweetValue = 2131099788;
		analytics_tweet_textViewScreenName = 2131099776;
		analytics_tweet_textViewTotalReachValue = 2131099802;
		analytics_tweet_textViewTweetLengthValue = 2131099781;
		analytics_tweet_textViewViralReachValue = 2131099798;
		// The analytics_user_ assignments fill numbers left open by the constant labels above. For
		// example, 2131099835 here sits between analytics_user_textViewAverageFavoriteLabel at
		// 2131099834 and analytics_user_relativeLayoutAverageRetweet at 2131099837.
		analytics_user_contactImageView = 2131099822;
		analytics_user_textViewAverageFavoriteValue = 2131099835;
		analytics_user_textViewAverageRepliesValue = 2131099842;
		analytics_user_textViewAverageRetweetValue = 2131099839;
		analytics_user_textViewFFRatioCount = 2131099832;
		analytics_user_textViewHashtagUsageCount = 2131099850;
		analytics_user_textViewMentionsValue = 2131099852;
		analytics_user_textViewName = 2131099824;
		analytics_user_textViewOverallEngagementValue = 2131099846;
		analytics_user_textViewScreenName = 2131099825;
		analytics_user_textViewTweetLengthValue = 2131099848;
		analytics_user_textViewTweetsPerDayCount = 2131099829;
		// 2131099898 falls between composetweet_editTextTweet at 2131099897 and
		// composetweet_buttonRemove at 2131099899, so the two prefixes, despite their different
		// casing, share one run of numbers.
		composeTweet_imageViewPreview = 2131099898;
		composetweet_buttonCamera = 2131099902;
		composetweet_buttonContacts = 2131099901;
		composetweet_buttonGallery = 2131099903;
		composetweet_buttonRemove = 2131099899;
		composetweet_buttonTweet = 2131099904;
		composetweet_editTextTweet = 2131099897;
		composetweet_textViewCharacters = 2131099905;
		// The five directmessagethreadlayout_ values are 2131099853 to 2131099857, but their
		// alphabetical order here doesn't match their numeric order: quicktweetlayout is
		// 2131099856, and relativeLayoutThreadViewHeader is 2131099855.
		directmessagethreadlayout_linearLayoutHolder = 2131099853;
		directmessagethreadlayout_pullToRefreshListView = 2131099854;
		directmessagethreadlayout_quicktweetlayout = 2131099856;
		directmessagethreadlayout_relativeLayoutThreadViewHeader = 2131099855;
		directmessagethreadlayout_textViewUserName = 2131099857;
		friendselector_row_contactImageView = 2131099868;
		friendselector_row_nameTextView = 2131099871;
		friendselector_row_selectedCheckBox = 2131099870;
		friendselector_row_usernameTextView = 2131099872;
		generic_viewpagerwithindicator_titlePageIndicator = 2131099874;
		generic_viewpagerwithindicator_viewPager = 2131099875;
		help_slide2_include1 = 2131099882;
		help_slidedone_buttonDone = 2131099883;
		listview_footer_loading_imageview = 2131099884;
		listviewer_row_imageViewUserPhoto = 2131099885;
		listviewer_row_textViewListDescription = 2131099888;
		listviewer_row_textViewListName = 2131099886;
		listviewer_row_textViewMemberCount = 2131099889;
		listviewer_row_textViewUserName = 2131099887;
		login_checkBoxAccessDirectMessages = 2131099891;
		login_loginButton = 2131099890;
		login_progressBar1 = 2131099892;
		login_textViewBuildInfo = 2131099893;
		login_textViewCopyrightInfo = 2131099894;
		main_ViewPagerHolder = 2131099895;
		// These six are consecutive, 2131100010 to 2131100015, assigned in alphabetical rather
		// than numeric order. Every value is an int literal, so any literal above
		// Integer.MAX_VALUE (2147483647) would not compile; 2131100015 is 16,383,632 below that
		// bound.
		menu_item_about = 2131100015;
		menu_item_analytics = 2131100011;
		menu_item_newtweet = 2131100012;
		menu_item_search = 2131100013;
		menu_item_viewprofile = 2131100014;
		menu_settings = 2131100010;
		peopleview_buttonCancel = 2131099866;
		peopleview_buttonOk = 2131099865;
		// Numbers aren't clustered by prefix: 2131099739 lies among the analytics_timeline_
		// values, between analytics_timeline_textViewMoments at 2131099740 and
		// analytics_timeline_layoutLoadingTweets at 2131099738.
		profileView_linearLayoutInformationFooter = 2131099739;
		profileView_linearLayoutTweets = 2131099922;
		profileViewer_RelativeLayoutInformation1 = 2131099911;
		profileViewer_RelativeLayoutInformation2 = 2131099916;
		// Another value outside its prefix's run: 2131099778 sits between
		// analytics_tweet_layoutLoadingTweets at 2131099777 and
		// analytics_tweet_relativeLayoutTweetLength at 2131099779, so code can't tell a field's
		// prefix from its number.
		profileViewer_TextViewFollowStatus = 2131099778;
		profileViewer_buttonFollow = 2131099919;
		profileViewer_contactImageView = 2131099912;
		profileViewer_frameLayoutInformation = 2131099910;
		profileViewer_imageButtonOptions = 2131099920;
		profileViewer_layoutLoadingTweets = 2131099921;
		profileViewer_relativeLayoutButtonBar = 2131099900;
		profileViewer_relativeLayoutFavourites = 2131099935;
		profileViewer_relativeLayoutFollowers = 2131099929;
		profileViewer_relativeLayoutFollowing = 2131099932;
		profileViewer_relativeLayoutLists = 2131099938;
		profileViewer_textViewBio = 2131099918;
		profileViewer_textViewFavouritesCount = 2131099937;
		profileViewer_textViewFollowersCount = 2131099931;
		profileViewer_textViewFollowingCount = 2131099934;
		profileViewer_textViewLocation = 2131099917;
		profileViewer_textViewName = 2131099914;
		profileViewer_textViewScreenName = 2131099915;
		profileViewer_textViewTweetsCount = 2131099925;
		profileViewer_tweetView1 = 2131099926;
		profileViewer_tweetView2 = 2131099927;
		// 2131099876 lies between generic_viewpagerwithindicator_viewPager at 2131099875 and
		// textView1 at 2131099877; the field is declared among the pull* constants but takes its
		// value only here.
		pullToRefreshListView = 2131099876;
		quicktweet_buttonCancel = 2131099949;
		quicktweet_buttonTweet = 2131099947;
		quicktweet_editTextTweet = 2131099948;
		setup_buttonGo = 2131099957;
		setup_checkBoxEnableSMS = 2131099953;
		setup_textViewParagraph = 2131099952;
		setup_textViewSkip = 2131099958;
		themeselector_ButtonOk = 2131099960;
		themeselector_LinearLayoutThemeHolder = 2131099959;
		trendsListViewer_pullToRefreshListView = 2131099962;
		trendsListViewer_textViewLocation = 2131099964;
		// The tweetView_ blank fields run from tweetView_linearLayoutInReplyToContainer at
		// 2131099974 up to tweetView_webView1 at 2131100004, interleaved with the constant
		// tweetView_ and tweetview_ fields declared above.
		tweetView_buttonBrowser = 2131100001;
		tweetView_imageButtonDelete = 2131099997;
		tweetView_imageButtonFavourite = 2131099995;
		tweetView_imageButtonReply = 2131099994;
		tweetView_imageButtonRetweet = 2131099996;
		tweetView_imageViewMedia = 2131099989;
		tweetView_linearLayoutButtons = 2131099993;
		tweetView_linearLayoutInReplyToContainer = 2131099974;
		tweetView_progressBar = 2131100003;
		tweetView_relativeLayoutPerson = 2131099977;
		tweetView_relativeLayoutTweetContainer = 2131099976;
		tweetView_textViewURL = 2131100002;
		tweetView_textViewUpgrade = 2131099999;
		tweetView_viewLineDividerButtons = 2131099992;
		tweetView_webView1 = 2131100004;
		// Seven consecutive values, 2131099966 to 2131099972, assigned alphabetically, so the
		// numeric order differs: textViewTweet is 2131099968 and textViewUserName is 2131099970.
		tweetlistview_row_contactImageView = 2131099966;
		tweetlistview_row_imageViewMedia = 2131099972;
		tweetlistview_row_textViewName = 2131099967;
		tweetlistview_row_textViewSource = 2131099971;
		tweetlistview_row_textViewTime = 2131099969;
		tweetlistview_row_textViewTweet = 2131099968;
		tweetlistview_row_textViewUserName = 2131099970;
		tweetview_contactImageView = 2131099978;
		tweetview_imageViewTwitterBird = 2131099982;
		tweetview_textViewEngagedCount = 2131099990;
		// 2131099782 falls among the analytics_tweet_ numbers, between
		// analytics_tweet_textViewTweetLengthValue at 2131099781 and
		// analytics_tweet_relativeLayoutFavorites at 2131099783, rather than with the other
		// tweetview_ values near 2131099980.
		tweetview_textViewFavoriteCount = 2131099782;
		tweetview_textViewName = 2131099980;
		tweetview_textViewRetweetCount = 2131099991;
		tweetview_textViewScreenName = 2131099981;
		tweetview_textViewTime = 2131099986;
		tweetview_textViewTweet = 2131099984;
		// The last five assignments take 2131100005 to 2131100009, just below the menu_ run that
		// starts at 2131100010. When this block ends, every blank final in the class holds its
		// value and stays unchanged for the life of the class.
		userlistviewer_row_contactImageView = 2131100005;
		userlistviewer_row_nameTextView = 2131100006;
		userlistviewer_row_textViewDescription = 2131100008;
		userlistviewer_row_textViewLocation = 2131100009;
		userlistviewer_row_usernameTextView = 2131100007;
	}
}
