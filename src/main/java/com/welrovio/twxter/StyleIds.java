/*
 * Holds integer ids for style and theme resources as public static final int constants, one named
 * field per style. Each value is an int literal and so a compile-time constant, which the compiler
 * copies into classes that read it by name; a changed value reaches such a class only when it is
 * compiled again. The 128 constants use each value from 2131492864 to 2131492991 exactly once.
 * This range does not overlap the string or xml ids of this package, so any int matches at most
 * one constant across the three classes.
 */
package com.welrovio.twxter;

/**
 * Resource Id container for Styles
 */
public final class StyleIds {
	/**
	 * The three text styles take 2131492961 to 2131492963 and the two themes take 2131492966 and
	 * 2131492967. The ButtonText pair at the end of the class fills 964 and 965 between them.
	 */
	public static final int HeaderText = 2131492962;
	public static final int BlueText = 2131492961;
	public static final int ProfileText = 2131492963;
	public static final int Theme_Master = 2131492967;
	public static final int Theme_Transparent = 2131492966;

	/**
	 * The TabPageIndicator widget and text appearance take 959 and 960, just after
	 * Theme_PageIndicatorDefaults at 958. Theme_StyledIndicators at 990 and
	 * CustomTitlePageIndicator at 991 are the two highest ids in the class.
	 */
	public static final int Widget_TabPageIndicator = 2131492959;
    public static final int TextAppearance_TabPageIndicator = 2131492960;
    public static final int Theme_PageIndicatorDefaults = 2131492958;
    public static final int Theme_StyledIndicators = 2131492990;
    public static final int CustomTitlePageIndicator = 2131492991;
    public static final int CustomShowcaseTheme = 2131492970;
    public static final int CustomShowcaseButton = 2131492971;
    
    /**
     * Default_ActionBar at 2131492972 and Default_ABSTitleText at 973 open a block of nine Default
     * styles that ends at 980.
     */
    public static final int Default_ActionBar = 2131492972;

    public static final int Default_ABSTitleText = 2131492973;
    public static final int Dark_ABSTitleText = 2131492982;

	/**
	 * Each of the nine Dark styles is exactly 9 above its Default namesake. For example,
	 * Dark_ActionBar is 2131492981 against Default_ActionBar at 2131492972, and Dark_SecondaryText
	 * is 2131492989 against Default_SecondaryText at 2131492980.
	 */
	public static final int Dark_ActionBar = 2131492981;
	public static final int Dark_CustomTitlePageIndicator = 2131492983;
	public static final int Dark_CustomUnderlinePageIndicator = 2131492984;
	public static final int Dark_ListView = 2131492985;
	public static final int Dark_EditText = 2131492986;
	public static final int Dark_HeaderText = 2131492987;
	public static final int Dark_BodyText = 2131492988;
	public static final int Dark_SecondaryText = 2131492989;
	
	public static final int Default_CustomTitlePageIndicator = 2131492974;
	public static final int Default_CustomUnderlinePageIndicator = 2131492975;
	public static final int Default_ListView = 2131492976;
	public static final int Default_EditText = 2131492977;
	public static final int Default_HeaderText = 2131492978;
	public static final int Default_BodyText = 2131492979;
	public static final int Default_SecondaryText = 2131492980;
	
	/**
	 * Theme_Default and Theme_Dark take 968 and 969, right after Theme_Master at 967 and before
	 * the showcase styles at 970.
	 */
	public static final int Theme_Default = 2131492968;
	public static final int Theme_Dark = 2131492969;

	
	/**
	 * This group and the Sherlock themes below it fill 2131492945 to 2131492957, with the five
	 * Showcase styles taking the top of that run, 953 to 957.
	 */
	public static final int Theme_Sherlock_NoActionBar = 2131492951;
	public static final int Theme_Sherlock_Light_NoActionBar = 2131492952;
	public static final int ShowcaseView = 2131492957;
	public static final int ShowcaseView_Light = 2131492956;
	public static final int ShowcaseTitleText = 2131492954;
	public static final int ShowcaseText = 2131492955;
	public static final int ShowcaseButton = 2131492953;

	public static final int Theme_Sherlock = 2131492948;
	public static final int Theme_Sherlock_Light = 2131492949;

	public static final int Theme_Sherlock_Light_DarkActionBar = 2131492950;

	public static final int Sherlock___Theme_DarkActionBar = 2131492947;

	public static final int Sherlock___Theme_Light = 2131492946;

