package com.welrovio.utils;

/**
 * The LogConfig class is used for configuring
 * the way we will see the debug messages in
 * Android Logcat
 */
public class LogConfig {
	
	/** The log tag used by all calls to Log functions. */
	protected static String logTag = "WelroVio Utils";
	
	/**
	 * Sets the log tag.
	 *
	 * @param newTag the new log tag
	 */
	public static void setLogTag(String newTag) {
		// Changes the tag for all later log calls across the package; existing messages are not
		// affected.
		logTag = newTag;
	}
}
