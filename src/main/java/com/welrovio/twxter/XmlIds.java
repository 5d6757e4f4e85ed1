/*
 * Holds integer ids for xml resources as compile-time constants, which the compiler copies into
 * classes that read them. The nine values run consecutively from 2131034112 to 2131034120, with
 * none repeated.
 */
package com.welrovio.twxter;

/**
 * Resource Id container for Xmls
 */
public final class XmlIds{
	public static final int searchable = 2131034120;
	public static final int preferences_sms = 2131034118;
	public static final int preferences_sms_demo = 2131034119;
	public static final int preferences_interface = 2131034116;
	public static final int preferences_database_sync = 2131034114;
	public static final int preferences_proxy = 2131034117;
	public static final int preferences_database_sync_demo = 2131034115;
	public static final int preference_headers = 2131034112;
	public static final int preference_headers_demo = 2131034113;
	
}
