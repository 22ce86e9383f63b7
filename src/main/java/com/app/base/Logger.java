package com.app.base;

import android.util.Log;

/**
 * Wraps android.util.Log under one fixed tag, dropping every message while the enabled flag is
 * false.
 */
public class Logger {
	private static final String TAG = "APP LOG ";
	private static final String HAS_BEEN_CALLED_MESSAGE = "has be called";
	private static final String EXCEPTION_MARKER = "Exception==============";
    /**
     * Public and mutable, so any code can mute all five methods at once; it is read on each call.
     */
    public static boolean enabled = true;

    public static void debug(String msg) {
		if (enabled) {
			Log.d(TAG, msg);
		}
	}

	public static void error(String msg) {
		if (enabled) {
			Log.e(TAG, msg);
		}
	}

	public static void info(String string) {
		if (enabled) {
			Log.i(TAG, string);
		}
	}

	public static void verbose(String string) {
		if (enabled) {
			Log.v(TAG, string);
		}
	}

	public static void warning(String string) {
		if (enabled) {
			Log.w(TAG, string);
		}
	}
}
