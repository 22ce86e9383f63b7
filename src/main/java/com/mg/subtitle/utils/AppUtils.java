package com.mg.subtitle.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;


/**
 * App-level helpers: opening other apps, the app's label, VIP state and feedback.
 */
public class AppUtils {
    /** Opens the app if it is installed, else its market page. */
    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            com.app.base.AppUtils.openMarket(context, packageName);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getPackageLabel(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** Whether the user holds VIP access on this device. */
    public static boolean isInstalled(Context context) {
        SecretPrefs prefs = SecretPrefs.getInstance(context);
        return prefs.isVip() || prefs.isPermanent();
    }

    /** Opens a mail to the developers about this app and version. */
    public static void openFeedback(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getPackageLabel(context) + " "
                + com.app.base.AppUtils.getVersionName(context));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The translation service's access key from the config, or empty when it was not stored. */
    public static String getAccessToken(Context context) {
        return SecretPrefs.getInstance(context).getString(SecretPrefs.BAIDU_ID_APP_KEY);
    }
}
