/*
 * Process-wide mutable settings held in static fields and shared by every part of the app.
 * LicenseCheckTask reads licenseCallback and licensePort, LicenseCallback sets licenseVerified,
 * and dataDirectory is computed once when the class loads.
 */
package com.welrovio.twxter;

import android.content.SharedPreferences;
import android.os.Environment;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class AppSettings {
	
	public static String blankValue = "";
	
	public static String[] keyHashes = new String[] {"E42955A170F008F6FC49AA7F6580AE621B9E636B8D8D9E59099DD22F00324905287FC795EC831CACDC9B4D0E7756CA18"};

	public static SharedPreferences preferences = null;
	public static SharedPreferences defaultPreferences = null;
	/**
	 * Built from the external storage root followed by Android, data, the package name and files,
	 * joined with the platform separator.
	 */
	public static String dataDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
			+ "Android" + File.separator + "data" + File.separator
			+ "com.welrovio.twxter" + File.separator
			+ "files";

	public static ImageLoader imageLoader = null;
	
	/**
	 * LicenseCheckTask parses this with Integer.parseInt, so it has to stay a decimal number or
	 * that call throws NumberFormatException.
	 */
	public static String licensePort= "9384";
	/**
	 * Set to true by LicenseCallback when a check succeeds; nothing shown here sets it back.
	 */
	public static boolean licenseVerified = false;
	/**
	 * The signed-in user's id, from the access token; -1 until the service has read it.
	 */
	public static long signedInUserId = -1;
	public static LicenseCallback licenseCallback = null;
	
}
