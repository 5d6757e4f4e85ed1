/*
 * Holds integer identifiers for screen and view animations as public static constants, so other
 * code can pass them wherever an animation id is expected. The class keeps no state, and its
 * public constructor does nothing.
 */
package com.welrovio.twxter;

public final class AnimationResources {
	public AnimationResources() {

	}

	// Animations
	public static final int activity_incoming = 2130968576;
	public static final int activity_outgoing = 2130968577;
	public static final int slide_in_from_bottom = 2130968578;

	/**
	 * The values run consecutively from activity_incoming to view_shrink_fade_out, each one above
	 * the previous entry.
	 */
	public static final int slide_in_from_left = 2130968579;
	public static final int slide_in_from_right = 2130968580;
	public static final int slide_in_from_top = 2130968581;
	public static final int slide_in_from_top_stick = 2130968582;
	public static final int slide_out_to_bottom = 2130968583;
	public static final int slide_out_to_left = 2130968584;
	public static final int slide_out_to_right = 2130968585;
	public static final int slide_out_to_top = 2130968586;
	public static final int view_expand_fade_in = 2130968587;
	public static final int view_fade_black_in = 2130968588;
	public static final int view_fade_black_out = 2130968589;
	public static final int view_fade_in = 2130968590;
	public static final int view_fade_out = 2130968591;
	public static final int view_melt_out = 2130968592;
	public static final int view_pop_fade_in = 2130968593;
	public static final int view_pop_fade_out = 2130968594;
	public static final int view_shrink_fade_out = 2130968595;

}
