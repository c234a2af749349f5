/*
 * Static logger over android.util.Log that drops every message unless logging is enabled and the
 * message level is at or above a minimum level, which starts at DEBUG. Logging starts off because
 * enabled defaults to false. Each public wrapper passes its fixed priority to log, which formats
 * the message and routes it to the matching Log call.
 */
package com.kakao.tiara;

import android.util.Log;

/**
 * local debug log (adb logcat)
 */
public class DebugLog {

	private static int level = Log.DEBUG;
	private static boolean enabled;

	public static void debug(String tag, String format, Object... obj) {
		log(Log.DEBUG, tag, format, obj);
	}

	public static void error(String tag, String format, Object... obj) {
		log(Log.ERROR, tag, format, obj);
	}

	public static void info(String tag, String format, Object... obj) {
		log(Log.INFO, tag, format, obj);
	}

	public static boolean isEnabled() {
		return enabled;
	}

	private static boolean isLoggable(int level) {
		// Android priorities rise from VERBOSE to ERROR, so with the default DEBUG minimum a
		// verbose call is dropped while debug, info, warn and error pass.
		return enabled && level >= DebugLog.level;
	}

	private static void log(int level, String tag, String fmt, Object... args) {
		if (isLoggable(level) == false) {
			return;
		}

		String msg;
		// If formatting throws, for example on a conversion that does not match the arguments, the
		// unformatted text is logged instead.
		try {
			msg = String.format(fmt, args);
		} catch (Exception e) {
			msg = fmt;
		}

		switch (level) {
			case Log.VERBOSE:
				Log.v(tag, msg);
				break;
			case Log.DEBUG:
				Log.d(tag, msg);
				break;
			case Log.INFO:
				Log.i(tag, msg);
				break;
			case Log.WARN:
				Log.w(tag, msg);
				break;
			case Log.ERROR:
				Log.e(tag, msg);
				break;
		}
	}

	static void setEnabled(boolean enabled) {
		DebugLog.enabled = enabled;
	}

	/**
	 * Takes an android.util.Log priority constant; it is compared against each call's priority in
	 * isLoggable.
	 */
	static void setLevel(int level) {
		DebugLog.level = level;
	}

	public static void verbose(String tag, String format, Object... obj) {
		log(Log.VERBOSE, tag, format, obj);
	}

	public static void warn(String tag, String format, Object... obj) {
		log(Log.WARN, tag, format, obj);
	}
}
