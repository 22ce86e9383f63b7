/*
 * Keeps one shared instance that writes each error to the log and sends an analytics event named
 * error_ followed by the code.
 */
package com.mg.translation.error;

import android.content.Context;

import com.app.base.EventTracker;
import com.app.base.Logger;

/**
 * Reports the app's error codes (config load 9000/9001/10000, capture 9903/9904) as analytics
 * events.
 */
public class ErrorReporter {
    private static final ErrorReporter instance = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return instance;
    }

    public void reportError(Context context, int code, String message) {
        Logger.error("error " + code + ": " + message);
        // Only the code reaches the event name; the message goes to the log alone.
        EventTracker.trackEvent(context, "error_" + code);
    }

    /**
     * Joins the three strings with | into one message.
     */
    public void reportErrorDetail(Context context, int code, String className, String signature, String deviceId) {
        reportError(context, code, className + "|" + signature + "|" + deviceId);
    }
}
