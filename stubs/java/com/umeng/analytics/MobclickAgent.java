/*
 * Stand-in for Umeng analytics' MobclickAgent (not served here). Nothing is sent anywhere: it keeps
 * the page that is showing and the events logged in this process, in order.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    private static final List<String> events = new ArrayList<>();
    private static String currentPage;

    public static void onResume(Context context) {
        currentPage = context.getClass().getName();
    }

    public static void onPause(Context context) {
        currentPage = null;
    }

    public static synchronized void onEvent(Context context, String eventId) {
        events.add(eventId);
    }

    public static synchronized void onEvent(Context context, String eventId, String label) {
        events.add(eventId + ":" + label);
    }

    /** The events logged so far in this process. */
    public static synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
