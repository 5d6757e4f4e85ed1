/*
 * Gives each colour a fixed int id under a readable name, so Java code can pass a constant in
 * place of a bare number. It has no methods or state. Every member is a static final int set from
 * a literal, hence a compile-time constant that javac copies into every class that reads it, so a
 * changed value reaches a caller only after that caller is recompiled. Every value shares the
 * upper half 0x7f0a and differs only in the low bits.
 */
package com.welrovio.twxter;

/** Resource ids of the app's colours. */
public final class ColorIds {
	/**
	 * Names are sorted case-sensitively, so all capitalised colour names come before the lowercase
	 * ones, which start at abs__background_holo_dark. Within the lowercase group '_' sorts before
	 * letters, which puts tweet_linkbody_colour ahead of
	 * tweetlistviewer_row_linkbody_colour_selector.
	 */
	public static final int AliceBlue = 0x7f0a0086;
	public static final int AntiqueWhite = 0x7f0a0090;
	/**
	 * Aqua 0x7f0a002f and Cyan 0x7f0a0030 are separate ids, as are Fuchsia 0x95 and Magenta 0x96.
	 * Swapping one field for its look-alike in code changes which resource id is passed.
	 */
	public static final int Aqua = 0x7f0a002f;
	public static final int Aquamarine = 0x7f0a004e;
	public static final int Azure = 0x7f0a0088;
	public static final int Beige = 0x7f0a008b;
	public static final int Bisque = 0x7f0a00a5;
	/**
	 * Among the capitalised names, Black at 0x7f0a0021 is the lowest value and White at 0x7f0a00b2
	 * the highest, and no lowercase name has a value in that span. Alphabetical neighbours can
	 * still be far apart, as Black and BlanchedAlmond at 0xa7 show.
	 */
	public static final int Black = 0x7f0a0021;
	public static final int BlanchedAlmond = 0x7f0a00a7;
	public static final int Blue = 0x7f0a0025;
	public static final int BlueViolet = 0x7f0a0056;
	public static final int Brown = 0x7f0a0062;
	public static final int BurlyWood = 0x7f0a007e;
	public static final int CadetBlue = 0x7f0a0040;
	public static final int Chartreuse = 0x7f0a004d;
	public static final int Chocolate = 0x7f0a0073;
	public static final int Coral = 0x7f0a009b;
	public static final int CornflowerBlue = 0x7f0a0041;
	public static final int Cornsilk = 0x7f0a00ab;
	public static final int Crimson = 0x7f0a007b;
	public static final int Cyan = 0x7f0a0030;
	public static final int DarkBlue = 0x7f0a0023;
	public static final int DarkCyan = 0x7f0a0029;
	public static final int DarkGoldenRod = 0x7f0a006b;
	/**
	 * Every Gray spelling here has a Grey twin whose id is exactly one higher: DarkGray 0x63 and
	 * DarkGrey 0x64, Gray 0x52 and Grey 0x53, and likewise for DarkSlate, Dim, Light, LightSlate
	 * and Slate. The two spellings are not aliases, so a check against one id never matches the
	 * other.
	 */
	public static final int DarkGray = 0x7f0a0063;
	public static final int DarkGreen = 0x7f0a0026;
	public static final int DarkGrey = 0x7f0a0064;
	public static final int DarkKhaki = 0x7f0a006e;
	public static final int DarkMagenta = 0x7f0a0058;
	public static final int DarkOliveGreen = 0x7f0a003f;
	public static final int DarkOrchid = 0x7f0a005f;
	public static final int DarkRed = 0x7f0a0057;
	public static final int DarkSalmon = 0x7f0a0081;
	public static final int DarkSeaGreen = 0x7f0a005a;
	public static final int DarkSlateBlue = 0x7f0a003c;
	public static final int DarkSlateGray = 0x7f0a0035;
	public static final int DarkSlateGrey = 0x7f0a0036;
	public static final int DarkTurquoise = 0x7f0a002b;
	public static final int DarkViolet = 0x7f0a005d;
	/**
	 * Darkorange, with a lowercase o, sorts after DarkViolet. Its value 0x7f0a009c lies between
	 * Coral 0x9b and LightSalmon 0x9d rather than beside the other Dark names.
	 */
	public static final int Darkorange = 0x7f0a009c;
	public static final int DeepPink = 0x7f0a0097;
	public static final int DeepSkyBlue = 0x7f0a002a;
	public static final int DimGray = 0x7f0a0043;
	public static final int DimGrey = 0x7f0a0044;
	public static final int DodgerBlue = 0x7f0a0032;
	public static final int FireBrick = 0x7f0a006a;
	public static final int FloralWhite = 0x7f0a00ad;
	public static final int ForestGreen = 0x7f0a0033;
	public static final int Fuchsia = 0x7f0a0095;
	public static final int Gainsboro = 0x7f0a007c;
	public static final int GhostWhite = 0x7f0a008e;
	public static final int Gold = 0x7f0a00a1;
	public static final int GoldenRod = 0x7f0a007a;
	public static final int Gray = 0x7f0a0052;
	public static final int Green = 0x7f0a0027;
	public static final int GreenYellow = 0x7f0a0066;
	public static final int Grey = 0x7f0a0053;
	public static final int HoneyDew = 0x7f0a0087;
	public static final int HotPink = 0x7f0a009a;
	public static final int IndianRed = 0x7f0a0071;
	public static final int Indigo = 0x7f0a003e;
	public static final int Ivory = 0x7f0a00b1;
	public static final int Khaki = 0x7f0a0085;
	public static final int Lavender = 0x7f0a0080;
	public static final int LavenderBlush = 0x7f0a00a9;
	public static final int LawnGreen = 0x7f0a004c;
	public static final int LemonChiffon = 0x7f0a00ac;
	public static final int LightBlue = 0x7f0a0065;
	public static final int LightCoral = 0x7f0a0084;
	public static final int LightCyan = 0x7f0a007f;
	public static final int LightGoldenRodYellow = 0x7f0a0092;
	public static final int LightGray = 0x7f0a0075;
	public static final int LightGreen = 0x7f0a005b;
	public static final int LightGrey = 0x7f0a0076;
	public static final int LightPink = 0x7f0a009f;
	public static final int LightSalmon = 0x7f0a009d;
	public static final int LightSkyBlue = 0x7f0a0055;
	public static final int LightSlateGray = 0x7f0a0049;
	public static final int LightSlateGrey = 0x7f0a004a;
	public static final int LightSteelBlue = 0x7f0a0068;
	public static final int LightYellow = 0x7f0a00b0;
	public static final int Lime = 0x7f0a002d;
	public static final int LimeGreen = 0x7f0a0037;
	public static final int Linen = 0x7f0a0091;
	public static final int Magenta = 0x7f0a0096;
	public static final int Maroon = 0x7f0a004f;
	public static final int MediumAquaMarine = 0x7f0a0042;
	public static final int MediumBlue = 0x7f0a0024;
	public static final int MediumOrchid = 0x7f0a006c;
	public static final int MediumPurple = 0x7f0a005c;
	public static final int MediumSeaGreen = 0x7f0a0038;
	public static final int MediumSlateBlue = 0x7f0a004b;
	public static final int MediumSpringGreen = 0x7f0a002c;
	public static final int MediumTurquoise = 0x7f0a003d;
	public static final int MediumVioletRed = 0x7f0a0070;
	public static final int MidnightBlue = 0x7f0a0031;
	public static final int MintCream = 0x7f0a008d;
	public static final int MistyRose = 0x7f0a00a6;
	public static final int Moccasin = 0x7f0a00a4;
	public static final int NavajoWhite = 0x7f0a00a3;
	public static final int Navy = 0x7f0a0022;
	public static final int OldLace = 0x7f0a0093;
	public static final int Olive = 0x7f0a0051;
	public static final int OliveDrab = 0x7f0a0046;
	public static final int Orange = 0x7f0a009e;
	public static final int OrangeRed = 0x7f0a0098;
	public static final int Orchid = 0x7f0a0079;
	public static final int PaleGoldenRod = 0x7f0a0083;
	public static final int PaleGreen = 0x7f0a005e;
	public static final int PaleTurquoise = 0x7f0a0067;
	public static final int PaleVioletRed = 0x7f0a0077;
	public static final int PapayaWhip = 0x7f0a00a8;
	public static final int PeachPuff = 0x7f0a00a2;
	public static final int Peru = 0x7f0a0072;
	public static final int Pink = 0x7f0a00a0;
	public static final int Plum = 0x7f0a007d;
	public static final int PowderBlue = 0x7f0a0069;
	public static final int Purple = 0x7f0a0050;
	public static final int Red = 0x7f0a0094;
	public static final int RosyBrown = 0x7f0a006d;
	public static final int RoyalBlue = 0x7f0a003a;
	public static final int SaddleBrown = 0x7f0a0059;
	public static final int Salmon = 0x7f0a008f;
	public static final int SandyBrown = 0x7f0a0089;
	public static final int SeaGreen = 0x7f0a0034;
	public static final int SeaShell = 0x7f0a00aa;
	public static final int Sienna = 0x7f0a0061;
	public static final int Silver = 0x7f0a006f;
	public static final int SkyBlue = 0x7f0a0054;
	public static final int SlateBlue = 0x7f0a0045;
	public static final int SlateGray = 0x7f0a0047;
	public static final int SlateGrey = 0x7f0a0048;
	public static final int Snow = 0x7f0a00ae;
	public static final int SpringGreen = 0x7f0a002e;
	public static final int SteelBlue = 0x7f0a003b;
	public static final int Tan = 0x7f0a0074;
	public static final int Teal = 0x7f0a0028;
	public static final int Thistle = 0x7f0a0078;
	public static final int Tomato = 0x7f0a0099;
	public static final int Turquoise = 0x7f0a0039;
	public static final int Violet = 0x7f0a0082;
	public static final int Wheat = 0x7f0a008a;
	public static final int White = 0x7f0a00b2;
	public static final int WhiteSmoke = 0x7f0a008c;
	public static final int Yellow = 0x7f0a00af;
	public static final int YellowGreen = 0x7f0a0060;
	/**
	 * The abs__ names are split into two runs. The six background and bright_foreground entries
	 * take 0x7f0a0000 to 0x05 at the very bottom, while the four primary_text entries take 0xb3 to
	 * 0xb6 near the top.
	 */
	public static final int abs__background_holo_dark = 0x7f0a0000;
	public static final int abs__background_holo_light = 0x7f0a0001;
	public static final int abs__bright_foreground_disabled_holo_dark = 0x7f0a0004;
	public static final int abs__bright_foreground_disabled_holo_light = 0x7f0a0005;
	public static final int abs__bright_foreground_holo_dark = 0x7f0a0002;
	public static final int abs__bright_foreground_holo_light = 0x7f0a0003;
	public static final int abs__primary_text_disable_only_holo_dark = 0x7f0a00b3;
	public static final int abs__primary_text_disable_only_holo_light = 0x7f0a00b4;
	public static final int abs__primary_text_holo_dark = 0x7f0a00b5;
	public static final int abs__primary_text_holo_light = 0x7f0a00b6;
	/**
	 * The ten colours from blue_focused 0x7f0a0017 to card_shadow 0x20 sit between the last
	 * default_ indicator colour at 0x16 and Black at 0x21. Within them value order differs from
	 * name order; for example, holo_blue_light 0x1c comes before holo_blue_bright 0x1d.
	 */
	public static final int blue_focused = 0x7f0a0017;
	public static final int blue_icon = 0x7f0a001b;
	public static final int blue_titletext = 0x7f0a0018;
	public static final int card_shadow = 0x7f0a0020;
	public static final int card_white = 0x7f0a001f;
	/**
	 * The nine default_ indicator colours take 0x7f0a000e to 0x16 in the order circle, line,
	 * title, underline. Each group is consecutive, and no other field has a value in that span.
	 */
	public static final int default_circle_indicator_fill_color = 0x7f0a000e;
	public static final int default_circle_indicator_page_color = 0x7f0a000f;
	public static final int default_circle_indicator_stroke_color = 0x7f0a0010;
	public static final int default_line_indicator_selected_color = 0x7f0a0011;
	public static final int default_line_indicator_unselected_color = 0x7f0a0012;
	public static final int default_title_indicator_footer_color = 0x7f0a0013;
	public static final int default_title_indicator_selected_color = 0x7f0a0014;
	public static final int default_title_indicator_text_color = 0x7f0a0015;
	public static final int default_underline_indicator_selected_color = 0x7f0a0016;
	public static final int grey_subtext = 0x7f0a0019;
	public static final int holo_blue_bright = 0x7f0a001d;
	public static final int holo_blue_light = 0x7f0a001c;
	public static final int second_grey = 0x7f0a001e;
	public static final int tweet_linkbody_colour = 0x7f0a001a;
	/**
	 * The three tweetlistviewer_row entries take 0x7f0a00b7 to 0xb9, directly after the
	 * abs__primary_text entries. As a result, every name here containing selector, theme or
	 * primary_text has a value above White at 0xb2.
	 */
	public static final int tweetlistviewer_row_linkbody_colour_selector = 0x7f0a00b7;
	public static final int tweetlistviewer_row_subtext_colour_selector = 0x7f0a00b8;
	public static final int tweetlistviewer_row_titletext_colour_selector = 0x7f0a00b9;
	/**
	 * The eight vpi__ background and bright_foreground entries take 0x7f0a0006 to 0x0d without
	 * gaps, dark before light within each pair, right after the low abs__ run.
	 */
	public static final int vpi__background_holo_dark = 0x7f0a0006;
	public static final int vpi__background_holo_light = 0x7f0a0007;
	public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f0a000a;
	public static final int vpi__bright_foreground_disabled_holo_light = 0x7f0a000b;
	public static final int vpi__bright_foreground_holo_dark = 0x7f0a0008;
	public static final int vpi__bright_foreground_holo_light = 0x7f0a0009;
	public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f0a000c;
	public static final int vpi__bright_foreground_inverse_holo_light = 0x7f0a000d;
	/**
	 * vpi__dark_theme and vpi__light_theme hold 0x7f0a00ba and 0x7f0a00bb, apart from the other
	 * vpi__ names, and vpi__light_theme is the largest value in the class.
	 */
	public static final int vpi__dark_theme = 0x7f0a00ba;
	public static final int vpi__light_theme = 0x7f0a00bb;
}
