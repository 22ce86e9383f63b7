package com.app.base;

import android.content.Context;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Privacy consent and the network probes of NetworkStateMonitor. Both probes ask the app's server
 * (the string resource server_url), the one address the app is set to reach.
 */
public class PrivacyChecker {
    private static final int TIMEOUT_MS = 2000;

    /** Whether the user agreed to the privacy terms. */
    public static boolean isAgreed(Context context) {
        return PreferenceHelper.getInstance(context).getBoolean(NetworkStateMonitor.PRIVACY_AGREED_KEY, false);
    }

    /** Until the privacy terms are agreed, the app runs in privacy mode. */
    public static boolean isPrivacyMode(Context context) {
        return !isAgreed(context);
    }

    public static boolean isGoogleReachable() {
        return isServerReachable();
    }

    public static boolean isBaiduReachable() {
        return isServerReachable();
    }

    private static boolean isServerReachable() {
        BaseApplication app = BaseApplication.getInstance();
        if (app == null) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(app.getString(R.string.server_url)).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.getResponseCode();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
