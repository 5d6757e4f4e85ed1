/*
 * Holds one public static final int per drawable-style name, for callers that need these ids as
 * plain ints; there are no methods and no instance state. Most fields are compile-time constants,
 * which javac copies into each caller's bytecode, so changing a value here only reaches callers
 * after they are recompiled. A few fields, such as default_ptr_rotate, are assigned in static
 * blocks instead. Those values are read at run time and are set when the class is first
 * initialized. Every value lies between 2130837504 and 2130837702 and no two fields share one.
 * Code that compares ids can therefore tell every name apart.
 */
package com.welrovio.twxter;

/**
 * The class is final and declares no constructor, so the default public constructor exists, but an
 * instance carries nothing. Read the fields through the class name. When adding a field, choose a
 * value no other field already holds. Otherwise code comparing ints cannot tell the two names
 * apart.
 */
public final class DrawableRes {
	/**
	 * This is the lowest value in the class, and the name-ordered run that follows climbs by one
	 * per field. For example, abs__ab_share_pack_holo_dark is seventh and holds 2130837504 + 6 =
	 * 2130837510.
	 */
	public static final int about_title_background = 2130837504;
	public static final int abs__ab_bottom_solid_dark_holo = 2130837505;
	public static final int abs__ab_bottom_solid_inverse_holo = 2130837506;
	public static final int abs__ab_bottom_solid_light_holo = 2130837507;
	public static final int abs__ab_bottom_transparent_dark_holo = 2130837508;
	public static final int abs__ab_bottom_transparent_light_holo = 2130837509;
	public static final int abs__ab_share_pack_holo_dark = 2130837510;
	public static final int abs__ab_share_pack_holo_light = 2130837511;
	public static final int abs__ab_solid_dark_holo = 2130837512;
	public static final int abs__ab_solid_light_holo = 2130837513;
	public static final int abs__ab_solid_shadow_holo = 2130837514;
	public static final int abs__ab_stacked_solid_dark_holo = 2130837515;
	public static final int abs__ab_stacked_solid_light_holo = 2130837516;
	public static final int abs__ab_stacked_transparent_dark_holo = 2130837517;
	public static final int abs__ab_stacked_transparent_light_holo = 2130837518;
	public static final int abs__ab_transparent_dark_holo = 2130837519;
	public static final int abs__ab_transparent_light_holo = 2130837520;
	public static final int abs__activated_background_holo_dark = 2130837521;
	public static final int abs__activated_background_holo_light = 2130837522;
	public static final int abs__btn_cab_done_default_holo_dark = 2130837523;
	public static final int abs__btn_cab_done_default_holo_light = 2130837524;
	public static final int abs__btn_cab_done_focused_holo_dark = 2130837525;
	public static final int abs__btn_cab_done_focused_holo_light = 2130837526;
	public static final int abs__btn_cab_done_holo_dark = 2130837527;
	public static final int abs__btn_cab_done_holo_light = 2130837528;
	public static final int abs__btn_cab_done_pressed_holo_dark = 2130837529;
	public static final int abs__btn_cab_done_pressed_holo_light = 2130837530;
	public static final int abs__cab_background_bottom_holo_dark = 2130837531;
	public static final int abs__cab_background_bottom_holo_light = 2130837532;
	public static final int abs__cab_background_top_holo_dark = 2130837533;
	public static final int abs__cab_background_top_holo_light = 2130837534;
	public static final int abs__ic_ab_back_holo_dark = 2130837535;
	public static final int abs__ic_ab_back_holo_light = 2130837536;
	public static final int abs__ic_cab_done_holo_dark = 2130837537;
	public static final int abs__ic_cab_done_holo_light = 2130837538;
	/**
	 * The abs__ic_clear group runs from 2130837539 to 2130837544 in name order. An id in that span
	 * maps back to exactly one of these six fields.
	 */
	public static final int abs__ic_clear = 2130837539;
	public static final int abs__ic_clear_disabled = 2130837540;
	public static final int abs__ic_clear_holo_light = 2130837541;
	public static final int abs__ic_clear_normal = 2130837542;
	public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837543;
	public static final int abs__ic_clear_search_api_holo_light = 2130837544;
	public static final int abs__ic_commit_search_api_holo_dark = 2130837545;
	public static final int abs__ic_commit_search_api_holo_light = 2130837546;
	public static final int abs__ic_go = 2130837547;
	public static final int abs__ic_go_search_api_holo_light = 2130837548;
	public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837549;
	public static final int abs__ic_menu_moreoverflow_holo_light = 2130837550;
	public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837551;
	public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837552;
	public static final int abs__ic_menu_share_holo_dark = 2130837553;
	public static final int abs__ic_menu_share_holo_light = 2130837554;
	public static final int abs__ic_search = 2130837555;
	public static final int abs__ic_search_api_holo_light = 2130837556;
	public static final int abs__ic_voice_search = 2130837557;
	public static final int abs__ic_voice_search_api_holo_light = 2130837558;
	public static final int abs__item_background_holo_dark = 2130837559;
	public static final int abs__item_background_holo_light = 2130837560;
	public static final int abs__list_activated_holo = 2130837561;
	public static final int abs__list_divider_holo_dark = 2130837562;
	public static final int abs__list_divider_holo_light = 2130837563;
	public static final int abs__list_focused_holo = 2130837564;
	public static final int abs__list_longpressed_holo = 2130837565;
	public static final int abs__list_pressed_holo_dark = 2130837566;
	public static final int abs__list_pressed_holo_light = 2130837567;
	public static final int abs__list_selector_background_transition_holo_dark = 2130837568;
	public static final int abs__list_selector_background_transition_holo_light = 2130837569;
	public static final int abs__list_selector_disabled_holo_dark = 2130837570;
	public static final int abs__list_selector_disabled_holo_light = 2130837571;
	public static final int abs__list_selector_holo_dark = 2130837572;
	public static final int abs__list_selector_holo_light = 2130837573;
	public static final int abs__menu_dropdown_panel_holo_dark = 2130837574;
	public static final int abs__menu_dropdown_panel_holo_light = 2130837575;
	public static final int abs__progress_bg_holo_dark = 2130837576;
	public static final int abs__progress_bg_holo_light = 2130837577;
	public static final int abs__progress_horizontal_holo_dark = 2130837578;
	public static final int abs__progress_horizontal_holo_light = 2130837579;
	public static final int abs__progress_medium_holo = 2130837580;
	public static final int abs__progress_primary_holo_dark = 2130837581;
	public static final int abs__progress_primary_holo_light = 2130837582;
	public static final int abs__progress_secondary_holo_dark = 2130837583;
	public static final int abs__progress_secondary_holo_light = 2130837584;
	public static final int abs__search_dropdown_dark = 2130837585;
	public static final int abs__search_dropdown_light = 2130837586;
	public static final int abs__spinner_48_inner_holo = 2130837587;
	public static final int abs__spinner_48_outer_holo = 2130837588;
	public static final int abs__spinner_ab_default_holo_dark = 2130837589;
	public static final int abs__spinner_ab_default_holo_light = 2130837590;
	public static final int abs__spinner_ab_disabled_holo_dark = 2130837591;
	public static final int abs__spinner_ab_disabled_holo_light = 2130837592;
	public static final int abs__spinner_ab_focused_holo_dark = 2130837593;
	public static final int abs__spinner_ab_focused_holo_light = 2130837594;
	public static final int abs__spinner_ab_holo_dark = 2130837595;
	public static final int abs__spinner_ab_holo_light = 2130837596;
	public static final int abs__spinner_ab_pressed_holo_dark = 2130837597;
	public static final int abs__spinner_ab_pressed_holo_light = 2130837598;
	public static final int abs__tab_indicator_ab_holo = 2130837599;
	public static final int abs__tab_selected_focused_holo = 2130837600;
	public static final int abs__tab_selected_holo = 2130837601;
	public static final int abs__tab_selected_pressed_holo = 2130837602;
	public static final int abs__tab_unselected_pressed_holo = 2130837603;
	public static final int abs__textfield_search_default_holo_dark = 2130837604;
	public static final int abs__textfield_search_default_holo_light = 2130837605;
	public static final int abs__textfield_search_right_default_holo_dark = 2130837606;
	public static final int abs__textfield_search_right_default_holo_light = 2130837607;
	public static final int abs__textfield_search_right_selected_holo_dark = 2130837608;
	public static final int abs__textfield_search_right_selected_holo_light = 2130837609;
	public static final int abs__textfield_search_selected_holo_dark = 2130837610;
	public static final int abs__textfield_search_selected_holo_light = 2130837611;
	public static final int abs__textfield_searchview_holo_dark = 2130837612;
	public static final int abs__textfield_searchview_holo_light = 2130837613;
	public static final int abs__textfield_searchview_right_holo_dark = 2130837614;
	public static final int abs__textfield_searchview_right_holo_light = 2130837615;
	/**
	 * This field ends the abs__ run at 2130837504 + 112 = 2130837616. The next name-ordered field,
	 * border_image, continues at 2130837617, because black below sits outside the run.
	 */
	public static final int abs__toast_frame = 2130837616;
	/**
	 * This field breaks the one-step sequence. Its value 2130837701 sits at the top of the range
	 * with white at 2130837699, darkgray at 2130837700 and lightgrey at 2130837702. Sorting the
	 * fields by value therefore does not match their textual order.
	 */
	public static final int black = 2130837701;
	public static final int border_image = 2130837617;
	public static final int btn_cling_normal = 2130837618;
	public static final int btn_cling_pressed = 2130837619;
	public static final int card_bg_holo_dark = 2130837620;
	public static final int card_bg_holo_light = 2130837621;
	public static final int clickable_textview_background = 2130837622;
	public static final int cling = 2130837623;
	public static final int cling_button_bg = 2130837624;
	/**
	 * The value 2130837700 lies between white and black at the top of the range. It is not next to
	 * default_ptr_flip, which resumes the run at 2130837625.
	 */
	public static final int darkgray = 2130837700;
	public static final int default_ptr_flip = 2130837625;
	/**
	 * Because the value is assigned in a static block rather than as an initializer, this field is
	 * not a compile-time constant. It cannot be used as a switch case label or in an annotation,
	 * and reading it triggers initialization of this class. The value 2130837626 still follows
	 * default_ptr_flip by one.
	 */
	public static final int default_ptr_rotate; static { default_ptr_rotate = 2130837626; }
	public static final int edittext_background = 2130837627;
	/**
	 * The two gradientbutton fields hold 2130837628 and 2130837629 in name order. Keep any new
	 * field in this block distinct from both.
	 */
	public static final int gradientbutton_primary_background = 2130837628;
	public static final int gradientbutton_secondary_background = 2130837629;
	public static final int grey_header_web = 2130837630;
	public static final int hand = 2130837631;
	public static final int help_ic_analytics = 2130837632;
	public static final int help_ic_arrows = 2130837633;
	public static final int help_ic_sms = 2130837634;
	public static final int help_ic_wifi = 2130837635;
	/**
	 * The ic_action_ fields come in dark and light pairs whose values differ by one, with dark
	 * first. For example, accept_holo_dark is 2130837636 and accept_holo_light is 2130837637.
	 */
	public static final int ic_action_accept_holo_dark = 2130837636;
	public static final int ic_action_accept_holo_light = 2130837637;
	public static final int ic_action_access_camera_holo_dark = 2130837638;
	public static final int ic_action_access_camera_holo_light = 2130837639;
	public static final int ic_action_add_contact_holo_dark = 2130837640;
	public static final int ic_action_add_contact_holo_light = 2130837641;
	public static final int ic_action_add_holo_dark = 2130837642;
	public static final int ic_action_add_holo_light = 2130837643;
	public static final int ic_action_add_media_holo_dark = 2130837644;
	public static final int ic_action_add_media_holo_light = 2130837645;
	public static final int ic_action_analytics_holo_dark = 2130837646;
	public static final int ic_action_analytics_holo_light = 2130837647;
	public static final int ic_action_cancel_holo_dark = 2130837648;
	public static final int ic_action_cancel_holo_light = 2130837649;
	public static final int ic_action_location_place_holo_dark = 2130837650;
	public static final int ic_action_location_place_holo_light = 2130837651;
	public static final int ic_action_more_holo_dark = 2130837652;
	public static final int ic_action_more_holo_light = 2130837653;
	public static final int ic_action_rating_empty_holo_dark = 2130837654;
	public static final int ic_action_rating_empty_holo_light = 2130837655;
	/**
	 * This field has no dark or light suffix, so it shifts the pairing: the following
	 * rating_full_holo_dark and rating_full_holo_light hold 2130837657 and 2130837658.
	 */
	public static final int ic_action_rating_full = 2130837656;
	public static final int ic_action_rating_full_holo_dark = 2130837657;
	public static final int ic_action_rating_full_holo_light = 2130837658;
	public static final int ic_action_reply_holo_dark = 2130837659;
	public static final int ic_action_reply_holo_light = 2130837660;
	public static final int ic_action_retweet_holo_dark = 2130837661;
	public static final int ic_action_retweet_holo_light = 2130837662;
	/**
	 * The run steps from 2130837662 on the previous line to 2130837664 here. No field in this
	 * class holds 2130837663, so looking up that value against these fields matches no name.
	 */
	public static final int ic_action_send_now_holo_dark = 2130837664;
	public static final int ic_action_send_now_holo_light = 2130837665;
	public static final int ic_actionbar_search_holo_dark = 2130837666;
	public static final int ic_actionbar_write_holo_dark = 2130837667;
	public static final int ic_contacts_holo_light = 2130837668;
	public static final int ic_launcher = 2130837669;
	public static final int ic_launcher_white = 2130837670;
	/**
	 * This field and ic_stat_launcher_white on the next line are set in static blocks. Like
	 * default_ptr_rotate, they are not compile-time constants and are read at run time after class
	 * initialization.
	 */
	public static final int ic_menu_contacts_holo_light; static { ic_menu_contacts_holo_light = 2130837671; }
	public static final int ic_stat_launcher_white; static { ic_stat_launcher_white = 2130837672; }
	public static final int ic_twitter_bird_holo_dark = 2130837673;
	public static final int ic_twitter_bird_holo_light = 2130837674;
	public static final int ic_write = 2130837675;
	public static final int ic_write_clicked = 2130837676;
	public static final int imageview_click_border = 2130837677;
	public static final int indicator_arrow = 2130837678;
	public static final int indicator_bg_bottom = 2130837679;
	public static final int indicator_bg_top = 2130837680;
	/**
	 * The static block gives 2130837702, the highest value in the class. Like the other
	 * static-block fields, it cannot appear as a switch case label.
	 */
	public static final int lightgrey; static { lightgrey = 2130837702; }
	/**
	 * This field is assigned in a static block, and its 2130837681 picks up the name-ordered run
	 * directly after indicator_bg_top at 2130837680.
	 */
	public static final int listview_tear; static { listview_tear = 2130837681; }
	public static final int oalogo = 2130837682;
	public static final int oalogo_banner = 2130837683;
	public static final int poweredbytwitter4jborder = 2130837684;
	public static final int social_person = 2130837685;
	public static final int subheader_background = 2130837686;
	public static final int theme_dark_clickablebackground_selector = 2130837687;
	public static final int theme_dark_gradientbackground = 2130837688;
	public static final int theme_default_big_card_background = 2130837689;
	public static final int theme_default_clickablebackground_selector = 2130837690;
	public static final int theme_default_gradientbackground = 2130837691;
	/**
	 * The vpi__ fields hold 2130837692 to 2130837698 in name order. That is seven consecutive
	 * values, the last ones of the run before white.
	 */
	public static final int vpi__tab_indicator = 2130837692;
	public static final int vpi__tab_selected_focused_holo = 2130837693;
	public static final int vpi__tab_selected_holo = 2130837694;
	public static final int vpi__tab_selected_pressed_holo = 2130837695;
	public static final int vpi__tab_unselected_focused_holo = 2130837696;
	public static final int vpi__tab_unselected_holo = 2130837697;
	public static final int vpi__tab_unselected_pressed_holo = 2130837698;
	/**
	 * At 2130837699, white starts the four values above the run that darkgray, black and lightgrey
	 * continue. It is not one more than the preceding alphabetical neighbour's value.
	 */
	public static final int white = 2130837699;
}
