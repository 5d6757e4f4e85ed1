package com.e.a.util;

import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 日志输出工具，使用图片加载器的TAG
 */

public final class Logger {
	/*
	 * true时不输出日志
	 */
	private static volatile boolean disabled = false;
	
	private static void println(int priority, Throwable ex, String message,
			Object... args) {
		// disabled is volatile, so a change made on another thread is seen on the next call.
		if (disabled) return;
		// Formatting happens only when arguments are given, so a message containing % with no
		// arguments prints as is.
		if (args.length > 0) {
			message = String.format(message, args);
		}
		if (ex != null) {
			// logException passes a null message, so the exception's own message is used before
			// the stack trace is appended.
			if (message == null) {
				message = ex.getMessage();
			}
			message = String.format("%1$s\n%2$s", message,
					Log.getStackTraceString(ex));
		}
		Log.println(priority, ImageLoader.TAG, message);
	}

	/** Send a DEBUG log message. */
	public static void logDebug(String message, Object... args) {
		println(Log.DEBUG, null, message, args);
	}

	/** Send an ERROR log message with the exception's stack trace. */
	public static void logException(Throwable ex) {
		println(Log.ERROR, ex, null);
	}

	/** Send an INFO log message. */
	public static void logInfo(String message, Object... args) {
		println(Log.INFO, null, message, args);
	}

	/** Send a WARN log message. */
	public static void logWarning(String message, Object... args) {
		println(Log.WARN, null, message, args);
	}

	/** Send an ERROR log message. */
	public static void logError(String message, Object... args) {
		println(Log.ERROR, null, message, args);
	}
}
