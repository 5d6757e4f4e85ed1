/*
 * Gives each theme attribute a fixed int id under a readable name, so Java code can pass a
 * constant instead of a bare number. The class has no state and no methods. Every member is a
 * static final int set from a literal, which makes it a compile-time constant that javac copies
 * into each class that reads it. A changed value therefore reaches a caller only once that caller
 * is recompiled, and the fields can also serve as switch case labels. Every value here shares the
 * upper half 0x7f01 and differs only in the low bits.
 */
package com.welrovio.twxter;

/** Resource ids of the app's theme attributes. */
public final class AttrIds {
	/**
	 * Fields are sorted by name in case-sensitive order, with uppercase letters before lowercase,
	 * and not by value. For example, fadeDelay precedes fades because 'D' sorts before 's', and
	 * dropDownListViewStyle precedes dropdownListPreferredItemHeight for the same reason. A new
	 * field placed by this rule lands wherever its name falls, whatever its value.
	 */
	public static final int actionBarDivider = 0x7f010021;
	public static final int actionBarItemBackground = 0x7f010022;
	public static final int actionBarSize = 0x7f010020;
	public static final int actionBarSplitStyle = 0x7f01001e;
	public static final int actionBarStyle = 0x7f01001d;
	public static final int actionBarTabBarStyle = 0x7f01001a;
	public static final int actionBarTabStyle = 0x7f010019;
	public static final int actionBarTabTextStyle = 0x7f01001b;
	public static final int actionBarWidgetTheme = 0x7f01001f;
	public static final int actionButtonStyle = 0x7f01004d;
	public static final int actionDropDownStyle = 0x7f01004c;
	public static final int actionMenuTextAppearance = 0x7f010023;
	public static final int actionMenuTextColor = 0x7f010024;
	public static final int actionModeBackground = 0x7f010027;
	public static final int actionModeCloseButtonStyle = 0x7f010026;
	public static final int actionModeCloseDrawable = 0x7f010029;
	public static final int actionModePopupWindowStyle = 0x7f01002b;
	public static final int actionModeShareDrawable = 0x7f01002a;
	public static final int actionModeSplitBackground = 0x7f010028;
	public static final int actionModeStyle = 0x7f010025;
	public static final int actionOverflowButtonStyle = 0x7f01001c;
	public static final int actionSpinnerItemStyle = 0x7f010052;
	public static final int activatedBackgroundIndicator = 0x7f01005a;
	public static final int activityChooserViewStyle = 0x7f010059;
	/**
	 * Values run in a different order from names. titleTextStyle 0x7f010013, subtitleTextStyle
	 * 0x14, background 0x15, backgroundSplit 0x16, height 0x17 and divider 0x18 form one
	 * consecutive run, yet alphabetically they lie far apart in this list.
	 */
	public static final int background = 0x7f010015;
	public static final int backgroundColor = 0x7f010075;
	public static final int backgroundSplit = 0x7f010016;
	public static final int backgroundStacked = 0x7f010062;
	public static final int bodyText = 0x7f0100b5;
	public static final int buttonBackgroundColor = 0x7f010078;
	public static final int buttonBarBackground = 0x7f0100a1;
	public static final int buttonStyleSmall = 0x7f01002c;
	public static final int cardBackground = 0x7f01009d;
	public static final int centered = 0x7f010082;
	public static final int clickableBackground = 0x7f0100a3;
	public static final int clipPadding = 0x7f01008d;
	public static final int customNavigationLayout = 0x7f010063;
	public static final int detailTextColor = 0x7f010076;
	public static final int displayOptions = 0x7f01005d;
	public static final int displaySearchBar = 0x7f01009b;
	/**
	 * A shared name stem does not mean neighbouring values. divider is 0x7f010018 while
	 * dividerVertical below is 0x7f01004b, and divider plus one gives 0x7f010019, which is
	 * actionBarTabStyle, so deriving one id from another by arithmetic picks an unrelated
	 * attribute.
	 */
	public static final int divider = 0x7f010018;
	public static final int dividerVertical = 0x7f01004b;
	public static final int dropDownHintAppearance = 0x7f01005b;
	public static final int dropDownListViewStyle = 0x7f01004f;
	public static final int dropdownListPreferredItemHeight = 0x7f010051;
	public static final int editText = 0x7f0100b4;
	public static final int expandActivityOverflowButtonDrawable = 0x7f010072;
	/**
	 * fades, fadeDelay and fadeLength hold 0x7f010097, 0x98 and 0x99 in that order. fades is
	 * lowest by value but last by name, so value order and field order disagree even within one
	 * stem.
	 */
	public static final int fadeDelay = 0x7f010098;
	public static final int fadeLength = 0x7f010099;
	public static final int fades = 0x7f010097;
	public static final int fillColor = 0x7f010086;
	public static final int footerColor = 0x7f01008e;
	public static final int footerIndicatorHeight = 0x7f010091;
	public static final int footerIndicatorStyle = 0x7f010090;
	public static final int footerIndicatorUnderlinePadding = 0x7f010092;
	public static final int footerLineHeight = 0x7f01008f;
	public static final int footerPadding = 0x7f010093;
	public static final int gapWidth = 0x7f01008c;
	public static final int gradientBackground = 0x7f0100a2;
	public static final int headerBackground = 0x7f01006c;
	public static final int headerText = 0x7f0100b6;
	public static final int height = 0x7f010017;
	public static final int holoIconColor = 0x7f0100a4;
	public static final int homeAsUpIndicator = 0x7f01004e;
	public static final int homeLayout = 0x7f010064;
	public static final int horizontalDivider = 0x7f01006a;
	public static final int icon = 0x7f010060;
	/**
	 * The icon-named fields from iconTwitterBird at 0x7f0100a5 through iconLocationPlace at
	 * 0x7f0100b2 fill one unbroken run of fourteen values. icon itself, at 0x7f010060, and
	 * iconifiedByDefault, at 0x7f010073, sit outside that run.
	 */
	public static final int iconAccept = 0x7f0100b0;
	public static final int iconAnalytics = 0x7f0100aa;
	public static final int iconCamera = 0x7f0100a8;
	public static final int iconCancel = 0x7f0100b1;
	public static final int iconContacts = 0x7f0100a7;
	public static final int iconFavouriteEmpty = 0x7f0100ad;
	public static final int iconFavouriteFull = 0x7f0100ae;
	public static final int iconGallery = 0x7f0100a9;
	public static final int iconLocationPlace = 0x7f0100b2;
	public static final int iconMore = 0x7f0100ab;
	public static final int iconReply = 0x7f0100ac;
	public static final int iconRetweet = 0x7f0100af;
	public static final int iconSendNow = 0x7f0100a6;
	public static final int iconTwitterBird = 0x7f0100a5;
	public static final int iconifiedByDefault = 0x7f010073;
	/**
	 * indeterminateProgressStyle 0x7f010066 lies between progressBarStyle 0x65 and
	 * progressBarPadding 0x67, so these three form a consecutive run even though their names sort
	 * far apart.
	 */
	public static final int indeterminateProgressStyle = 0x7f010066;
	public static final int initialActivityCount = 0x7f010071;
	public static final int itemBackground = 0x7f01006d;
	public static final int itemIconDisabledAlpha = 0x7f01006f;
	public static final int itemPadding = 0x7f010068;
	public static final int itemTextAppearance = 0x7f010069;
	public static final int lineWidth = 0x7f01008b;
	public static final int listPopupWindowStyle = 0x7f010058;
	public static final int listPreferredItemHeightSmall = 0x7f010045;
	public static final int listPreferredItemPaddingLeft = 0x7f010046;
	public static final int listPreferredItemPaddingRight = 0x7f010047;
	/**
	 * listView, editText, bodyText, headerText and secondaryText take 0x7f0100b3 to 0x7f0100b7 in
	 * that order, and secondaryText holds the largest value in the class.
	 */
	public static final int listView = 0x7f0100b3;
	public static final int logo = 0x7f010061;
	public static final int navigationMode = 0x7f01005c;
	public static final int pageColor = 0x7f010087;
	public static final int popupMenuStyle = 0x7f010050;
	public static final int preserveIconSpacing = 0x7f010070;
	public static final int primaryText = 0x7f01009c;
	public static final int progressBarPadding = 0x7f010067;
	public static final int progressBarStyle = 0x7f010065;
	/**
	 * The nineteen ptr-prefixed fields occupy 0x7f010000 through 0x7f010012 with no gap and no
	 * other field among them, and ptrRefreshableViewBackground holds the lowest value in the
	 * class.
	 */
	public static final int ptrAdapterViewBackground = 0x7f010010;
	public static final int ptrAnimationStyle = 0x7f01000c;
	public static final int ptrDrawable = 0x7f010006;
	public static final int ptrDrawableBottom = 0x7f010012;
	public static final int ptrDrawableEnd = 0x7f010008;
	public static final int ptrDrawableStart = 0x7f010007;
	public static final int ptrDrawableTop = 0x7f010011;
	public static final int ptrHeaderBackground = 0x7f010001;
	public static final int ptrHeaderSubTextColor = 0x7f010003;
	public static final int ptrHeaderTextAppearance = 0x7f01000a;
	public static final int ptrHeaderTextColor = 0x7f010002;
	public static final int ptrListViewExtrasEnabled = 0x7f01000e;
	public static final int ptrMode = 0x7f010004;
	public static final int ptrOverScroll = 0x7f010009;
	public static final int ptrRefreshableViewBackground = 0x7f010000;
	public static final int ptrRotateDrawableWhilePulling = 0x7f01000f;
	public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
	public static final int ptrShowIndicator = 0x7f010005;
	public static final int ptrSubHeaderTextAppearance = 0x7f01000b;
	public static final int queryHint = 0x7f010074;
	public static final int radius = 0x7f010088;
	/**
	 * searchAutoCompleteTextView 0x7f010037 and searchDropdownBackground 0x38 are followed by the
	 * eight searchView fields at 0x39 to 0x40. That run places the close, go, search and voice
	 * icon entries before the edit-query and text-field entries, which is not name order.
	 */
	public static final int searchAutoCompleteTextView = 0x7f010037;
	public static final int searchDropdownBackground = 0x7f010038;
	public static final int searchResultListItemHeight = 0x7f010042;
	public static final int searchViewCloseIcon = 0x7f010039;
	public static final int searchViewEditQuery = 0x7f01003d;
	public static final int searchViewEditQueryBackground = 0x7f01003e;
	public static final int searchViewGoIcon = 0x7f01003a;
	public static final int searchViewSearchIcon = 0x7f01003b;
	public static final int searchViewTextField = 0x7f01003f;
	public static final int searchViewTextFieldRight = 0x7f010040;
	public static final int searchViewVoiceIcon = 0x7f01003c;
	public static final int secondaryText = 0x7f0100b7;
	public static final int selectableItemBackground = 0x7f01002d;
	public static final int selectedBold = 0x7f010094;
	public static final int selectedColor = 0x7f010083;
	public static final int showcaseButtonStyle = 0x7f01007c;
	public static final int showcaseViewStyle = 0x7f01007b;
	public static final int snap = 0x7f010089;
	public static final int solidBackgroundPrimary = 0x7f01009e;
	public static final int solidBackgroundSecondary = 0x7f01009f;
	public static final int spinnerDropDownItemStyle = 0x7f010036;
	public static final int spinnerItemStyle = 0x7f010035;
	public static final int strokeColor = 0x7f01008a;
	public static final int strokeWidth = 0x7f010084;
	public static final int subtitle = 0x7f01005f;
	public static final int subtitleTextStyle = 0x7f010014;
	/**
	 * text is 0x7f01007a, one above textColor at 0x79. By contrast, textAppearanceLargePopupMenu,
	 * textAppearanceSmallPopupMenu, textAppearanceSmall and the three textColorPrimary fields sit
	 * in 0x2f to 0x34, so a neighbour in this list is no guide to a neighbour in value.
	 */
	public static final int text = 0x7f01007a;
	public static final int textAppearanceLargePopupMenu = 0x7f01002f;
	public static final int textAppearanceListItemSmall = 0x7f010048;
	public static final int textAppearanceSearchResultSubtitle = 0x7f010044;
	public static final int textAppearanceSearchResultTitle = 0x7f010043;
	public static final int textAppearanceSmall = 0x7f010031;
	public static final int textAppearanceSmallPopupMenu = 0x7f010030;
	public static final int textColor = 0x7f010079;
	public static final int textColorPrimary = 0x7f010032;
	public static final int textColorPrimaryDisableOnly = 0x7f010033;
	public static final int textColorPrimaryInverse = 0x7f010034;
	public static final int textColorSearchUrl = 0x7f010041;
	public static final int title = 0x7f01005e;
	public static final int titlePadding = 0x7f010095;
	public static final int titleText = 0x7f01009a;
	public static final int titleTextColor = 0x7f010077;
	public static final int titleTextStyle = 0x7f010013;
	public static final int topPadding = 0x7f010096;
	public static final int translucentBackground = 0x7f0100a0;
	public static final int unselectedColor = 0x7f010085;
	public static final int verticalDivider = 0x7f01006b;
	/**
	 * The five vpi styles take 0x7f01007d to 0x81 in the value order Circle, Line, Title, Tab,
	 * Underline, which differs from the name order here, where Tab comes before Title.
	 */
	public static final int vpiCirclePageIndicatorStyle = 0x7f01007d;
	public static final int vpiLinePageIndicatorStyle = 0x7f01007e;
	public static final int vpiTabPageIndicatorStyle = 0x7f010080;
	public static final int vpiTitlePageIndicatorStyle = 0x7f01007f;
	public static final int vpiUnderlinePageIndicatorStyle = 0x7f010081;
	/**
	 * Window fields are split across the range. windowNoTitle together with windowActionBar,
	 * windowActionBarOverlay, windowActionModeOverlay and windowSplitActionBar fill 0x53 to 0x57,
	 * while windowContentOverlay, the two windowMinWidth fields and windowAnimationStyle have
	 * values elsewhere.
	 */
	public static final int windowActionBar = 0x7f010054;
	public static final int windowActionBarOverlay = 0x7f010055;
	public static final int windowActionModeOverlay = 0x7f010056;
	public static final int windowAnimationStyle = 0x7f01006e;
	public static final int windowContentOverlay = 0x7f01002e;
	public static final int windowMinWidthMajor = 0x7f010049;
	public static final int windowMinWidthMinor = 0x7f01004a;
	public static final int windowNoTitle = 0x7f010053;
	public static final int windowSplitActionBar = 0x7f010057;
}
