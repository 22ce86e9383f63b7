/*
 * Static helpers for pixel sizes: width and height read the context's resource DisplayMetrics, so
 * they follow its current configuration, and the status bar height comes from ImmersionBar.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Screen sizes in pixels.
 */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return ImmersionBar.getStatusBarHeight(context);
    }
}
