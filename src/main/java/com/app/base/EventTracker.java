package com.app.base;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Analytics events of the app, sent through Umeng.
 */
public class EventTracker {
    private static final String ONCE_PREFIX = "event_once_";

    public static void trackEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /** Sends the event the first time only on this install. */
    public static void trackEventOnce(Context context, String eventId) {
        PreferenceHelper prefs = PreferenceHelper.getInstance(context);
        if (!prefs.getBoolean(ONCE_PREFIX + eventId, false)) {
            prefs.putBoolean(ONCE_PREFIX + eventId, true);
            trackEvent(context, eventId);
        }
    }

    /** Reports the signing certificate the config is looked up with. */
    public static void saveAppSignature(Context context, String signature) {
        MobclickAgent.onEvent(context, "app_signature", signature);
    }
}