	public static final int Sherlock___Theme = 2131492945;
	/**
	 * Widget holds the lowest id in the class, 2131492864.
	 */
	public static final int Widget = 2131492864;
	/**
	 * The action bar ids are grouped by part rather than by theme: ActionBar and ActionBar_Solid
	 * are 866 and 867, the Light pair is 868 and 869, and Light_ActionBar_Solid_Inverse is 870.
	 */
	public static final int Widget_Sherlock_ActionBar = 2131492866;
	public static final int Widget_Sherlock_ActionBar_Solid = 2131492867;
	public static final int Widget_Sherlock_ActionBar_TabBar = 2131492874;
	public static final int Widget_Sherlock_ActionBar_TabText = 2131492877;
	public static final int Widget_Sherlock_ActionBar_TabView = 2131492871;
	public static final int Widget_Sherlock_ActionButton = 2131492880;
	public static final int Widget_Sherlock_ActionButton_CloseMode = 2131492882;
	public static final int Widget_Sherlock_ActionButton_Overflow = 2131492884;
	public static final int Widget_Sherlock_Light_ActionBar = 2131492868;
	public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131492869;
	public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131492870;
	public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2131492875;
	public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131492876;
	public static final int Widget_Sherlock_Light_ActionBar_TabText = 2131492878;
	public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131492879;
	public static final int Widget_Sherlock_Light_ActionBar_TabView = 2131492872;
	public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131492873;
	public static final int Widget_Sherlock_Light_ActionButton = 2131492881;
	public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2131492883;
	public static final int Widget_Sherlock_Light_ActionButton_Overflow = 2131492885;
	public static final int Widget_Sherlock_PopupMenu = 2131492892;
	public static final int Widget_Sherlock_ListPopupWindow = 2131492890;
	public static final int Widget_Sherlock_Light_ListPopupWindow = 2131492891;
	public static final int Widget_Sherlock_Light_PopupMenu = 2131492893;
	public static final int Widget_Sherlock_ActivityChooserView = 2131492895;
	public static final int Widget_Sherlock_Light_ActivityChooserView = 2131492896;
	/**
	 * From here down, many plain and Light pairs are adjacent with the plain one first. For
	 * example, Widget_Sherlock_Button_Small is 2131492897 and its Light form is 2131492898, and
	 * ProgressBar is 910 with Light at 911.
	 */
	public static final int Widget_Sherlock_Light_Button_Small = 2131492898;
	public static final int Widget_Sherlock_Button_Small = 2131492897;
	public static final int Widget_Sherlock_ActionMode = 2131492887;
	public static final int Widget_Sherlock_Light_ActionMode = 2131492888;
	public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2131492889;
	public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131492917;
	public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131492916;
	public static final int Widget_Sherlock_TextView_SpinnerItem = 2131492914;
	public static final int Widget_Sherlock_Light_ListView_DropDown = 2131492904;
	public static final int Widget_Sherlock_ListView_DropDown = 2131492903;
	public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131492901;
	public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131492900;
	public static final int Widget_Sherlock_Light_ProgressBar = 2131492911;
	public static final int Widget_Sherlock_ProgressBar = 2131492910;
	public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131492913;
	public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131492912;
	public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131492907;
	public static final int Widget_Sherlock_DropDownItem_Spinner = 2131492906;
	public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131492909;
	public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131492908;
	/**
	 * Though listed last in its group, this holds 2131492865, the second lowest id in the class,
	 * one above Widget.
	 */
	public static final int Sherlock___Widget_ActionBar = 2131492865;

	/**
	 * The text appearances fill 918 through 944. The Light SearchResult trio, 942 to 944, sits
	 * three above the plain trio at 939 to 941.
	 */
	public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131492929;
	public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131492928;
	public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131492931;
	public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131492930;
	public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131492933;
	public static final int TextAppearance_Sherlock_Light_Small = 2131492936;
	public static final int TextAppearance_Sherlock_Small = 2131492935;
	public static final int TextAppearance_Sherlock_Light_SearchResult = 2131492942;
	public static final int TextAppearance_Sherlock_SearchResult = 2131492939;
	public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 2131492943;
	public static final int TextAppearance_Sherlock_SearchResult_Title = 2131492940;
	public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 2131492944;
	public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 2131492941;
	public static final int TextAppearance_Sherlock = 2131492938;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131492918;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131492919;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131492920;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131492921;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131492922;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131492923;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131492924;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131492925;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131492926;
	public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131492927;
	public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131492932;
	public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2131492937;
	/**
	 * Each Sherlock___ entry from here to the end of this group is exactly one below a similarly
	 * named entry. For example, TextAppearance_Small at 934 sits below
	 * TextAppearance_Sherlock_Small at 935, Widget_ActionMode at 886 below
	 * Widget_Sherlock_ActionMode at 887, and Widget_Holo_Spinner at 899 below
	 * Widget_Sherlock_Spinner_DropDown_ActionBar at 900.
	 */
	public static final int Sherlock___TextAppearance_Small = 2131492934;
	public static final int Sherlock___Widget_ActionMode = 2131492886;
	public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131492915;
	public static final int Sherlock___Widget_Holo_Spinner = 2131492899;
	public static final int Sherlock___Widget_Holo_ListView = 2131492902;
	public static final int Sherlock___Widget_Holo_DropDownItem = 2131492905;
	public static final int Sherlock___Widget_ActivityChooserView = 2131492894;

	/**
	 * White at 964 and Black at 965 are declared last but sit mid-range, between ProfileText at
	 * 963 and Theme_Transparent at 966.
	 */
	public static final int ButtonText_Black = 2131492965;
	public static final int ButtonText_White = 2131492964;
}
